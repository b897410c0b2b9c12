/*
 * Login screen. The go button reads the name and password, asks the UserDAO to verify them, and on
 * success caches the online status and account through Config. It can also remember both values in
 * a separate "userInfo" preference file, sets MyActivity's static login label, and closes the
 * screen. The other buttons open registration or password recovery, or close the screen. onCreate
 * refills the fields when the remember box was last left checked.
 */
package com.my;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.gd.dao.UserDAO;
import com.gd.dao.impl.UserDaoImpl;
import com.md.tools.Config;
import com.obdelin.city.R;

/**
 * 登录Activity
 * 
 */
public class LoginActicity extends Activity {

	/**
	 * The "userInfo" file, holding ISCHECK, USER_NAME and PASSWORD. It is separate from the APP_ID
	 * file that Config writes.
	 */
	private SharedPreferences sp;
	private ImageView rollback;
	private Button zhuce;
	private Button wang_pwd;
	private Button go;
	private EditText edit_uname, edit_upwd;
	UserDAO udao;
	private CheckBox rem_pwd;
	private Intent intent;
	private String userNameValue, passwordValue;

	View.OnClickListener listener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			switch (v.getId()) {
			case R.id.rollback:
				finish();
				break;
			case R.id.zhuce:
				// 跳至注册页面
				intent = new Intent(LoginActicity.this, RegActivity.class);
				startActivity(intent);
				break;
			case R.id.wang_pwd:
				// 跳至找回密码页面
				intent = new Intent(LoginActicity.this, FindpwdActivity.class);
				startActivity(intent);
				break;
			case R.id.go:
				// 提交用户信息在后台进行验证
				userNameValue = edit_uname.getText().toString();
				passwordValue = edit_upwd.getText().toString();
				// The check runs synchronously inside the click handler on the UI thread. udao is
				// created in onCreate before any listener is attached.
				boolean b = udao.login(userNameValue, passwordValue);

				if (b) {
					Toast.makeText(LoginActicity.this, "登录成功", Toast.LENGTH_SHORT)
					.show();
					// Name and password are written only when the box is checked at login time.
					// Unchecking it later does not erase them; it only stops onCreate from filling
					// them in.
					if (rem_pwd.isChecked()) {
						SharedPreferences.Editor editor = sp.edit();
						editor.putString("USER_NAME", userNameValue);
						editor.putString("PASSWORD", passwordValue);
						editor.commit();
						System.out.println("账户密码缓存成功");
					}
					Config.cacheStatus(getApplicationContext(), Config.ONLINE);
					Config.cacheAccount(getApplicationContext(), userNameValue);
					// This writes straight into MyActivity's static TextView, so
					// MyActivity.onCreate must have run earlier in this process.
					// MyActivity.onStart later sets the same text again from the cached account.
					MyActivity.login.setText(userNameValue);
					finish();
				} else {
					Toast.makeText(LoginActicity.this,
							"用户名或密码错误，请重新登录", Toast.LENGTH_LONG).show();
				}
				break;
			}
		}
	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Called before super.onCreate and setContentView, since the feature request has to come
		// before the content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login);
		udao = new UserDaoImpl(this);
	    sp = this.getSharedPreferences("userInfo", MODE_PRIVATE);
		rollback = (ImageView) findViewById(R.id.rollback);
		rollback.setOnClickListener(listener);
		zhuce = (Button) findViewById(R.id.zhuce);
		zhuce.setBackgroundColor(Color.argb(0, 0, 0, 0));
		zhuce.setOnClickListener(listener);
		wang_pwd = (Button) findViewById(R.id.wang_pwd);
		wang_pwd.setBackgroundColor(Color.argb(0, 0, 0, 0));
		wang_pwd.setOnClickListener(listener);
		go = (Button) findViewById(R.id.go);
		go.setOnClickListener(listener);
		edit_uname = (EditText) findViewById(R.id.username);
		edit_upwd = (EditText) findViewById(R.id.pwd);
		rem_pwd = (CheckBox) findViewById(R.id.rem_pwd);
		
		// Saves the box state on every change. That includes the setChecked(true) call below,
		// which simply stores true again.
		rem_pwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			             if (rem_pwd.isChecked()) {
							System.out.println("记住密码已选中");
							sp.edit().putBoolean("ISCHECK", true).commit();
							
						} else {
							System.out.println("记住密码没有选中");
							sp.edit().putBoolean("ISCHECK", false).commit();
						}
			}
		});
		// 判断记住密码多选框的状态
		if (sp.getBoolean("ISCHECK", false)) {
			// 设置默认是记录密码状态
			rem_pwd.setChecked(true);
			// Reached only when ISCHECK is true. A missing name or password falls back to an empty
			// field.
			edit_uname.setText(sp.getString("USER_NAME", ""));
			edit_upwd.setText(sp.getString("PASSWORD", ""));
		} 
	}
}

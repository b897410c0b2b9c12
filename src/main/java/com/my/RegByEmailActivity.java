/*
 * Collects a user name, email and a password typed twice, then on a button press registers the
 * user through the DAO built in onCreate and closes the screen only on success.
 */
package com.my;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.gd.dao.UserDAO;
import com.gd.dao.impl.UserDaoImpl;
import com.gd.vo.Users;
import com.obdelin.city.R;

public class RegByEmailActivity extends Activity {
	
	EditText edit_uname,edit_upwd,edit_uemail,edit_pwdagain;
	String uname,upwd,uemail,pwdagain;
	UserDAO udao;
	private Button you;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.emil);
		// Assigned before the listener is attached below, because the click handler calls register
		// on it.
		udao=new UserDaoImpl(this);
		you=(Button) findViewById(R.id.you);
		edit_uname=(EditText) findViewById(R.id.uname);
		edit_uemail=(EditText) findViewById(R.id.uemail);
		edit_upwd=(EditText) findViewById(R.id.upwd);
		edit_pwdagain=(EditText) findViewById(R.id.pwdagain);
		you.setOnClickListener(clickListener);
	}
	
	OnClickListener clickListener=new OnClickListener() {
		
		public void onClick(View v) {
			uname=edit_uname.getText().toString();
			upwd=edit_upwd.getText().toString();
			uemail=edit_uemail.getText().toString();
			pwdagain=edit_pwdagain.getText().toString();
			// Registration runs only if both password boxes hold identical text; equals is
			// case-sensitive, so abc and Abc count as a mismatch.
			if (upwd.equals(pwdagain)) {
				// The third argument is the fixed literal, not read from any input.
				Users user=new Users(uname, upwd, "122333", uemail);
				boolean b=udao.register(user);
				// When register returns false, the screen stays open with a message.
				if (b) {
					Toast.makeText(RegByEmailActivity.this, "注册成功！", 300).show();
					finish();
				} else {
					Toast.makeText(RegByEmailActivity.this, "注册失败", 300).show();
				}
			}
			else {
				Toast.makeText(RegByEmailActivity.this, "两次密码输入不一致，请重新输入", 300).show();
			}
		}
	};
}

/*
 * Password recovery screen. onCreate inflates the layout, looks up the back image, two buttons and
 * the phone and code fields, and attaches one shared listener that branches on the clicked view's
 * id. The back image finishes the activity. The other two buttons check whether their input field
 * is an empty string and show a toast.
 */
package com.my;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.obdelin.city.R;

public class FindpwdActivity extends Activity {

	private ImageView rollback;
	private EditText phoneNum;
	private EditText code;
	private Button huoqu;//获取验证码 
	private Button nextStep;//下一步
	
	View.OnClickListener listener=new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.rollback:
				//退出当前页面
				finish();
				break;
			case R.id.huoqu:
				//获取验证码
				if(phoneNum.getText().toString().equals("")){
					Toast.makeText(FindpwdActivity.this, "请输入手机号", 500).show();
				}else{
					Toast.makeText(FindpwdActivity.this, "验证码获取失败", 500).show();
				}
				break;
			case R.id.nextStep:
				if(code.getText().toString().equals("")){
					Toast.makeText(FindpwdActivity.this, "请输入验证码", 500).show();
				}
				break;
			default:
				break;
			
			}
			
		}
	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must come before setContentView, because window features cannot be requested once
		// the content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.zhaohuipwd);
		rollback=(ImageView) findViewById(R.id.rollback);
		huoqu=(Button) findViewById(R.id.huoqu);
		nextStep=(Button) findViewById(R.id.nextStep);
		phoneNum=(EditText) findViewById(R.id.phoneNum);
		code=(EditText) findViewById(R.id.code);
		rollback.setOnClickListener(listener);
		huoqu.setOnClickListener(listener);
		nextStep.setOnClickListener(listener);
	}
}

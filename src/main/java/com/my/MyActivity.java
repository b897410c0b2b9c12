/*
 * Profile screen. onCreate binds one shared click listener to the login label, the order, coupon
 * and collect entries, and the exit label; every entry except exit opens another activity. onStart
 * reads the cached status from Config each time the screen becomes visible. When online it shows
 * the account, disables the login label and shows exit. Exit writes OFFLINE and restores the login
 * label.
 */
package com.my;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.md.tools.Config;
import com.obdelin.city.R;

/**
 * "我"页面 ，显示用户信息，以及订单管理，收藏等
 * 
 */
public class MyActivity extends Activity {

	int status;

	/**
	 * Static so that LoginActicity can set the label directly after a successful login. It holds
	 * the views of the most recently created instance.
	 */
	static TextView login;
	static TextView unpay;// 未付款
	static TextView paid;// 已付款
	Button coupons;// 电子券
	// 收藏页面
	Button collect;
	Intent intent;
	static TextView exit;
	View.OnClickListener listener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.login:
				// 跳至登录页面
				intent = new Intent(MyActivity.this, LoginActicity.class);
				startActivity(intent);
				break;
			case R.id.exit:
				// Marks the user offline and undoes the online branch of onStart: label text,
				// clickability and the visible exit label.
				Config.cacheStatus(getApplicationContext(), Config.OFFLINE);
				login.setText("登录");
				login.setEnabled(true);
				exit.setVisibility(View.GONE);
				break;
			case R.id.dfk1:
				// 跳至待付款页面
				intent = new Intent(MyActivity.this, UnpayActicity.class);
				startActivity(intent);
				break;
			case R.id.yfk1:
				// 跳至已付款页面
				intent = new Intent(MyActivity.this, PaidActicity.class);
				startActivity(intent);
				break;
			case R.id.djj:
				// 跳至电子券页面
				intent = new Intent(MyActivity.this, MyCouponsActivity.class);
				startActivity(intent);
				break;
			case R.id.collect:
				// 跳至收藏页面
				intent = new Intent(MyActivity.this, MyCollectActicity.class);
				startActivity(intent);
				break;
			}
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.my);

		login = (TextView) findViewById(R.id.login);
		exit = (TextView) findViewById(R.id.exit);
		login.setOnClickListener(listener);
		unpay = (TextView) findViewById(R.id.dfk1);
		unpay.setOnClickListener(listener);
		paid = (TextView) findViewById(R.id.yfk1);
		paid.setOnClickListener(listener);
		coupons = (Button) findViewById(R.id.djj);
		coupons.setOnClickListener(listener);
		collect = (Button) findViewById(R.id.collect);
		collect.setOnClickListener(listener);
		exit.setOnClickListener(listener);
	}

	@Override
	protected void onStart() {
		// Re-read on every start, so returning from LoginActicity reflects the status it has just
		// cached.
		status = Config.getCachedStatus(getApplicationContext());

		if (status == Config.ONLINE) {
			// The account of the last login, not the remembered user name.
			String account = Config.getCachedAccount(getApplicationContext());
			if (account == null) {
				// Online but no account cached: the label keeps its current text and no longer
				// opens the login screen.
				login.setEnabled(false);
				System.out
						.println("-------------------------------1--------------------------");
			} else {
				login.setText(account);
				login.setEnabled(false);
				System.out
						.println("-------------------------------2--------------------------");
			}
			exit.setVisibility(View.VISIBLE);

		} else {
			exit.setVisibility(View.GONE);
			System.out
					.println("-------------------------------3--------------------------");
		}
		super.onStart();
	}

}

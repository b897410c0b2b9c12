/*
 * Registration screen built on TabActivity. Besides a back image and a login button, it hosts two
 * tabs whose content is a separate activity started by an Intent. Phone registration is the first
 * tab and email registration the second, and the first is selected when the screen opens.
 */
package com.my;

import android.app.TabActivity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TabWidget;

import com.obdelin.city.R;

/**
 * 注册Activity
 * 
 */
public class RegActivity extends TabActivity {
	private Button login;
	private ImageView rollback;
	TabWidget tabs;
	private Button xx;

	View.OnClickListener listener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			switch (v.getId()) {
			case R.id.rollback:
				finish();
				break;
			case R.id.login:
				Intent intent = new Intent(RegActivity.this, LoginActicity.class);
				startActivity(intent);
				break;
			default:
				break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.reg);
		rollback = (ImageView) findViewById(R.id.rollback);
		rollback.setOnClickListener(listener);
		login = (Button) findViewById(R.id.login);
		// argb(0, 0, 0, 0) is fully transparent, so only the button's text stays visible.
		login.setBackgroundColor(Color.argb(0, 0, 0, 0));
		login.setOnClickListener(listener);

		getResources();

		// getTabHost needs the layout set above to contain a TabHost with the id TabActivity
		// expects. The tabs are added only after the content view exists.
		TabHost tabHost = getTabHost();

		/* Tab标签 */
		LayoutInflater lif = getLayoutInflater();
		// Each tab indicator is a custom inflated view instead of a text label. The tags "tab1"
		// and "tab2" identify the tabs to the host.
		View tab = lif.inflate(R.layout.reg_line, null);
		Intent activity1 = new Intent(this, RegByPhone.class);
		TabHost.TabSpec tabSpec = tabHost
				.newTabSpec("tab1")
				.setIndicator(tab)
				.setContent(activity1);
		tabHost.addTab(tabSpec);

		View tab2 = lif.inflate(R.layout.reg_line2, null);
		Intent activity2 = new Intent(this, RegByEmailActivity.class);
		TabHost.TabSpec tabSpec2 = tabHost
				.newTabSpec("tab2")
				.setIndicator(tab2)
				.setContent(activity2);
		tabHost.addTab(tabSpec2);
		tabHost.setCurrentTab(0);
	}
}

/*
 * Inflates the mycoupons layout without a title bar and finishes the screen when the rollback view
 * is tapped, returning to whatever opened it.
 */
package com.my;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.obdelin.city.R;

/**
 * "电子券"页面：暂无数据，只有标题和返回
 */
public class MyCouponsActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The feature request must come before setContentView; requesting it afterwards makes the
		// framework throw.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mycoupons);
		findViewById(R.id.rollback).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}

/*
 * Opens a page chosen by the caller. It reads the "title" and "url" string extras from the
 * starting intent, shows the title in the header and loads the url into the WebView. The rollback
 * view finishes the screen.
 */
package com.obdelin.city;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 显示调用者传来的"title"，在本页中打开"url"
 */
public class MyWebview extends Activity {

	TextView title;
	WebView webview;
	ImageView rollback;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// 去掉标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webview);
		// Both extras come from this one intent, so a caller must put "title" and "url" on it for
		// the header and the page to show anything.
		Intent intent = getIntent();

		title = (TextView) findViewById(R.id.title);
		title.setText(intent.getStringExtra("title"));
		rollback = (ImageView) findViewById(R.id.rollback);
		rollback.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		webview = (WebView) findViewById(R.id.webview);
		// 页面中的链接仍在本页打开
		webview.setWebViewClient(new WebViewClient());
		webview.loadUrl(intent.getStringExtra("url"));
	}
}

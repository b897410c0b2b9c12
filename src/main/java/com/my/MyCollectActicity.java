/*
 * Screen that lists the shops returned by BusinessDAO.findbyattention through an LvAdapter. The
 * rollback view finishes the screen.
 */
package com.my;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ListView;

import com.adapter.LvAdapter;
import com.gd.dao.BusinessDAO;
import com.gd.dao.impl.BusinessDAOImpl;
import com.obdelin.city.R;

/**
 * "收藏"页面：列出已关注的商家
 */
public class MyCollectActicity extends Activity {

	BusinessDAO bdao = new BusinessDAOImpl(this);
	ListView list;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The no-title feature has to be requested before setContentView adds content, or the
		// framework throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mycollect);
		findViewById(R.id.rollback).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		list = (ListView) findViewById(R.id.list);
		// The followed shops are read once, at creation. A change made elsewhere shows only on a
		// newly opened page.
		list.setAdapter(new LvAdapter(bdao.findbyattention(), this));
	}
}

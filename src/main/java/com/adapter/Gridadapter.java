/*
 * Supplies one grid cell per string in names, each a grid_service layout whose text view shows the
 * name at that position. The item is the string itself and the id is the position.
 */
package com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obdelin.city.R;

/**
 * 分类表格的适配器：每个格子显示一个分类名
 */
public class Gridadapter extends BaseAdapter {

	private Context context;
	private String[] names;

	public Gridadapter(Context context, String[] names) {
		this.context = context;
		this.names = names;
	}

	@Override
	public int getCount() {
		return names.length;
	}

	@Override
	public Object getItem(int position) {
		return names[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// A recycled cell is reused as is, but the text is set below on every call, so it
			// never shows a stale name.
			convertView = LayoutInflater.from(context).inflate(R.layout.grid_service, null);
		}
		TextView text = (TextView) convertView.findViewById(R.id.text);
		text.setText(names[position]);
		return convertView;
	}

}

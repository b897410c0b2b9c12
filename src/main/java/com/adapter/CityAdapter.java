/*
 * Serves a list of strings to a list view, where any string that also appears in groupkey is drawn
 * as a non-clickable group header with the hot_city layout and every other string as a clickable
 * city_line row. Both layouts put the text into a view with id city_line.
 */
package com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obdelin.city.R;

import java.util.List;

public class CityAdapter extends BaseAdapter {

	private Context context;
	private List<String> list;
	private List<String> groupkey;

	public CityAdapter(List<String> list, List<String> groupkey, Context context) {
		this.list = list;
		this.groupkey = groupkey;
		this.context = context;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public boolean isEnabled(int position) {
		// contains compares with equals, so a city whose name equals a group key is also drawn as
		// a header and cannot be tapped.
		if (groupkey.contains(getItem(position))) {
			return false;
		}
		return super.isEnabled(position);

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = null;
		if (groupkey.contains(getItem(position))) {
			view = LayoutInflater.from(context).inflate(R.layout.hot_city, null);

		} else {
			view = LayoutInflater.from(context).inflate(R.layout.city_line, null);
		}
		TextView text = (TextView) view.findViewById(R.id.city_line);
		text.setText((String) getItem(position));
		return view;
	}

}

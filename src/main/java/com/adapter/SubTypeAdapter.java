/*
 * Shows SubType objects in a grid, one more_grid_line cell per element, with the cell's button
 * text set to the subtype's name. Items are the SubType objects and ids are their positions. A
 * recycled cell is reused when the grid offers one, and the button text is reset on each call.
 */
package com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.gd.vo.SubType;
import com.obdelin.city.R;

import java.util.List;

/**
 * 更多页面中小类表格的适配器：每个格子显示一个小类名。格子不可点击，点击交给表格的OnItemClickListener
 */
public class SubTypeAdapter extends BaseAdapter {

	private Context context;
	private List<SubType> subTypes;

	public SubTypeAdapter(Context context, List<SubType> subTypes) {
		this.context = context;
		this.subTypes = subTypes;
	}

	@Override
	public int getCount() {
		return subTypes.size();
	}

	@Override
	public Object getItem(int position) {
		return subTypes.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.more_grid_line, null);
		}
		// The button is looked up on every bind instead of being cached in a holder.
		Button button = (Button) convertView.findViewById(R.id.gridview_item_button);
		button.setText(subTypes.get(position).getSubtype_name());
		return convertView;
	}

}

/*
 * Shows a fixed list of three deals: row n pairs the text t1[n] with the drawable image_list[n]
 * and the same second line, and inflated rows are reused through a ViewHold kept in the row's tag.
 */
package com.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdelin.city.R;

public class HomeListAdapter extends BaseAdapter {

	private Context context;

	public HomeListAdapter(Context context) {
		this.context = context;
	}

	static class ViewHold {
		ImageView image;
		TextView t1;
		TextView t2;
	}

	String t1[] = { "淘宝时尚火锅单人自助餐", "汉食坊金刚猿王3-4人套餐", "樱花肥牛代金券" };
	/**
	 * Must stay the same length as t1, because getCount uses t1.length and getView indexes both
	 * arrays with the same position.
	 */
	int image_list[] = { R.drawable.huoguo, R.drawable.hanshi, R.drawable.niu };

	@Override
	public int getCount() {
		return t1.length;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHold vhl = null;

		if (null == convertView) {
			vhl = new ViewHold();

			// The cast requires the adapter to be built with an Activity context, not an
			// application context.
			convertView = ((Activity) context).getLayoutInflater().inflate(
					R.layout.home_list, null);

			vhl.image = (ImageView) convertView.findViewById(R.id.image);
			vhl.t1 = (TextView) convertView.findViewById(R.id.t1);
			vhl.t2 = (TextView) convertView.findViewById(R.id.t2);

			convertView.setTag(vhl);
		} else {
			vhl = (ViewHold) convertView.getTag();
		}
		vhl.image.setImageResource(image_list[position]);
		vhl.t1.setText(t1[position]);
		vhl.t2.setText("快速通道");
		return convertView;
	}

}

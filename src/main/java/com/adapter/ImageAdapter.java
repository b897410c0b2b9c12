/*
 * Feeds a list of drawables to a Gallery, one ImageView per position in list order. getView
 * ignores convertView and builds a new ImageView on every call. Each view stretches its drawable
 * to Gallery layout params that match the parent. The list is kept by reference, so its size
 * decides the count.
 */
package com.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * 广告栏的适配器：每张图片一个ImageView，按加入的顺序显示
 */
public class ImageAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<Drawable> drawables;

	public ImageAdapter(Context context, ArrayList<Drawable> drawables) {
		this.context = context;
		this.drawables = drawables;
	}

	@Override
	public int getCount() {
		return drawables.size();
	}

	@Override
	public Object getItem(int position) {
		return drawables.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView iv = new ImageView(context);
		iv.setImageDrawable(drawables.get(position));
		// FIT_XY ignores the aspect ratio, so every banner picture fills the same frame whatever
		// its own shape.
		iv.setScaleType(ImageView.ScaleType.FIT_XY);
		iv.setLayoutParams(new Gallery.LayoutParams(Gallery.LayoutParams.MATCH_PARENT,
				Gallery.LayoutParams.MATCH_PARENT));
		return iv;
	}

}

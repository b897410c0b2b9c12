/*
 * Builds one row per Type, each holding a clickable name and a GridView of that type's subtypes
 * served by SubTypeAdapter. Both kinds of click start MyWebview with a "title" extra and a "url"
 * extra, and the URL is picked from the typeUrl and subTypeUrl tables by index. This ties the
 * tables to the order of the type list and of each subtype list.
 */
package com.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.gd.vo.SubType;
import com.gd.vo.Type;
import com.obdelin.city.MyWebview;
import com.obdelin.city.R;

import java.util.List;

/**
 * One row per Type. Tapping the name opens typeUrl[position], and tapping a grid cell opens
 * subTypeUrl[position][cell], each in MyWebview.
 */
public class MoreAdapter extends BaseAdapter {
	private Context mContext;
	private List<Type> type;

	public MoreAdapter(Context mContext, List<Type> type) {
		this.mContext = mContext;
		this.type = type;
	}

	@Override
	public int getCount() {
		return type.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position rather than the Type; code that needs the Type reads it from the
		// type list.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;

	}

	/**
	 * typeUrl[n] is the page for type n, so the order must match the type list. type.size() must
	 * not exceed the nine entries.
	 */
	String typeUrl[] = {
			"http://shop.example/index.php?app=search&cate_id=460",
			"http://shop.example/index.php?app=search&cate_id=1439",
			"http://shop.example/index.php?app=search&cate_id=1455",
			"http://shop.example/index.php?app=search&cate_id=1370",
			"http://shop.example/index.php?app=search&cate_id=1377",
			"http://shop.example/index.php?app=search&cate_id=1381",
			"http://shop.example/index.php?app=search&cate_id=1406",
			"http://mall.example/m/index.php?mod=category&catid=9",
			"http://mall.example/m/index.php?mod=category&catid=4" };

	/**
	 * subTypeUrl[n][k] is the page for subtype k of type n. Each inner array must be at least as
	 * long as that type's subtype list; for example, type 3 has one entry, so only its first
	 * subtype opens.
	 */
	String subTypeUrl[][] = {
			{ "http://shop.example/index.php?app=search&cate_id=461",
					"http://shop.example/index.php?app=search&cate_id=462",
					"http://shop.example/index.php?app=search&cate_id=463",
					"http://shop.example/index.php?app=search&cate_id=464",
					"http://shop.example/index.php?app=search&cate_id=465",
					"http://shop.example/index.php?app=search&cate_id=466",
					"http://shop.example/index.php?app=search&cate_id=467",
					"http://shop.example/index.php?app=search&cate_id=468",
					"http://shop.example/index.php?app=search&cate_id=469",
					"http://shop.example/index.php?app=search&cate_id=470",
					"http://shop.example/index.php?app=search&cate_id=472",
					"http://shop.example/index.php?app=search&cate_id=475",
					"http://shop.example/index.php?app=search&cate_id=476" },
			{ "http://shop.example/index.php?app=search&cate_id=1440",
					"http://shop.example/index.php?app=search&cate_id=1441",
					"http://shop.example/index.php?app=search&cate_id=1442",
					"http://shop.example/index.php?app=search&cate_id=1443",
					"http://shop.example/index.php?app=search&cate_id=1444",
					"http://shop.example/index.php?app=search&cate_id=1445",
					"http://shop.example/index.php?app=search&cate_id=1446",
					"http://shop.example/index.php?app=search&cate_id=1451" },
			{ "http://shop.example/index.php?app=search&cate_id=1940",
					"http://shop.example/index.php?app=search&cate_id=1457",
					"http://shop.example/index.php?app=search&cate_id=1458" },
			{ "http://shop.example/index.php?app=search&cate_id=1371" },
			{ "http://shop.example/index.php?app=search&cate_id=1380" },
			{ "http://shop.example/index.php?app=search&cate_id=1382",
					"http://shop.example/index.php?app=search&cate_id=1383" },
			{ "http://shop.example/index.php?app=search&cate_id=1407",
					"http://shop.example/index.php?app=search&cate_id=1408",
					"http://shop.example/index.php?app=search&cate_id=1410" },
			{ "http://shop.example/index.php?app=search&cate_id=1483" },
			{ "http://mall.example/m/index.php?mod=category&catid=4" } };

	/**
	 * Holds the name view and the grid of an inflated row, stored in the row's tag so that reused
	 * rows skip findViewById.
	 */
	private class ViewHolder {
		GridView gridView;
		TextView name;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		if (convertView == null) {
			ViewHolder holder = new ViewHolder();
			// attachToRoot is false, so the ListView attaches the row itself; with a null root the
			// layout's own root layout params are not applied.
			convertView = LayoutInflater.from(mContext).inflate(R.layout.more_line, null, false);

			holder.name = (TextView) convertView.findViewById(R.id.name);
			holder.gridView = (GridView) convertView.findViewById(R.id.listview_item_gridview);
			convertView.setTag(holder);
		}

		ViewHolder holder = (ViewHolder) convertView.getTag();
		// The position goes into the name view's tag and the click handler reads it back, so a
		// recycled row opens the page of the type it shows now, not the one it was first built
		// for.
		holder.name.setTag(position);
		holder.name.setText(type.get(position).getType_name());
		holder.name.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent mWebViewIntent = new Intent(mContext, MyWebview.class);
				mWebViewIntent
						.putExtra("title", type.get(((Integer) v.getTag())).getType_name());
				mWebViewIntent.putExtra("url", typeUrl[((Integer) v.getTag())]);
				mContext.startActivity(mWebViewIntent);
			}
		});

		// A new SubTypeAdapter is made on every bind, so the grid always shows the subtypes of the
		// current position.
		SubTypeAdapter gridViewAdapter = new SubTypeAdapter(mContext, type.get(position)
				.getSubTypes());
		holder.gridView.setAdapter(gridViewAdapter);
		// This listener is also replaced on each bind; position here is the final parameter
		// captured for this bind, not the tag.
		holder.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> gridParent, View itemView, int itemPosition, long itemId) {

				Intent mWebViewIntent = new Intent(mContext, MyWebview.class);
				// The title comes from the same subtype list the grid displays, so itemPosition
				// indexes it directly.
				mWebViewIntent.putExtra("title", type.get(position).getSubTypes().get(itemPosition)
						.getSubtype_name());
				// The first index is the row and the second is the grid cell, so cell 1 of row 0
				// opens subTypeUrl[0][1].
				mWebViewIntent.putExtra("url", subTypeUrl[position][itemPosition]);
				mContext.startActivity(mWebViewIntent);
			}
		});

		return convertView;
	}
}

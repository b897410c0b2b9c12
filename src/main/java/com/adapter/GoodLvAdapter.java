/*
 * Binds a list of Goods to rows of the commodity_line layout, one row per element in list order.
 * getView inflates a row only when the ListView offers no recycled view and keeps the row's child
 * views in a ViewHolder tag. It then fills the picture and four text views from the Goods at that
 * position. The list passed in is stored, not copied, so its current contents decide what the rows
 * show.
 */
package com.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.gd.vo.Goods;
import com.md.tools.GetData;
import com.obdelin.city.R;

import java.util.List;

/**
 * 商品列表的适配器，与CommodityActivity中商品行的显示相同：第一张商品图片、名称、介绍、价格、评分
 */
public class GoodLvAdapter extends BaseAdapter {
	private List<Goods> list;
	private Context context;
	/**
	 * Splits a Goods image field into file names and loads them as bitmaps; DataTest shows that a
	 * missing file gives a null bitmap.
	 */
	GetData gd = new GetData();

	public GoodLvAdapter(List<Goods> list, Context context) {
		this.list = list;
		this.context = context;
	}

	static class ViewHolder {
		ImageView image;
		TextView tv1, tv2, tv3, tv4;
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
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			ViewHolder vh = new ViewHolder();
			// The cast needs the context to be an Activity. Inflating with a null parent means the
			// row root's layout params are not resolved against the list.
			convertView = ((Activity) context).getLayoutInflater().inflate(
					R.layout.commodity_line, null);
			vh.image = (ImageView) convertView.findViewById(R.id.image);
			vh.tv1 = (TextView) convertView.findViewById(R.id.tv1);
			vh.tv2 = (TextView) convertView.findViewById(R.id.tv2);
			vh.tv3 = (TextView) convertView.findViewById(R.id.tv3);
			vh.tv4 = (TextView) convertView.findViewById(R.id.tv4);
			convertView.setTag(vh);
		}
		// This runs for fresh and recycled rows alike. Every field is overwritten here, so a
		// reused row never keeps another item's text or picture.
		ViewHolder vh = (ViewHolder) convertView.getTag();
		Goods goods = list.get(position);
		// The image field holds space-separated file names, e.g. "g11.jpg g11_2.jpg", and only the
		// first name's bitmap is shown.
		vh.image.setImageBitmap(gd.getimage(gd.getimagename(goods.getGimage())).get(0));
		vh.tv1.setText(goods.getGname());
		vh.tv2.setText(goods.getGdetails());
		vh.tv3.setText(goods.getGprice());
		// The score gets the suffix 分, so a score of 4.5 shows as "4.5分".
		vh.tv4.setText(goods.getGscore() + "分");
		return convertView;
	}
}

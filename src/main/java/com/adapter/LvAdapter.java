/*
 * Binds a list of Business records to promotion rows that show the first image named by bimage,
 * the name, the description and the appraise count, with a toggle for the follow state. The
 * constructor copies every record's _id into idList in list order, so idList.get(position) is the
 * database key of the row at that position. Toggling a row writes 0 or 1 through
 * BusinessDAO.updataAttention for that key, stores the same value on the Business, and shows the
 * DAO's boolean result in a toast.
 */
package com.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.gd.dao.BusinessDAO;
import com.gd.dao.impl.BusinessDAOImpl;
import com.gd.vo.Business;
import com.md.tools.GetData;
import com.obdelin.city.R;

import java.util.ArrayList;
import java.util.List;

public class LvAdapter extends BaseAdapter {
	private List<Business> list;
	private List<Integer> idList = new ArrayList<Integer>();
	private Context context;
	/**
	 * Shared scratch value: it holds the bound row's battention during getView and the new state
	 * inside a toggle callback.
	 */
	int i;
	GetData gd;
	BusinessDAO bdao;
	/**
	 * Holder of the row most recently bound; getView reassigns it from the row's tag before each
	 * use.
	 */
	ViewHolder vh;

	public LvAdapter(List<Business> list, Context context) {
		this.list = list;
		this.context = context;
		bdao = new BusinessDAOImpl(context);
		gd = new GetData();
		get_id();
	}

	static class ViewHolder {
		ImageView img1;
		TextView tv1, tv2, tv3;
		ToggleButton but;
	}

	/**
	 * Called from the constructor; each call appends, so idList indexes match list positions only
	 * if it runs once on an unchanged list.
	 */
	public void get_id() {
		for (int k = 0; k < list.size(); k++) {
			idList.add(list.get(k).get_id());
		}
		System.out.println("_id=" + idList);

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
			vh = new ViewHolder();
			convertView = ((Activity) context).getLayoutInflater().inflate(
					R.layout.promotion_line, null);
			vh.img1 = (ImageView) convertView.findViewById(R.id.img1);
			vh.tv1 = (TextView) convertView.findViewById(R.id.tv1);
			vh.tv2 = (TextView) convertView.findViewById(R.id.tv2);
			vh.tv3 = (TextView) convertView.findViewById(R.id.tv3);
			vh.but = (ToggleButton) convertView.findViewById(R.id.but);
			vh.but.setBackgroundColor(Color.argb(0, 0, 0, 0));
			convertView.setTag(vh);
		}
		vh = (ViewHolder) convertView.getTag();
		// Toggle state comes from battention on every bind, so a reused row shows its own shop.
		// The previous row's listener is removed first, so this setChecked writes nothing. Values
		// other than 0 and 1 leave it unchanged.
		vh.but.setOnCheckedChangeListener(null);
		i = list.get(position).getBattention();
		if (i == 0) {
			vh.but.setChecked(false);
		} else if (i == 1) {
			vh.but.setChecked(true);
		}
		// gd turns bimage into image names and then into bitmaps; only blist.get(0) is shown, so
		// each record needs at least one image.
		String[] imageNames = gd.getimagename(list.get(position).getBimage());
		List<Bitmap> blist = gd.getimage(imageNames);
		vh.img1.setImageBitmap(blist.get(0));

		vh.tv1.setText(list.get(position).getBname());
		vh.tv2.setText(list.get(position).getBdescription());
		// The appraise count gets the suffix 评价, for example 12 becomes "12评价".
		vh.tv3.setText(list.get(position).getBappraise() + "评价");

		// Set after the setChecked above, so that call does not write to the database.
		vh.but.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				boolean b;
				// Checked means followed: true stores 1 and false stores 0, the same mapping
				// getView uses when it reads battention.
				if (isChecked) {
					i = 1;
					// position is captured for this bind's listener, and the listener is replaced
					// on each bind, so a recycled row writes to the shop it currently shows.
					b = bdao.updataAttention(i, idList.get(position));
					System.out.println("取消关注时_id="
							+ String.valueOf(idList.get(position)));
				} else {
					i = 0;
					b = bdao.updataAttention(i, idList.get(position));
					System.out.println("关注时_id="
							+ String.valueOf(idList.get(position)));
				}
				// Kept on the row's Business too, so a later bind shows the new state.
				list.get(position).setBattention(i);
				if (b == true) {
					Toast.makeText(context, b + "", 500).show();
				} else {
					Toast.makeText(context, b + "", 500).show();
				}
			}
		});

		return convertView;
	}
}

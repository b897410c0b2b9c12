/*
 * Shows one business and its goods: initdata reads a Business from the launching intent, loads its
 * image through GetData and its goods through GoodsDAO, and onCreate then fills a header view with
 * the details and places it above the goods rows. Header clicks dial the shop number, open the map
 * screen or pass the whole goods list to Commodity_listActivity, while a row click opens
 * GoodsActivity for that item.
 */
package com.service;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gd.dao.GoodsDAO;
import com.gd.dao.impl.GoodsDAOImpl;
import com.gd.vo.Business;
import com.gd.vo.Goods;
import com.md.tools.GetData;
import com.obdelin.city.R;

import java.io.Serializable;
import java.util.List;

public class CommodityActivity extends Activity {
	/**
	 * Static so Commodity_listActivity can read its text as a title; it points at the header of
	 * the most recently created instance.
	 */
	static TextView commodity_Sort;
	List<Goods> list;
	ListView commodity;
	GoodsDAO gdao = new GoodsDAOImpl(this);
	static TextView bname, baddress;
	TextView bscore, bappraise, bphone;
	TextView text_phone;
	Business business;
	Intent intent;
	ImageView bimg;
	Bitmap bp;
	ImageView back;
	RelativeLayout relayout1, relayout2;
	Button more;
	GetData gd = new GetData();
	List<Bitmap> blist;
	MyAdapter adapter;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.commodity);
		// Must run first, since it sets business and bp, which the header lines below read.
		initdata();
		
		//获取头部布局
		View v=getLayoutInflater().inflate(R.layout.commodity_head, null);
		bimg = (ImageView)v.findViewById(R.id.bimg);
		bimg.setImageBitmap(bp);
		bname = (TextView)v.findViewById(R.id.bname);
		bname.setText(business.getBname());
		bscore = (TextView)v.findViewById(R.id.bscore);
		bscore.setText(business.getBscore() + "分");
		bappraise = (TextView)v.findViewById(R.id.bappraise);
		bappraise.setText(business.getBappraise() + "评价");
		bphone = (TextView)v.findViewById(R.id.bphone);
		bphone.setText(business.getBphone());

		baddress = (TextView)v.findViewById(R.id.baddress);
		baddress.setText(business.getBaddress());

		more = (Button)v.findViewById(R.id.more);
		more.setBackgroundColor(Color.argb(0, 0, 0, 0));
		more.setOnClickListener(listener);
		commodity_Sort = (TextView)v.findViewById(R.id.commodity_Sort);

		relayout1 = (RelativeLayout)v.findViewById(R.id.relayout1);
		relayout1.setOnClickListener(listener);

		relayout2 = (RelativeLayout)v.findViewById(R.id.relayout2);
		relayout2.setOnClickListener(listener);

		back = (ImageView) findViewById(R.id.rollback);
		back.setOnClickListener(listener);
		commodity = (ListView) findViewById(R.id.commodity);
		// The header shifts every position by one: position 0 is the header and goods item i sits
		// at position i+1, which listener2 undoes.
		commodity.addHeaderView(v);
		adapter = new MyAdapter();
		commodity.setAdapter(adapter);
		commodity.setOnItemClickListener(listener2);
	}

	/**
	 * A missing business extra makes getBname throw NullPointerException before any loading
	 * happens.
	 */
	public void initdata() {
		intent = getIntent();
		business = (Business) intent.getSerializableExtra("business");
		System.out.println(business.getBname());
		bp = getbimg();
		int b_id=business.get_id();
		list=gdao.findGood(b_id);
	}

	/**
	 * Returns the first bitmap loaded from the business image names; an empty result makes get(0)
	 * throw IndexOutOfBoundsException.
	 */
	public Bitmap getbimg() {
		String img[] = gd.getimagename(business.getBimage());
		List<Bitmap> bm = gd.getimage(img);
		return bm.get(0);
	}

	/**
	 * Replaces the shared blist with the images of goods item position, so blist only holds the
	 * last row asked for.
	 */
	public void getimg(int position) {
		String img[] = gd.getimagename(list.get(position).getGimage());
		blist = gd.getimage(img);
	}

	static class ViewHolder {
		ImageView image;
		TextView tv1;
		TextView tv2;
		TextView tv3;
		TextView tv4;
	}

	/**
	 * getItem and getItemId both return the position itself, not the Goods object.
	 */
	class MyAdapter extends BaseAdapter {

		public int getCount() {
			return list.size();
		}

		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		/**
		 * A view is inflated and given a ViewHolder only when convertView is null; recycled rows
		 * reuse the holder stored in their tag.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				ViewHolder vh = new ViewHolder();
				convertView = getLayoutInflater().inflate(
						R.layout.commodity_line, null);
				vh.image = (ImageView) convertView.findViewById(R.id.image);

				vh.tv1 = (TextView) convertView.findViewById(R.id.tv1);
				vh.tv2 = (TextView) convertView.findViewById(R.id.tv2);
				vh.tv3 = (TextView) convertView.findViewById(R.id.tv3);
				vh.tv4 = (TextView) convertView.findViewById(R.id.tv4);

				convertView.setTag(vh);
			}
			ViewHolder vh = (ViewHolder) convertView.getTag();
			// blist holds the images of this item only
			getimg(position);
			vh.image.setImageBitmap(blist.get(0));
			vh.tv1.setText(list.get(position).getGname());
			vh.tv2.setText(list.get(position).getGdetails());
			vh.tv3.setText(list.get(position).getGprice());
			vh.tv4.setText(list.get(position).getGscore() + "分");
			return convertView;
		}

	}

	OnClickListener listener = new OnClickListener() {

		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.rollback:
				finish();
				break;
			case R.id.relayout1: {
				// The number is the header text set from getBphone, and the call starts only if
				// PhoneNumberUtils accepts it as a global number; otherwise the click does
				// nothing.
				String pn = bphone.getText().toString();
				if (PhoneNumberUtils.isGlobalPhoneNumber(pn)) {
					Intent intent = new Intent();
					intent.setAction(Intent.ACTION_CALL);
					intent.setData(Uri.parse("tel:" + pn));
					startActivity(intent);
				}
				break;
			}
			case R.id.relayout2:
				intent = new Intent(CommodityActivity.this, Store_mapActivity.class);
				startActivity(intent);
				break;
			case R.id.more:
				intent = new Intent(CommodityActivity.this,Commodity_listActivity.class);
				Bundle bd=new Bundle();
				// The cast is checked at runtime, so a List that is not Serializable throws
				// ClassCastException here.
				bd.putSerializable("list", (Serializable)list);
				intent.putExtras(bd);
				startActivity(intent);
			}
		}
	};
	OnItemClickListener listener2 = new OnItemClickListener() {

		
		public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
			// Position 0 is the header and is ignored; position 3, for example, opens list item 2.
			if (position>0) {
				intent = new Intent(CommodityActivity.this,GoodsActivity.class);
				Bundle bd1 = new Bundle();
				bd1.putSerializable("good", list.get(position-1));
				System.out.println(list.get(position-1).getGname());
				intent.putExtras(bd1);
				startActivity(intent);
			}
		}
	};

}

/*
 * Shows the detail of one Goods item passed in the intent extra named good. initdata loads two
 * bitmap lists through GetData, the item images into blist and its show pictures into blist2. The
 * header view inflated from top holds the name, subtitle, price and a Gallery fed from blist, and
 * the main ListView shows one blist2 picture per row below that header.
 */
package com.service;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.gd.vo.Goods;
import com.md.tools.GetData;
import com.obdelin.city.R;

import java.util.List;

public class GoodsActivity extends Activity {
	TextView gname,gsubtitle,gprice;
	Intent intent;
	Goods good;
	Gallery gallery;
	ListView goods_lv;
	GetData gd=new GetData();
	List<Bitmap> blist,blist2;
	MyAdapter adapter;
	ListAdapter listadapter;
	ImageView rollback;
	
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.goods);
		
		View view=getLayoutInflater().inflate(R.layout.top, null);
		// Called before the header fields are filled, since they read good and the gallery adapter
		// reads blist.
		initdata();
		rollback=(ImageView) view.findViewById(R.id.rollback);
		rollback.setBackgroundColor(Color.argb(0, 0, 0, 0));
		rollback.setOnClickListener(rlistener);
		gallery=(Gallery) view.findViewById(R.id.gallery);
		
		gname=(TextView) view.findViewById(R.id.gname);
		gname.setText(good.getGname());
		gsubtitle=(TextView) view.findViewById(R.id.gsubtitle);
		gsubtitle.setText(good.getGsubtitle());
		gprice=(TextView) view.findViewById(R.id.gprice);
		gprice.setText(good.getGprice());
		adapter=new MyAdapter();
		gallery.setAdapter(adapter);
		
		
		goods_lv=(ListView) findViewById(R.id.goods_lv);
		// The header is added before setAdapter so it appears as position 0 above the picture
		// rows.
		goods_lv.addHeaderView(view);
		listadapter=new ListAdapter();
		goods_lv.setAdapter(listadapter);
	
	}
	/**
	 * A missing good extra makes the getGname call throw NullPointerException before any image is
	 * loaded.
	 */
	public void initdata(){
		//获取传来的Goods对象
		intent=getIntent();
		good=(Goods) intent.getSerializableExtra("good");
		System.out.println(good.getGname());
		//获取商品图片
		String img[] = gd.getimagename(good.getGimage());
		//获取商品展示图
		String showpic[]=gd.getimagename(good.getGshowpic());
		blist2=gd.getimage(showpic);
		blist = gd.getimage(img);
	}
				

	OnClickListener rlistener=new OnClickListener() {
		
		
		// Any click on a view using this listener ends the activity, whatever its id.
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.rollback:
				finish();
				break;

			default:
				break;
			}
			finish();
		}
	};
	
	class MyAdapter extends BaseAdapter{

		public int getCount() {
			return blist.size();
		}

		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		/**
		 * Builds a new ImageView for each position, sized 250 by 200 pixels, with the bitmap
		 * stretched by FIT_XY over the di background.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			ImageView iv = new ImageView(GoodsActivity.this);
			iv.setBackgroundResource(R.drawable.di);
			iv.setImageBitmap(blist.get(position));
			iv.setScaleType(ImageView.ScaleType.FIT_XY);
			iv.setLayoutParams(new Gallery.LayoutParams(250,200));
			
			return iv;
		}
		
	}
	
	class ListAdapter extends BaseAdapter{

		public int getCount() {
			return blist2.size();
		}

		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		/**
		 * Recycles rows through the ViewHolder tag, inflating goods_line only when convertView is
		 * null; row i shows blist2 item i.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView==null) {
				ViewHolder vh=new ViewHolder();
				convertView=getLayoutInflater().inflate(R.layout.goods_line, null);
				vh.image=(ImageView) convertView.findViewById(R.id.image);
				convertView.setTag(vh);
			}
			ViewHolder vh=(ViewHolder) convertView.getTag();
			vh.image.setImageBitmap(blist2.get(position));
			return convertView;
		}
		
	}
	
	static class ViewHolder{
		ImageView image;
	}
	
	
}

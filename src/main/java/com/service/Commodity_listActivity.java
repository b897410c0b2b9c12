/*
 * Shows the goods list passed in the list extra in a pull-to-refresh MylistView through
 * GoodLvAdapter, titled with the text of the static commodity_Sort view in CommodityActivity. A
 * refresh pauses one second on a worker thread, rereads the list from the intent, then redraws on
 * the UI thread; a row tap opens GoodsActivity.
 */
package com.service;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import com.adapter.GoodLvAdapter;
import com.gd.vo.Goods;
import com.obdelin.city.R;
import com.widget.MylistView;
import com.widget.MylistView.OnRefreshListener;

import java.util.List;

public class Commodity_listActivity extends Activity{
	
	TextView commodity_title;
	ImageView rollback;
	private MylistView commodity_list;
	Intent intent;
	List<Goods> list;
	private GoodLvAdapter adapter;
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.commodity_list);
		initdata();
		
		commodity_title=(TextView) findViewById(R.id.commodity_title);
		// Needs CommodityActivity to have built its header earlier in this process, or the static
		// view is null and this throws.
		commodity_title.setText(CommodityActivity.commodity_Sort.getText().toString());
		rollback=(ImageView) findViewById(R.id.rollback);
		rollback.setBackgroundColor(Color.argb(0, 0, 0, 0));
		rollback.setOnClickListener(listener);
		commodity_list=(MylistView) findViewById(R.id.commodity_list);
		adapter=new GoodLvAdapter(list, this);
		commodity_list.setCacheColorHint(Color.TRANSPARENT);
		commodity_list.setAdapter(adapter);
		commodity_list.setOnItemClickListener(listener2);
		
		commodity_list.setonRefreshListener(new OnRefreshListener() {
			
			public void onRefresh() {
				new AsyncTask<Void, Void, Void>() {

					@Override
					protected Void doInBackground(Void... params) {
						try {
							// Runs on the AsyncTask worker thread, so the pause does not block the
							// UI.
							Thread.sleep(1000);
						} catch (Exception e) {
							e.printStackTrace();
						}
						initdata();
						return null;
					}
					

					@Override
					protected void onPostExecute(Void result) {
						// onPostExecute runs on the UI thread, where the adapter and the refresh
						// state may be touched.
						adapter.notifyDataSetChanged();
						commodity_list.onRefreshComplete();
					}
					
				}.execute(null,null,null);
				
			}
		});
		
	}
	
	public void initdata(){
		intent=getIntent();
		// Unchecked cast: element types are not verified until an item is read as Goods.
		list=(List<Goods>)intent.getSerializableExtra("list");
	}
	
	OnClickListener listener=new OnClickListener() {
		
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.rollback:
				finish();
				break;

			default:
				break;
			}
		}
	};
	
	OnItemClickListener listener2=new OnItemClickListener() {

		
		public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
			intent=new Intent(Commodity_listActivity.this,GoodsActivity.class);
			Bundle bd1=new Bundle();
			// Positions are offset by one, so position 1 maps to the first goods item.
			bd1.putSerializable("good", list.get(position-1));
			intent.putExtras(bd1);
			startActivity(intent);
		}
	};

}

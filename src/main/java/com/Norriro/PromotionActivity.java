package com.Norriro;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;

import com.adapter.LvAdapter;
import com.gd.dao.BusinessDAO;
import com.gd.dao.impl.BusinessDAOImpl;
import com.gd.vo.Business;
import com.service.CommodityActivity;
import com.obdelin.city.R;
import com.widget.MylistView;

import java.util.List;

/**
 * 自适应商家销量排名的ListView
 * 
 */
public class PromotionActivity extends Activity {

	/**
	 * Created during field initialisation, before onCreate, with this activity as its context.
	 */
	BusinessDAO bdao = new BusinessDAOImpl(this);
	List<Business> list;
	private MylistView lv;
	private LvAdapter adapter;
	Intent intent;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.promotion);
		// Must run before the adapter is built, because the LvAdapter constructor reads list to
		// collect its ids.
		initdata();
		lv = (MylistView) findViewById(R.id.promotion_lv);
		adapter = new LvAdapter(list, this);
		lv.setCacheColorHint(Color.TRANSPARENT);
		lv.setAdapter(adapter);
		lv.setOnItemClickListener(plistener);

		lv.setonRefreshListener(new MylistView.OnRefreshListener() {
			@Override
			public void onRefresh() {
				new AsyncTask<Void, Void, Void>() {

					@Override
					protected Void doInBackground(Void... params) {
						try {
							// Pauses one second before reloading; an interrupt is only printed and
							// the reload still runs.
							Thread.sleep(1000);
						} catch (Exception e) {
							e.printStackTrace();
						}
						return null;
					}

					@Override
					protected void onPostExecute(Void result) {
						// onPostExecute runs on the UI thread, so the list, the adapter and the
						// refresh header are updated there, and a tap never reads a list the rows
						// don't show. The adapter keeps the list it was given, so the reloaded
						// list needs a new one.
						initdata();
						adapter = new LvAdapter(list, PromotionActivity.this);
						lv.setAdapter(adapter);
						lv.onRefreshComplete();
					}
				}.execute(null, null, null);
			}
		});
	}

	/**
	 * Assigns a new list reference rather than filling the existing one.
	 */
	public void initdata() {
		list = bdao.findbysales();
	}

	AdapterView.OnItemClickListener plistener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {

			intent = new Intent(PromotionActivity.this, CommodityActivity.class);
			Bundle bundle = new Bundle();
			// the list view's header takes position 0
			bundle.putSerializable("business", list.get(position - 1));
			System.out.println(list.size() + "" + list.get(position - 1).getBcategroy());
			intent.putExtras(bundle);
			startActivity(intent);
		}
	};

}

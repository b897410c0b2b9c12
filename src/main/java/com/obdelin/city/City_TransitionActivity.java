/*
 * Lets the user pick a city and writes the choice into TabsActivity.city_transition before
 * closing. onCreate builds a header row showing the current city. initData then loads hot and all
 * cities from CityDAO into one flat list for CityAdapter, and feeds only the all-cities names to
 * an autocomplete box. Picking from either the list or the suggestions sets the shared text and
 * finishes. The back button just finishes.
 */
package com.obdelin.city;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.adapter.CityAdapter;
import com.gd.dao.CityDAO;
import com.gd.dao.impl.CityDAOImpl;
import com.gd.vo.City;

import java.util.ArrayList;
import java.util.List;

public class City_TransitionActivity extends Activity {

	private CityAdapter adapter;

	private ListView city_lv;

	private List<String> groupkey = new ArrayList<String>();
	private List<String> aList = new ArrayList<String>();
	private List<String> bList = new ArrayList<String>();

	List<City> listall;
	List<City> listhot;
	CityDAO cdao = new CityDAOImpl(this);

	List<String> list = new ArrayList<String>();

	private AutoCompleteTextView auto_text;

	private ImageButton rollback;

	public TextView current;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// 去掉标题栏
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);

		// Window features must be requested before setContentView, so the title bar request stays
		// ahead of this.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.city_transition);

		View view = getLayoutInflater().inflate(R.layout.city_head, null);

		current = (TextView) view.findViewById(R.id.current);
		// 设置当前城市名称
		current.setText(TabsActivity.city_transition.getText().toString());
		//返回按钮设置
		rollback = (ImageButton) findViewById(R.id.rollback);
		rollback.setBackgroundColor(Color.argb(0, 0, 0, 0));
		rollback.setOnClickListener(listener2);
		
		city_lv = (ListView) findViewById(R.id.city_lv);
		// 添加头部当前城市
		city_lv.addHeaderView(view);

		// initData fills list and groupkey, so it must run before the adapter is built; it only
		// appends, so a second call would duplicate every row.
		initData();
		adapter = new CityAdapter(list, groupkey, City_TransitionActivity.this);
		city_lv.setAdapter(adapter);

		city_lv.setOnItemClickListener(listener);

	}

	public void initData() {	
		
		listhot = cdao.findHotCity();
		listall = cdao.findAllCity();

		
		groupkey.add("热门城市");
		groupkey.add("所有城市");
		// 热门城市
		for (int i = 0; i < listhot.size(); i++) {
			String name = listhot.get(i).getName();
			aList.add(name);
		}
		// The flat list puts each label before its names: with 2 hot and 3 total cities it becomes
		// label, hot1, hot2, label, all1, all2, all3, which is seven rows.
		list.add("热门城市");
		list.addAll(aList);

		// 所有城市
		for (int i = 0; i < listall.size(); i++) {
			String name = listall.get(i).getName();
			bList.add(name);
		}
		list.add("所有城市");
		list.addAll(bList);
		
		auto_text=(AutoCompleteTextView) findViewById(R.id.auto_text);
		
		// Suggestions come from bList, the all-cities names, not from the hot list.
		ArrayAdapter<String> aa = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, bList);
		auto_text.setAdapter(aa) ;
		auto_text.setOnItemClickListener(new OnItemClickListener(){

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
		
				// After a suggestion is chosen the text box holds that suggestion, so its text is
				// the picked city name.
				TabsActivity.city_transition.setText(auto_text.getText().toString());
				City_TransitionActivity.this.finish();
			}
			
			
			
		});

	}
	
	OnItemClickListener listener=new OnItemClickListener(){

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
			// 头部视图占据位置0，不对应列表数据
			if (position < 1) {
				return;
			}
			// The header takes position 0, so row positions are shifted by one: tapping position 3
			// reads list.get(2), the second hot city.
			TabsActivity.city_transition.setText(list.get(position-1));
			City_TransitionActivity.this.finish();
		}
	};
	OnClickListener listener2 = new OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.rollback:
				City_TransitionActivity.this.finish();
				break;
			default:
				break;
			}
		}
	};

}

/*
 * Hosts the four main screens in a TabHost and switches them from a RadioGroup instead of the
 * host's own tab widgets. onCreate puts the cached city into the shared static city_transition
 * view and wires that view and the nearby view to open the city picker and the map. It then adds
 * the tabs in a fixed order and maps each checked radio button to the tab at the same index.
 */
package com.obdelin.city;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.RadioGroup;
import android.widget.TabHost;
import android.widget.TextView;

import com.Norriro.PromotionActivity;
import com.md.tools.Config;
import com.my.MyActivity;
import com.service.ServiceActivity;
import com.symeren.AttentionActivity;

/**
 * 主界面：顶部显示当前城市和附近，底部四个标签切换团购、商家、我的、更多
 */
public class TabsActivity extends TabActivity {

	/**
	 * 顶部的当前城市，切换城市和定位时直接修改它
	 */
	public static TextView city_transition;
	private TabHost tabHost;
	private RadioGroup main_tab_group;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// 去掉标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tabs);

		city_transition = (TextView) findViewById(R.id.city_transition);
		// The city starts from Config's cache; DataTest shows that this gives 北京 before anything
		// has been cached.
		city_transition.setText(Config.getCachedCity(this));
		city_transition.setOnClickListener(listener);
		findViewById(R.id.nearby).setOnClickListener(listener);

		// tabHost must be set before the addTab calls below, since addTab reads the field.
		tabHost = getTabHost();
		addTab("团购", ServiceActivity.class);
		addTab("商家", PromotionActivity.class);
		addTab("我的", MyActivity.class);
		addTab("更多", AttentionActivity.class);

		// 单选按钮的顺序与标签的顺序一致
		main_tab_group = (RadioGroup) findViewById(R.id.main_tab_group);
		main_tab_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// The checked button's index among the group's children is the tab index, e.g. the
				// third child selects 我的 at index 2. Any extra child placed before the buttons
				// would shift every tab.
				tabHost.setCurrentTab(group.indexOfChild(group.findViewById(checkedId)));
			}
		});
	}

	/**
	 * The label serves as both the tab's tag and its indicator. The content is an intent, so the
	 * TabHost runs that activity inside the tab.
	 */
	private void addTab(String tag, Class<?> cls) {
		tabHost.addTab(tabHost.newTabSpec(tag).setIndicator(tag)
				.setContent(new Intent(this, cls)));
	}

	/**
	 * One listener for both top views, chosen by view id; clicks from any other view do nothing.
	 */
	OnClickListener listener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.city_transition:
				startActivity(new Intent(TabsActivity.this, City_TransitionActivity.class));
				break;
			case R.id.nearby:
				startActivity(new Intent(TabsActivity.this, MapActivity.class));
				break;
			default:
				break;
			}
		}
	};
}

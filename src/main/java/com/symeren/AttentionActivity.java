/*
 * Shows a fixed two-level category list with no title bar. into() builds nine Type groups, each
 * holding its own list of SubType labels, 33 labels in all. onCreate then hands the Type list to
 * MoreAdapter for the ListView in the attention layout. into() must run before the adapter is
 * made, since the adapter is given the types list that into() fills.
 */
package com.symeren;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.ListView;

import com.adapter.MoreAdapter;
import com.gd.vo.SubType;
import com.gd.vo.Type;
import com.obdelin.city.R;

import java.util.ArrayList;
import java.util.List;

public class AttentionActivity extends Activity{
	private ListView mListView;
	MoreAdapter adapter;
	
	/**
	 * Top-level groups in the order they are added, which is the order passed to MoreAdapter.
	 */
	List<Type> types = new ArrayList<Type>();
	/**
	 * Each subTypes list belongs to one Type, matched by suffix: subTypes to type, subTypes2 to
	 * type2, and so on through subTypes9.
	 */
	List<SubType> subTypes = new ArrayList<SubType>();
	List<SubType> subTypes2 = new ArrayList<SubType>();
	List<SubType> subTypes3 = new ArrayList<SubType>();
	List<SubType> subTypes4 = new ArrayList<SubType>();
	List<SubType> subTypes5 = new ArrayList<SubType>();
	List<SubType> subTypes6 = new ArrayList<SubType>();
	List<SubType> subTypes7 = new ArrayList<SubType>();
	List<SubType> subTypes8 = new ArrayList<SubType>();
	List<SubType> subTypes9 = new ArrayList<SubType>();

	/**
	 * Only appends to the lists, so a second call would add every group and label again.
	 */
	public void into(){
		SubType subType = new SubType("自助餐");
		SubType subType2 = new SubType("火锅");
		SubType subType3= new SubType("烧烤");
		SubType subType4= new SubType("西餐");
		SubType subType5= new SubType("日韩料理");
		SubType subType6= new SubType("蛋糕面包");
		SubType subType7= new SubType("香锅/烤鱼");
		SubType subType8= new SubType("聚餐宴请");
		SubType subType9= new SubType("小吃/快餐");
		SubType subType10= new SubType("甜点饮品");
		SubType subType11= new SubType("咖啡酒吧");
		SubType subType12= new SubType("酒类");
		SubType subType13= new SubType("美食卡券");
		// The first group gets 13 labels; across the nine groups the sizes are 13, 8, 3, 1, 1, 2,
		// 3, 1, 1.
		subTypes.add(subType);
		subTypes.add(subType2);
		subTypes.add(subType3);
		subTypes.add(subType4);
		subTypes.add(subType5);
		subTypes.add(subType6);
		subTypes.add(subType7);
		subTypes.add(subType8);
		subTypes.add(subType9);
		subTypes.add(subType10);
		subTypes.add(subType11);
		subTypes.add(subType12);
		subTypes.add(subType13);
		
		SubType subType14 = new SubType("豪华酒店");
		SubType subType15 = new SubType("星级酒店");
		SubType subType16 = new SubType("经济型酒店");
		SubType subType17= new SubType("快捷酒店");
		SubType subType18= new SubType("度假型酒店");
		SubType subType19= new SubType("宾馆招待所");
		SubType subType20= new SubType("钟点房");
		SubType subType21 = new SubType("景点门票");
		subTypes2.add(subType14);
		subTypes2.add(subType15);
		subTypes2.add(subType16);
		subTypes2.add(subType17);
		subTypes2.add(subType18);
		subTypes2.add(subType19);
		subTypes2.add(subType20);
		subTypes2.add(subType21);
		
		SubType subType22 = new SubType("电影");
		SubType subType23 = new SubType("温泉/洗浴");
		SubType subType24 = new SubType("养生/按摩");
		subTypes3.add(subType22);
		subTypes3.add(subType23);
		subTypes3.add(subType24);
		
		SubType subType25 = new SubType("鲜花婚庆");
		subTypes4.add(subType25);
		
		SubType subType26 = new SubType("视力矫正");
		subTypes5.add(subType26);
		
		SubType subType27 = new SubType("美容美发");
		SubType subType28 = new SubType("美体SPA");
		subTypes6.add(subType27);
		subTypes6.add(subType28);
		
		SubType subType29 = new SubType("精品家具");
		SubType subType30 = new SubType("品牌建材");
		SubType subType31 = new SubType("家用电器");
		subTypes7.add(subType29);
		subTypes7.add(subType30);
		subTypes7.add(subType31);
		
		SubType subType32 = new SubType("宠物美容");
		subTypes8.add(subType32);
		
		SubType subType33 = new SubType("人才招聘");
		subTypes9.add(subType33);
		
		Type type = new Type("餐饮美食", subTypes);
		Type type2 = new Type("旅游酒店", subTypes2);
		Type type3 = new Type("休闲娱乐", subTypes3);
		Type type4 = new Type("婚庆摄影", subTypes4);
		Type type5 = new Type("教育培训", subTypes5);
		Type type6 = new Type("丽人美容", subTypes6);
		Type type7 = new Type("家装电器", subTypes7);
		Type type8 = new Type("本地服务", subTypes8);
		Type type9 = new Type("人才服务", subTypes9);
		
		// Adding in this sequence fixes the group order from type through type9.
		types.add(type);
		types.add(type2);
		types.add(type3);
		types.add(type4);
		types.add(type5);
		types.add(type6);
		types.add(type7);
		types.add(type8);
		types.add(type9);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because Android rejects window feature requests once
		// content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);	
		setContentView(R.layout.attention);
		into();
		// R.id.list must exist in the attention layout; otherwise findViewById gives null and
		// setAdapter below fails.
		mListView = (ListView)findViewById(R.id.list);
		adapter = new MoreAdapter(AttentionActivity.this, types);
		mListView.setAdapter(adapter);
	}
}

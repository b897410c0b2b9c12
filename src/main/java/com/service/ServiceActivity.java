/*
 * Builds a service screen around one ListView. An inflated header holds an auto-playing image
 * gallery and a two-page ViewPager of category grids, with one indicator dot per page, and the
 * list rows come from HomeListAdapter. Taps on grid cells and on rows after the header each start
 * MyWebview with a "title" and a "url" extra, picked from parallel arrays by position. The page
 * adapter and the page listener share the pageViews and imageViews arrays filled in onCreate, and
 * the intent field is rebuilt on each tap. Header views are looked up on the inflated header, not
 * on the activity, so that lookup can happen before setContentView.
 */
package com.service;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import com.adapter.Gridadapter;
import com.adapter.HomeListAdapter;
import com.adapter.ImageAdapter;
import com.obdelin.city.MyWebview;
import com.obdelin.city.R;
import com.widget.AutoPlayGallery;

import java.util.ArrayList;

public class ServiceActivity extends Activity {
    private long firstTime = 0;
	AutoPlayGallery autoGallery;

    private GridView gridView;
    private GridView gridView1;
    Gridadapter gridadapter;
    Gridadapter gridadapter1;

    Intent intent;
     static String[] name_service;
     /**
      * Entry i is opened for grid cell i on the first page, with name_service[i] as its title.
      */
     static String[] url={
	     	"http://www.store-a.example/index.php?app=search&cate_id=460",
	     	"http://www.store-a.example/index.php?app=search&cate_id=1439",
	     	"http://www.store-a.example/index.php?app=search&cate_id=1455",
	     	"http://www.store-a.example/index.php?app=search&cate_id=1370",
	     	"http://www.store-a.example/index.php?app=search&cate_id=1377",
	     	"http://www.store-a.example/index.php?app=search&cate_id=1381",
	     	"http://market.mall-b.example/m/index.php?mod=category&catid=8",
	     	" http://market.mall-b.example/m/index.php?mod=category&catid=3"
     	
     };
     static String[] name_service1;
     /**
      * Entry i is opened for grid cell i on the second page, with name_service1[i] as its title.
      */
     static String[] url2={
    	 	"http://www.store-a.example/index.php?app=search&cate_id=1406",
    	 	"http://market.mall-b.example/m/index.php?mod=category&catid=2",
    	 	"http://market.mall-b.example/m/index.php?mod=category&catid=9",
    	 	"http://market.mall-b.example/m/index.php?mod=category&catid=135",
    	 	"http://market.mall-b.example/m/index.php?mod=category&catid=1", 
    	 	"http://market.mall-b.example/m/index.php?mod=category&catid=10",
    	 	"http://market.mall-b.example/m/index.php?mod=category&catid=55",
    	 	"http://market.mall-b.example/m/index.php?mod=category&catid=4"
     };
     ListView home_list;
     HomeListAdapter myAdapter2;
     /**
      * kuai[i] is opened for list position i + 1, because position 0 is the header.
      */
     static String[] kuai={
    		 "http://www.store-a.example/index.php?app=goods&id=150",
    		 "http://www.store-a.example/index.php?app=goods&id=291",
    		 "http://www.store-a.example/index.php?app=goods&id=187"
     };
 	private ViewGroup viewPoints;
 	private ViewGroup viewPics;
	private ImageView imageView;
	private ImageView[] imageViews;
	private ViewPager viewPager;
	 private ArrayList<View> pageViews;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    // This must run before the setContentView call further down, because the window rejects
	    // feature requests once content is set.
	    this.requestWindowFeature(Window.FEATURE_NO_TITLE);
	    // These are kept in static fields so the click listeners can read titles by cell position,
	    // and each grid adapter is given the same array it shows.
	    name_service = getResources().getStringArray(R.array.categroy1);
	    name_service1 = getResources().getStringArray(R.array.categroy2);

	   
	   //以下广告视图初始化部分
		View view =getLayoutInflater().inflate(R.layout.service_header, null);
		// This inflated header is attached to the list later. Every view inside it is looked up
		// through view.findViewById, not through the activity.
		//  注册
		autoGallery = (AutoPlayGallery)view.findViewById(R.id.autoGallery);
		
		//  准备资源
		ArrayList<Drawable> drawables = new ArrayList<Drawable>();
		drawables.add(getResources().getDrawable(R.drawable.s1));
		drawables.add(getResources().getDrawable(R.drawable.s2));
		drawables.add(getResources().getDrawable(R.drawable.s3));
		drawables.add(getResources().getDrawable(R.drawable.s4));
		//  设置适配器，就像listview一样
		ImageAdapter adapter = new ImageAdapter(ServiceActivity.this, drawables);
		autoGallery.setAdapter(adapter);
		//以上广告视图初始化部分
		 //工具类对象
	     LayoutInflater inflater = getLayoutInflater();
		//实例化分类视图布局
		this.pageViews = new ArrayList<View>();
		// Both pages are inflated without a parent, because GuidePageAdapter attaches and detaches
		// these exact view objects as the pager scrolls.
		View page1=inflater.inflate(R.layout.page1, null);
		View page2=inflater.inflate(R.layout.page2, null);
		this.pageViews.add(page1);
		this.pageViews.add(page2);

		gridView = (GridView)page1.findViewById(R.id.gv1);
		gridView1 = (GridView)page2.findViewById(R.id.gv2);
		gridadapter = new Gridadapter(ServiceActivity.this,name_service);
		gridadapter1 = new Gridadapter(ServiceActivity.this,name_service1);
		gridView.setAdapter(gridadapter);
		gridView1.setAdapter(gridadapter1);
		gridView.setOnItemClickListener(clickListener1);
		gridView1.setOnItemClickListener(clickListener2);

		
	        //给imageView数组长度配置view的长度，为了保持与所要显示的view相同的个数，即是保持跟所要滑动的界面个数相同
	        imageViews = new ImageView[pageViews.size()];
	        
	        // These views are found on the header, since the activity layout is not set yet and
	        // the header joins the list only later.
	        viewPoints = (ViewGroup) view.findViewById(R.id.viewGroup);
	        viewPager = (ViewPager) view.findViewById(R.id.categroypager);
	        //根据所要显示的view的个数来设置点
	        for (int i = 0; i < pageViews.size(); i++) {
	            // The loop adds one dot per page, so two pages give two dots, and dot i tracks
	            // page i in onPageSelected.
	            imageView = new ImageView(this);
	            //设置点的尺寸
	            imageView.setLayoutParams(new ViewGroup.LayoutParams(10, 10));
	            //设置点之间的间隙
	            imageView.setPadding(2, 0, 2, 0);
	            //为每一个view配置相应的一个点，来标识当前view的位置对应的点的位置
	            imageViews[i] = imageView;
	            //第一个点设为选中状态，其余为普通状态
	            if (i == 0) {
	                imageViews[i].setBackgroundResource(R.drawable.point_pressed);
	            } else {
	                imageViews[i].setBackgroundResource(R.drawable.point);
	            }
	            viewPoints.addView(imageViews[i]);//添加进点的ViewGroup中
	        }
	       setContentView(R.layout.service);
	        // The adapter is set after pageViews is filled, because it serves pages straight from
	        // that list.
	        viewPager.setAdapter(new GuidePageAdapter());
	        viewPager.setOnPageChangeListener(new GuidePageChangeListener());
	        
	     
		//app热点界面
	     home_list = (ListView)findViewById(R.id.service_list);
	     // On older Android versions addHeaderView must come before setAdapter. The header also
	     // shifts every row position by one, which clickListener3 allows for.
	     home_list.addHeaderView(view);
	     myAdapter2 = new HomeListAdapter(ServiceActivity.this);   
		home_list.setAdapter(myAdapter2);    
	    home_list.setOnItemClickListener(clickListener3);
	}
	
	
    //设置监听器
    AdapterView.OnItemClickListener clickListener1 = new AdapterView.OnItemClickListener() {
    	//gird列表	
        @Override
        public void onItemClick(AdapterView<?> parent, View view,
                int position, long id) {

      	  // The cell position indexes name_service and url together, so tapping the third cell,
      	  // position 2, opens url[2] with the title name_service[2].
      	  intent = new Intent();  
        	intent.setClass(ServiceActivity.this, MyWebview.class);
	        //将要显示的类型名称putExtra传入intent
	        intent.putExtra("title", name_service[position]);
	        //将url putExtra传入intent
	        intent.putExtra("url", url[position]);
	        startActivity(intent);
        }
    };
    
    AdapterView.OnItemClickListener clickListener2 = new AdapterView.OnItemClickListener() {
    	//gird列表	
        @Override
        public void onItemClick(AdapterView<?> parent, View view,
                int position, long id) {

      	  // This works like the first grid, but reads name_service1 and url2 for the second page.
      	  intent = new Intent();  
        	intent.setClass(ServiceActivity.this, MyWebview.class);
	        //将要显示的类型名称putExtra传入intent
	        intent.putExtra("title", name_service1[position]);
	        //将url putExtra传入intent
	        intent.putExtra("url", url2[position]);
	        startActivity(intent);
        }
    };
    
    AdapterView.OnItemClickListener clickListener3 = new AdapterView.OnItemClickListener() {
    	//我的头列表
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            //第0项是头部视图，其后各项依次对应kuai中的链接
            if (position < 1 || position > kuai.length) {
                return;
            }
            intent = new Intent();  
  	        intent.setClass(ServiceActivity.this, MyWebview.class);
  	      // Every row gets this one fixed title, and only the url differs.
  	      intent.putExtra("title", "餐饮美食");   
  	        // List position 2 is the second row below the header and opens kuai[1].
  	        intent.putExtra("url", kuai[position - 1]);
  	        startActivity(intent);
        }
    };
    
    /**
     * Serves the prebuilt pageViews instead of building a view per position. instantiateItem
     * attaches the stored view and returns that same view as the page key, so isViewFromObject can
     * match by identity. It uses the older View-based overloads of PagerAdapter.
     */
    @SuppressWarnings("deprecation")
	class GuidePageAdapter extends PagerAdapter {
    
        //销毁position位置的界面
        @Override
        public void destroyItem(View v, int position, Object object) {
            ((ViewPager) v).removeView(pageViews.get(position));
        }

        @Override
        public void finishUpdate(View v) {
        }

        //获取当前窗体界面数
        @Override
        public int getCount() {
            return pageViews.size();
        }

        //初始化position位置的界面
        @SuppressWarnings("deprecation")
		@Override
        public Object instantiateItem(View v, int position) {

            ((ViewPager) v).addView(pageViews.get(position));
            return pageViews.get(position);
        }

        //判断是否由对象生成界面
        @Override
        public boolean isViewFromObject(View v, Object object) {
            return (v == object);
        }

        @Override
        public void startUpdate(View v) {
        }

        @Override
        public int getItemPosition(Object object) {
            // The inherited result keeps every page at its position when the data set changes.
            return super.getItemPosition(object);
        }
    }

    /**
     * Keeps the header dots in step with the pager, and only page selection is acted on.
     */
    class GuidePageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Marks the selected dot pressed and resets the others, so selecting position 1 leaves
            // dot 1 pressed and dot 0 plain.
            for (int i = 0; i < imageViews.length; i++) {
                imageViews[position].setBackgroundResource(R.drawable.point_pressed);
                if (position != i) {
                	imageViews[i].setBackgroundResource(R.drawable.point);
                }
            }
        }
    }
}

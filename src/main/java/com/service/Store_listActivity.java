package com.service;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.adapter.LvAdapter;
import com.gd.dao.BusinessDAO;
import com.gd.dao.impl.BusinessDAOImpl;
import com.gd.vo.Business;
import com.obdelin.city.R;
import com.widget.MylistView;

import java.util.List;

/**
 * Lists the businesses for the category passed in the "categroy" extra. Tapping a row opens
 * CommodityActivity with that Business.
 */
public class Store_listActivity extends Activity {
    String categroy;
	TextView store_title;
    ImageView rollback;
    private MylistView shopping_lv;
    List<Business> list;
    private LvAdapter adapter;
    Intent intent;
    BusinessDAO bdao =new BusinessDAOImpl(this);	
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    this.requestWindowFeature(Window.FEATURE_NO_TITLE);
	    setContentView(R.layout.store);  
	    // Must run before the title is set, because categroy is read from the intent here.
	    initdata();
	    


        //初始化标题文本
             	store_title = (TextView) findViewById(R.id.store_title);
         	store_title.setText(categroy);
        
         	//设置返回按钮监听器
         	rollback = (ImageView) findViewById(R.id.rollback);
        	 // Fully transparent, so only the image content shows.
        	 rollback.setBackgroundColor(Color.argb(0,0,0,0));
        	 rollback.setOnClickListener(rlistener);
        	//初始化list view

	    	
	    	
	        shopping_lv = (MylistView) findViewById(R.id.shopping_lv);
		
	            adapter = new LvAdapter(list,this);	
		
	            // A transparent cache hint stops a solid color from filling rows while they
	            // scroll.
	            shopping_lv.setCacheColorHint(Color.TRANSPARENT);
	    	shopping_lv.setAdapter(adapter);
	    	shopping_lv.setOnItemClickListener(listener);
	    	
	    	shopping_lv.setonRefreshListener(new MylistView.OnRefreshListener() {
				public void onRefresh() {
					new AsyncTask<Void, Void, Void>() {

						protected Void doInBackground(Void... params) {
							try {
								Thread.sleep(1000);
							} catch (Exception e) {
								e.printStackTrace();
							}
							return null;
						}

						@Override
						protected void onPostExecute(Void result) {
							// onPostExecute runs on the UI thread, so the DAO query that replaces
							// the list field, the adapter refresh and the end of the refresh state
							// happen here, and a tap never reads a list the rows don't show. The
							// adapter keeps the list it was given, so the reloaded list needs a
							// new one.
							initdata();
							adapter = new LvAdapter(list, Store_listActivity.this);
							shopping_lv.setAdapter(adapter);
							//  将ListView 恢复为之前的模式
							shopping_lv.onRefreshComplete();
						}
					}.execute(null, null, null);
				}
			});

	    
}
   
    View.OnClickListener rlistener = new View.OnClickListener(){

		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.rollback:

	           finish();
				
						break;
			default:
				break;
			}
		}};
		
   
    AdapterView.OnItemClickListener listener = new AdapterView.OnItemClickListener() {
    	@Override
    	public void onItemClick(AdapterView<?> parent, View view,
    			int position, long id) {
    		//打开所选商家的详情页
    		intent = new Intent(Store_listActivity.this, CommodityActivity.class);
            Bundle bundle = new Bundle(); 
            
		  	 // Row position is offset by one: row 1 maps to list index 0.
		  	 bundle.putSerializable("business",list.get(position-1));
		  	 System.out.println(String.valueOf(list.size())+list.get(position-1).getBcategroy());
		  	intent.putExtras(bundle);
        	startActivity(intent);
    	}
    };	
    
    /**
     * Reads the extra again on every call, and passes a missing extra to the DAO as null.
     */
    public void initdata()
    {		
    intent = this.getIntent();
	 categroy = intent.getStringExtra("categroy");
	 list =bdao.findbycategroy(categroy);
   
 }
}

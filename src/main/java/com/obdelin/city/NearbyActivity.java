/*
 * Shows the nearby layout with only a back image that finishes the activity. Its background is set
 * fully transparent, and as in the other screens the title bar is removed before the layout is
 * set.
 */
package com.obdelin.city;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;

public class NearbyActivity extends Activity {
	
	ImageView rollback;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    //去掉标题栏  
	    this.requestWindowFeature(Window.FEATURE_NO_TITLE);  
		super.onCreate(savedInstanceState);
		setContentView(R.layout.nearby);
		
		rollback=(ImageView) findViewById(R.id.rollback);
		rollback.setBackgroundColor(Color.argb(0, 0, 0, 0));
		rollback.setOnClickListener(listener);
		
	}
	OnClickListener listener=new OnClickListener(){

		@Override
		public void onClick(View v) {
			NearbyActivity.this.finish();
		}
		
	};
}

/*
 * Shows the phone-registration layout without a title bar and keeps a reference to its button in
 * the phone field.
 */
package com.my;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;

import com.obdelin.city.R;

public class RegByPhone extends Activity {

	private Button phone;
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.phone);
		
		phone = (Button) findViewById(R.id.phone);
	}
	
	
}

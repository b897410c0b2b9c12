/*
 * Shows a Baidu map zoomed to level 18 and geocodes a store address, read from the text of
 * CommodityActivity.baddress within the city shown in TabsActivity.city_transition. The geocoder
 * answers through onGetGeoCodeResult, which removes any earlier overlays, places one marker,
 * centres the map on it and toasts its coordinates. Tapping the marker opens an info window
 * holding the text of CommodityActivity.bname. The map view follows the activity's pause, resume
 * and destroy callbacks, and the marker icon made on a result is recycled on destroy.
 */
package com.service;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.obdelin.city.R;
import com.obdelin.city.TabsActivity;

public class Store_mapActivity extends Activity implements OnGetGeoCoderResultListener {
	GeoCoder mSearch = null;
	BaiduMap mBaiduMap = null;
	MapView mMapView = null;
	BitmapDescriptor bd;
	ImageView rollback;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);   
	    this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The SDK is initialized before setContentView, because the layout contains the MapView.
		SDKInitializer.initialize(getApplicationContext());

		setContentView(R.layout.store_map);
		setTitle("地理编码功能");
		// 初始化地图
		mMapView = (MapView) findViewById(R.id.bmapView);
		mBaiduMap = mMapView.getMap();
		MapStatus mMapStatus = new MapStatus.Builder().zoom(18).build();
		MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);  
		mBaiduMap.setMapStatus(mMapStatusUpdate); 

		// 初始化搜索模块，注册事件监听
		mSearch = GeoCoder.newInstance();
		mSearch.setOnGetGeoCodeResultListener(this);
		// The call returns at once, and the result comes later through the listener registered
		// just above. Both text views belong to other activities and are read as they stand at
		// this moment.
		mSearch.geocode(new GeoCodeOption().city(TabsActivity.city_transition.getText().toString()).address(CommodityActivity.baddress.getText().toString()));

		rollback = (ImageView) findViewById(R.id.rollback);
		rollback.setOnClickListener(listener);
		
	}

	View.OnClickListener listener = new View.OnClickListener() {
	
		public void onClick(View v) {
			finish();
		}
	};

	@Override
	protected void onPause() {
		mMapView.onPause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		mMapView.onResume();
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		// 退出时销毁地图和搜索模块
		mMapView.onDestroy();
		mSearch.destroy();
		super.onDestroy();
		// bd is only set after a successful geocode, so it stays null when the lookup failed.
		if (bd != null) {
			bd.recycle();
		}
	}

	@Override
	public void onGetGeoCodeResult(GeoCodeResult result) {
		// On failure the map stays at its default centre at zoom 18 and no marker is placed.
		if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
			// 未找到的提示
			Toast.makeText(Store_mapActivity.this, "抱歉，未能找到结果", Toast.LENGTH_LONG)
					.show();
			return;
		}
		// Clearing first means a repeated result leaves only one marker on the map.
		mBaiduMap.clear();
		bd = BitmapDescriptorFactory
				.fromResource(R.drawable.icon_gcoding);
		mBaiduMap.addOverlay(new MarkerOptions().position(result.getLocation())
				.icon(bd));

	    mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {

			
			@Override
			public boolean onMarkerClick(final Marker marker) {
				Button button = new Button(getApplicationContext());
				button.setBackgroundResource(R.drawable.popup);			
				LatLng ll = marker.getPosition();
				Point p = mBaiduMap.getProjection().toScreenLocation(ll);
				// Lifts the info window anchor 47 screen pixels above the marker point so the
				// popup sits over the icon. For example, a marker drawn at y = 500 anchors the
				// window at y = 453.
				p.y -= 47;
				LatLng llInfo = mBaiduMap.getProjection().fromScreenLocation(p);
	
				button.setText(CommodityActivity.bname.getText().toString());
				button.setTextColor(Color.BLACK);	
				InfoWindow.OnInfoWindowClickListener listener = new InfoWindow.OnInfoWindowClickListener() {
					
					@Override
					public void onInfoWindowClick() {
						// Clicking the info window sets the marker icon back to bd and closes the
						// window.
						marker.setIcon(bd);
						mBaiduMap.hideInfoWindow();
					}
				};
				
				InfoWindow mInfoWindow = new InfoWindow(button,llInfo, listener);
                mBaiduMap.showInfoWindow(mInfoWindow);
				// Returning true marks the marker click as handled.
				return true;
			}
		});
		mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(result
				.getLocation()));
		String strInfo = String.format("纬度：%f 经度：%f",
				result.getLocation().latitude, result.getLocation().longitude);
		Toast.makeText(Store_mapActivity.this, strInfo, Toast.LENGTH_LONG).show();
	}

	@Override
	public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
	}

}

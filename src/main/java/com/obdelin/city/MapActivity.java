/*
 * Shows a map centred on the device's position and reports the current city to
 * TabsActivity.city_transition. onCreate initialises the map SDK, enables the location layer and
 * starts a LocationClient that calls MyLocationListener about every 15 seconds. Each fix updates
 * the location dot and zooms in on the first fix only. It also stores the address, coordinates and
 * city that the locate button and the city text depend on. The lifecycle overrides forward to the
 * MapView, and onDestroy stops location before releasing the map.
 */
package com.obdelin.city;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfigeration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;

public class MapActivity extends Activity {
	// 定位相关
	private MapView mMapView = null;

	SensorManager mSensorManager;
	ImageView rollback;
	public LocationClient mLocationClient = null;
	public BDLocationListener myListener = new MyLocationListener();

	/**
	 * Set to false by the first fix, so the zoom animation happens once while later fixes only
	 * move the dot.
	 */
	boolean isFirstLoc = true;// 是否首次定位

	private Button dingweidangqian;
	private BaiduMap mBaiduMap;
	private ToggleButton tog;

	/**
	 * Zero means no fix yet; the locate button does nothing until both coordinates are non-zero.
	 */
	private double mLatitude = 0;
	private double mLongitude = 0;

	BitmapDescriptor mCurrentMarker = null; // 定位图标
	MyLocationConfigeration.LocationMode mCurrentMode = null;

	// 获取位置和根据位置定位
	private String address;
	/**
	 * Raw city name from the latest fix, written by the listener and readable from other classes.
	 */
	public static String citys;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//去掉标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The SDK is initialised before setContentView so the MapView in the layout can be
		// created.
		SDKInitializer.initialize(getApplicationContext());
		setContentView(R.layout.map);
		mMapView = (MapView) findViewById(R.id.bmapView);
		// 我的位置
		dingweidangqian = (Button) findViewById(R.id.dingweidangqian);
		dingweidangqian.setOnClickListener(listener2);

		mBaiduMap = mMapView.getMap();
		// 开启定位图层
		mBaiduMap.setMyLocationEnabled(true);
		
		//地图切换
		tog=(ToggleButton) findViewById(R.id.tog);
		tog.setOnCheckedChangeListener(listener);
		tog.setBackgroundColor(Color.argb(0, 0, 0, 0));	
		// The map-type toggle is hidden, though its listener is still attached.
		tog.setVisibility(View.GONE);

		// 获取传感器管理器
		mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
		// 定位初始化
		mLocationClient = new LocationClient(getApplicationContext());
		mLocationClient.registerLocationListener(myListener);// 注册监听函数
		LocationClientOption option = new LocationClientOption();//配置定位SDK参数
		option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
		option.setOpenGps(true);// 打开gps
		option.setCoorType("bd09ll"); // 设置坐标类型
		// Address lookup must be enabled for the listener's address and city to be filled.
		option.setIsNeedAddress(true);
		option.setScanSpan(15000);// 设置发起定位请求的间隔时间为15s，ms
		mLocationClient.setLocOption(option);//设置locationClientOption
		mLocationClient.start();
		
		mBaiduMap.isBuildingsEnabled();
		
		//返回按钮设置
		rollback = (ImageView) findViewById(R.id.rollback);
		rollback.setBackgroundColor(Color.argb(0, 0, 0, 0));
		rollback.setOnClickListener(listener2);
	}

	@Override
	protected void onDestroy() {
		// 退出时销毁定位
		mLocationClient.stop();
		// 关闭定位图层
		mBaiduMap.setMyLocationEnabled(false);
		super.onDestroy();
		// Nulling mMapView after destroying it makes the listener's null check drop any fix that
		// arrives late.
		mMapView.onDestroy();
		mMapView = null;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// 在 activity 执行 onResume 时执行 mMapView. onResume()，实现地图生命周期管理
		mMapView.onResume();

	}

	@Override
	protected void onPause() {
		super.onPause();
		// 在 activity 执行 onPause 时执行 mMapView. onPause()，实现地图生命周期管理
		mMapView.onPause();

	}

	/**
	 * 定位SDK监听函数
	 */
	public class MyLocationListener implements BDLocationListener {

		@Override
		public void onReceiveLocation(BDLocation location) {

			// map view 销毁后不在处理新接收的位置
			if (location == null || mMapView == null)
				return;

			MyLocationData locData = new MyLocationData.Builder()
					.accuracy(location.getRadius())
					// 此处设置开发者获取到的方向信息，顺时针0-360
					.direction(100).latitude(location.getLatitude())
					.longitude(location.getLongitude()).build();
			// 设置定位数据
			mBaiduMap.setMyLocationData(locData);
			// 设置定位图层的配置（定位模式，是否允许方向信息，用户自定义定位图标）
			mCurrentMode = MyLocationConfigeration.LocationMode.NORMAL;
			MyLocationConfigeration configeration = new MyLocationConfigeration(
					mCurrentMode, true, mCurrentMarker);
			mBaiduMap.setMyLocationConfigeration(configeration);
			if (isFirstLoc) {
				isFirstLoc = false;
				LatLng xy = new LatLng(location.getLatitude(),
						location.getLongitude());
				MapStatusUpdate u = MapStatusUpdateFactory.newLatLngZoom(xy,
						16.0f);
				mBaiduMap.animateMapStatus(u);
			}

			address = location.getAddrStr();
			mLatitude = location.getLatitude();
			mLongitude = location.getLongitude();
			citys = location.getCity();
			// When the city is known its final character is dropped before display, so a
			// four-character name shows its first three. When it is null only a toast appears, and
			// the shared text keeps its old value.
			if (citys != null) {
				
				// 当前城市名称
				String city = citys.substring(0,(citys.length()-1));
				TabsActivity.city_transition.setText(city);
				System.out.println(citys);
			} else {
				Toast.makeText(MapActivity.this, "请检查网络连接是否正确", 500).show();
			}
			System.out.println(address + mLatitude + "==" + mLongitude);

		}

	}

	OnClickListener listener2 = new OnClickListener() {

		@Override
		public void onClick(View v) {
			// The overlay clear runs before the switch, so it happens for both buttons, including
			// back.
			mBaiduMap.clear();
			switch (v.getId()) {
			case R.id.rollback:
				MapActivity.this.finish();
				break;
			case R.id.dingweidangqian:

				// Both coordinates must be non-zero, meaning at least one fix has arrived; until
				// then the click only clears the map.
				if (mLatitude != 0 && mLongitude != 0) {
					if (address == null) {
						Toast.makeText(MapActivity.this, "请检查网络连接是否正确", 1000)
								.show();
					} else {
						Toast.makeText(MapActivity.this, address, 500).show();

					}
					LatLng ll = new LatLng(mLatitude, mLongitude);
					// newLatLng recentres without changing zoom, unlike the first-fix zoom to
					// level 16.
					MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(ll);
					mBaiduMap.animateMapStatus(u);
				}
				break;
			}
		}

	};
	//切换卫星和地图模式
	OnCheckedChangeListener listener = new OnCheckedChangeListener() {

		@Override
		public void onCheckedChanged(CompoundButton buttonView,
				boolean isChecked) {
			// Checked shows the normal map, unchecked the satellite view.
			if (isChecked) {
				mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
			} else {
				mBaiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
			}
		}
	};
	
}

// Stand-in for the Baidu map SDK (a map renderer, not rebuilt here): keeps the map's state,
// its markers, info window and listeners, and draws nothing. Its state is public to read.
package com.baidu.mapapi.map;

import android.view.View;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
	public static final int MAP_TYPE_NORMAL = 1;
	public static final int MAP_TYPE_SATELLITE = 2;

	public final List<Marker> markers = new ArrayList<Marker>();
	public MapStatus mapStatus = new MapStatus(new LatLng(39.915, 116.404), 12);
	public int mapType = MAP_TYPE_NORMAL;
	public boolean myLocationEnabled;
	public MyLocationData myLocationData;
	public MyLocationConfigeration myLocationConfigeration;
	public InfoWindow infoWindow;
	public OnMarkerClickListener markerClickListener;
	private final View view;

	BaiduMap(View view) {
		this.view = view;
	}

	public interface OnMarkerClickListener {
		boolean onMarkerClick(Marker marker);
	}

	public void setMyLocationEnabled(boolean enabled) {
		myLocationEnabled = enabled;
	}

	/** The stand-in draws no buildings. */
	public boolean isBuildingsEnabled() {
		return false;
	}

	public void setMyLocationData(MyLocationData data) {
		myLocationData = data;
	}

	public void setMyLocationConfigeration(MyLocationConfigeration configeration) {
		myLocationConfigeration = configeration;
	}

	public void setMapType(int type) {
		mapType = type;
	}

	public void setMapStatus(MapStatusUpdate update) {
		mapStatus = update.applyTo(mapStatus);
	}

	/** Nothing is drawn, so there is nothing to animate. */
	public void animateMapStatus(MapStatusUpdate update) {
		setMapStatus(update);
	}

	public Marker addOverlay(MarkerOptions options) {
		Marker marker = new Marker(options.position, options.icon);
		markers.add(marker);
		return marker;
	}

	public void clear() {
		markers.clear();
	}

	public void setOnMarkerClickListener(OnMarkerClickListener listener) {
		markerClickListener = listener;
	}

	public void showInfoWindow(InfoWindow window) {
		infoWindow = window;
	}

	public void hideInfoWindow() {
		infoWindow = null;
	}

	public Projection getProjection() {
		return new Projection(mapStatus, view.getWidth() / 2, view.getHeight() / 2);
	}
}

// Stand-in for the Baidu map SDK: how the my-location layer shows the position.
package com.baidu.mapapi.map;

public class MyLocationConfigeration {
	public final LocationMode locationMode;
	public final boolean enableDirection;
	public final BitmapDescriptor customMarker;

	public enum LocationMode {
		NORMAL
	}

	public MyLocationConfigeration(LocationMode locationMode, boolean enableDirection,
			BitmapDescriptor customMarker) {
		this.locationMode = locationMode;
		this.enableDirection = enableDirection;
		this.customMarker = customMarker;
	}
}

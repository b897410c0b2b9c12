// Stand-in for the Baidu map SDK: an icon, kept as its drawable resource id.
package com.baidu.mapapi.map;

public class BitmapDescriptor {
	final int resourceId;

	BitmapDescriptor(int resourceId) {
		this.resourceId = resourceId;
	}

	/** The stand-in holds no bitmap, so there is nothing to free. */
	public void recycle() {
	}
}

// Stand-in for the Baidu map SDK: converts between positions and screen points around the map's
// centre, at 256 * 2^zoom pixels for 360 degrees, both ways.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public class Projection {
	private final MapStatus status;
	private final int centreX, centreY;
	private final double scale;

	Projection(MapStatus status, int centreX, int centreY) {
		this.status = status;
		this.centreX = centreX;
		this.centreY = centreY;
		scale = 256 * Math.pow(2, status.zoom) / 360;
	}

	public Point toScreenLocation(LatLng latLng) {
		return new Point((int) Math.round(centreX + (latLng.longitude - status.target.longitude) * scale),
				(int) Math.round(centreY - (latLng.latitude - status.target.latitude) * scale));
	}

	public LatLng fromScreenLocation(Point point) {
		return new LatLng(status.target.latitude - (point.y - centreY) / scale,
				status.target.longitude + (point.x - centreX) / scale);
	}
}

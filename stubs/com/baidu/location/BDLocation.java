// Stand-in for the Baidu location SDK (a device and server not rebuilt here): one position as LocationClient reads it.
package com.baidu.location;

public class BDLocation {
	private final double latitude, longitude;
	private final String city, addrStr;

	BDLocation(double latitude, double longitude, String city, String addrStr) {
		this.latitude = latitude;
		this.longitude = longitude;
		this.city = city;
		this.addrStr = addrStr;
	}

	/** The stand-in knows no accuracy radius. */
	public float getRadius() {
		return 0;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public String getCity() {
		return city;
	}

	public String getAddrStr() {
		return addrStr;
	}
}

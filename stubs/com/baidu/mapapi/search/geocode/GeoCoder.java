// Stand-in for the Baidu geocoding server (not rebuilt here): answers on the main thread from the
// small table geocode.properties beside this file ("city/address=latitude,longitude"), with
// RESULT_NOT_FOUND for a place the table doesn't know.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult.ERRORNO;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Properties;

public class GeoCoder {
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Properties table = new Properties();
	private OnGetGeoCoderResultListener listener;

	private GeoCoder() {
		try {
			table.load(new InputStreamReader(GeoCoder.class.getResourceAsStream("geocode.properties"), "UTF-8"));
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public static GeoCoder newInstance() {
		return new GeoCoder();
	}

	public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
		this.listener = listener;
	}

	public boolean geocode(GeoCodeOption option) {
		String place = table.getProperty(option.city + "/" + option.address);
		final GeoCodeResult result;
		if (place == null) {
			result = new GeoCodeResult(ERRORNO.RESULT_NOT_FOUND, null);
		} else {
			String[] latLng = place.split(",");
			result = new GeoCodeResult(ERRORNO.NO_ERROR,
					new LatLng(Double.parseDouble(latLng[0]), Double.parseDouble(latLng[1])));
		}
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onGetGeoCodeResult(result);
				}
			}
		});
		return true;
	}

	public void destroy() {
		listener = null;
	}
}

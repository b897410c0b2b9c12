// Stand-in for the Baidu location SDK (the phone's position is a device, not rebuilt here).
// After start() it hands the listener one position on the main thread, read from the Java system
// properties location.latitude, location.longitude (default 0), location.city and
// location.address (default none; given only when the option asks for an address).
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class LocationClient {
	private final Handler handler = new Handler(Looper.getMainLooper());
	private BDLocationListener listener;
	private LocationClientOption option = new LocationClientOption();

	private final Runnable deliver = new Runnable() {
		@Override
		public void run() {
			boolean address = option.isNeedAddress;
			listener.onReceiveLocation(new BDLocation(
					Double.parseDouble(System.getProperty("location.latitude", "0")),
					Double.parseDouble(System.getProperty("location.longitude", "0")),
					address ? System.getProperty("location.city") : null,
					address ? System.getProperty("location.address") : null));
		}
	};

	public LocationClient(Context context) {
	}

	public void registerLocationListener(BDLocationListener listener) {
		this.listener = listener;
	}

	public void setLocOption(LocationClientOption option) {
		this.option = option;
	}

	public void start() {
		if (listener != null) {
			handler.post(deliver);
		}
	}

	public void stop() {
		handler.removeCallbacks(deliver);
	}
}

// Stand-in for the Baidu location SDK: receives the positions that LocationClient hands on.
package com.baidu.location;

public interface BDLocationListener {
	void onReceiveLocation(BDLocation location);
}

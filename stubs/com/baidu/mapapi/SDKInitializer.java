// Stand-in for the Baidu map SDK: the stand-in needs no start-up.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
	public static void initialize(Context context) {
	}
}

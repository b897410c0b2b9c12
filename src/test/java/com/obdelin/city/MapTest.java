/*
 * Robolectric tests for the map screens. A position given through "location.*" system properties
 * must set the main screen's city, and the my-location button must toast the address. With no
 * position, a network hint is toasted. A shop address must be found as one marker whose popup
 * names the shop. An address not found in the chosen city must give a not-found toast. The nearby
 * page's back button must close it.
 */
package com.obdelin.city;

import static com.obdelin.city.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.Button;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.service.CommodityActivity;
import com.service.Store_mapActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MapTest {

	/**
	 * System properties outlive a test in the same JVM, so the four location keys are cleared to
	 * leave later tests without a position.
	 */
	@After
	public void forgetPosition() {
		for (String key : new String[] { "latitude", "longitude", "city", "address" }) {
			System.clearProperty("location." + key);
		}
	}

	private MapActivity openMap() throws Exception {
		click(launch(), R.id.nearby);
		return openStarted();
	}

	@Test
	public void positionSetsTheCityAndMyLocationToastsTheAddress() throws Exception {
		System.setProperty("location.latitude", "31.2304");
		System.setProperty("location.longitude", "121.4737");
		// The city 上海市 must appear on the main screen as 上海, without the trailing 市.
		System.setProperty("location.city", "上海市");
		System.setProperty("location.address", "上海市黄浦区人民大道200号");
		MapActivity map = openMap();
		// The city is set asynchronously, so the test polls for it before pressing the my-location
		// button.
		waitFor(() -> "上海".equals(TabsActivity.city_transition.getText().toString()));
		click(map, R.id.dingweidangqian);
		assertEquals("上海市黄浦区人民大道200号", toast());
	}

	@Test
	public void withoutPositionItAsksToCheckTheNetwork() throws Exception {
		openMap();
		assertEquals("请检查网络连接是否正确", toast());
		// Without a position, the label keeps the cached default 北京.
		assertEquals("北京", TabsActivity.city_transition.getText().toString());
	}

	/**
	 * Sets the main screen's city before tapping relayout2, so the shop map searches for shop 1's
	 * address in that city.
	 */
	private BaiduMap openShopMap(String city) throws Exception {
		CommodityActivity shop = shop(1);
		TabsActivity.city_transition.setText(city);
		click(shop, R.id.relayout2);
		Store_mapActivity shopMap = openStarted();
		return ((MapView) shopMap.findViewById(R.id.bmapView)).getMap();
	}

	@Test
	public void shopAddressIsMarkedAndItsPopupNamesTheShop() throws Exception {
		BaiduMap map = openShopMap("北京");
		// Reads the markers, the marker click listener and the info window straight from fields of
		// the BaiduMap object.
		waitFor(() -> map.markers.size() == 1);
		LatLng at = map.markers.get(0).getPosition();
		assertEquals(39.9087, at.latitude, 1e-9);
		assertEquals(116.4707, at.longitude, 1e-9);
		// The toast prints both coordinates with six decimals.
		assertEquals("纬度：39.908700 经度：116.470700", toast());

		map.markerClickListener.onMarkerClick(map.markers.get(0));
		assertEquals("老北京涮肉馆", ((Button) map.infoWindow.view).getText().toString());
		// The popup is placed above the marker, at a higher latitude.
		assertTrue(map.infoWindow.position.latitude > at.latitude);
		map.infoWindow.listener.onInfoWindowClick();
		// Clicking the popup removes it, leaving no info window.
		assertNull(map.infoWindow);
	}

	@Test
	public void addressUnknownInTheCityIsNotFound() throws Exception {
		BaiduMap map = openShopMap("上海");
		// The search result arrives asynchronously, so the test waits for the not-found toast
		// before checking that no marker was added.
		waitFor(() -> "抱歉，未能找到结果".equals(toast()));
		assertTrue(map.markers.isEmpty());
	}

	@Test
	public void nearbyPageRollbackCloses() throws Exception {
		NearbyActivity nearby = open(new android.content.Intent(app(), NearbyActivity.class));
		click(nearby, R.id.rollback);
		assertTrue(nearby.isFinishing());
	}
}

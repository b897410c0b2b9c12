/*
 * Starts the app through its launcher Intent and checks the first screen: the city name, the four
 * bottom tabs, the first tab's activity and the merchant list, plus the screens that the top bar's
 * city and nearby buttons start.
 */
package com.obdelin.city;

import static com.obdelin.city.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.RadioButton;

import com.Norriro.PromotionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void launcherShowsCityAndTabsAndTheMerchantTabShowsTheShops() throws Exception {
		TabsActivity tabs = launch();
		assertEquals("北京", text(tabs, R.id.city_transition));
		assertEquals("团购", text(tabs, R.id.main_tab_addExam));
		assertEquals("商家", text(tabs, R.id.main_tab_message));
		assertEquals("我的", text(tabs, R.id.main_tab_myExam));
		assertEquals("更多", text(tabs, R.id.main_tab_settings));
		// A height above zero means each tab button was laid out, not just inflated.
		for (int id : new int[] { R.id.main_tab_addExam, R.id.main_tab_message, R.id.main_tab_myExam, R.id.main_tab_settings })
			assertTrue(tabs.findViewById(id).getHeight() > 0);
		// With no tab checked by the test, the first tab's activity is current.
		assertTrue(tabs.getLocalActivityManager().getCurrentActivity() instanceof com.service.ServiceActivity);

		((RadioButton) tabs.findViewById(R.id.main_tab_message)).setChecked(true);
		// Checking the merchant tab's RadioButton switches the current activity of the tab host's
		// activity manager.
		PromotionActivity shops = (PromotionActivity) tabs.getLocalActivityManager().getCurrentActivity();
		ListView list = (ListView) shops.findViewById(R.id.promotion_lv);
		// the pull-to-refresh header and the three shops with no sales
		assertEquals(4, list.getCount());
		assertEquals("老北京涮肉馆", text(row(list, 1), R.id.tv1));
	}

	@Test
	public void topBarOpensCitySwitchAndMap() throws Exception {
		TabsActivity tabs = launch();
		click(tabs, R.id.city_transition);
		// The click only queues the Intent; started() reads it back without opening the screen.
		assertEquals(City_TransitionActivity.class.getName(), started().getComponent().getClassName());
		click(tabs, R.id.nearby);
		assertEquals(MapActivity.class.getName(), started().getComponent().getClassName());
	}
}

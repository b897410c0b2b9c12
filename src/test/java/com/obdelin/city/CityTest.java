/*
 * Robolectric tests for the city picker opened from the main screen's city label. They cover the
 * hot and all-city sections with their disabled title rows, a tap on a city, an auto-complete
 * choice and the back button. Each pick is checked through the static TabsActivity.city_transition
 * text and through the picker finishing.
 */
package com.obdelin.city;

import static com.obdelin.city.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CityTest {

	/**
	 * Clicks the city label on the screen that launch() gives, then returns the activity that
	 * openStarted() reports, typed as the picker.
	 */
	private City_TransitionActivity openCities() throws Exception {
		click(launch(), R.id.city_transition);
		return openStarted();
	}

	@Test
	public void listsHotAndAllCitiesAndAPickSetsTheMainScreensCity() throws Exception {
		City_TransitionActivity cities = openCities();
		assertEquals("北京", cities.current.getText().toString());
		ListView list = (ListView) cities.findViewById(R.id.city_lv);
		List<Object> rows = new ArrayList<Object>();
		// Starts at position 1, so the list's first item is left out of the comparison.
		for (int i = 1; i < list.getCount(); i++) {
			rows.add(list.getItemAtPosition(i));
		}
		assertEquals(Arrays.asList("热门城市", "北京", "上海", "广州",
				"所有城市", "北京", "上海", "广州", "杭州", "南京", "成都"), rows);
		ListAdapter adapter = list.getAdapter();
		// Positions 1 and 5 are the two section titles and must not be tappable; position 3 is 上海
		// in the hot section.
		assertFalse(adapter.isEnabled(1));
		assertFalse(adapter.isEnabled(5));
		assertTrue(adapter.isEnabled(3));

		tapRow(list, 3);
		assertEquals("上海", TabsActivity.city_transition.getText().toString());
		assertTrue(cities.isFinishing());
	}

	@Test
	public void autoCompleteChoiceSetsTheCityAndRollbackCloses() throws Exception {
		City_TransitionActivity cities = openCities();
		AutoCompleteTextView auto = (AutoCompleteTextView) cities.findViewById(R.id.auto_text);
		assertEquals("杭州", auto.getAdapter().getItem(3));
		auto.setText("杭州");
		// Calls the listener directly with position 3, which matches the adapter's 杭州 item checked
		// above.
		auto.getOnItemClickListener().onItemClick(null, null, 3, 3);
		assertEquals("杭州", TabsActivity.city_transition.getText().toString());
		assertTrue(cities.isFinishing());

		// A second picker is opened so that the rollback check runs on a screen that has not
		// already finished.
		cities = openCities();
		click(cities, R.id.rollback);
		assertTrue(cities.isFinishing());
	}
}

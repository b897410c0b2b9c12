/*
 * Robolectric tests for the group-buying tab's list header and for the more tab. The banner
 * gallery must step every three seconds and wrap. The two category pages in a ViewPager must show
 * the category arrays and move the page dots. Category and row taps must open MyWebview with a
 * title and URL. The more list must show nine categories with their subtype grids. Idling the main
 * looper drives the banner's timer.
 */
package com.obdelin.city;

import static com.obdelin.city.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	/**
	 * Finds service_list inside the tab reached through main_tab_addExam; row 0 of that list holds
	 * the banner and the category pager.
	 */
	private static ListView hotList() throws Exception {
		return (ListView) tab(R.id.main_tab_addExam).findViewById(R.id.service_list);
	}

	/**
	 * Reads which drawable resource a dot's background came from, so the selected dot
	 * (point_pressed) can be told apart from the others (point).
	 */
	private static int dot(ViewGroup dots, int i) {
		return shadowOf(dots.getChildAt(i).getBackground()).getCreatedFromResId();
	}

	@Test
	public void bannerMovesOnByItselfAndWraps() throws Exception {
		Gallery banner = (Gallery) row(hotList(), 0).findViewById(R.id.autoGallery);
		assertEquals(0, banner.getSelectedItemPosition());
		// Four steps move the selection 0 to 1, 2, 3 and back to 0, so the banner is expected to
		// hold four pictures.
		for (int expected : new int[] { 1, 2, 3, 0 }) {
			// Runs the main looper's tasks that fall due within three seconds, which fires the
			// gallery's delayed runnable once per step.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
			assertEquals(expected, banner.getSelectedItemPosition());
		}
	}

	@Test
	public void gridPagesShowBothCategoryListsAndTheDotsFollowThePage() throws Exception {
		View header = row(hotList(), 0);
		ViewPager pager = (ViewPager) header.findViewById(R.id.categroypager);
		ViewGroup dots = (ViewGroup) header.findViewById(R.id.viewGroup);
		String[] first = app().getResources().getStringArray(R.array.categroy1);
		String[] second = app().getResources().getStringArray(R.array.categroy2);
		GridView page1 = (GridView) header.findViewById(R.id.gv1);
		GridView page2 = (GridView) header.findViewById(R.id.gv2);
		assertEquals(8, page1.getCount());
		// Views taken straight from the adapter let the cell text be checked without laying out
		// the grid.
		assertEquals(first[5], text(page1.getAdapter().getView(5, null, page1), R.id.text));
		assertEquals(second[7], text(page2.getAdapter().getView(7, null, page2), R.id.text));
		assertEquals(R.drawable.point_pressed, dot(dots, 0));
		assertEquals(R.drawable.point, dot(dots, 1));

		// Turning to the second page must move the pressed drawable from the first dot to the
		// second.
		pager.setCurrentItem(1);
		assertEquals(R.drawable.point, dot(dots, 0));
		assertEquals(R.drawable.point_pressed, dot(dots, 1));

		// The third cell of the second page opens MyWebview titled with that category name and
		// loading its URL.
		page2.performItemClick(null, 2, 2);
		MyWebview web = openStarted();
		assertEquals(second[2], text(web, R.id.title));
		assertEquals("http://market.mall-b.example/m/index.php?mod=category&catid=9",
				shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
		click(web, R.id.rollback);
		assertTrue(web.isFinishing());
	}

	@Test
	public void hotRowOpensItsLinkAndTheHeaderOpensNothing() throws Exception {
		ListView list = hotList();
		// Row 0 is the header and starts nothing; row 2 must open its link with 餐饮美食 as the title.
		tapRow(list, 0);
		assertNull(started());
		tapRow(list, 2);
		Intent intent = started();
		assertEquals("餐饮美食", intent.getStringExtra("title"));
		assertEquals("http://www.store-a.example/index.php?app=goods&id=291", intent.getStringExtra("url"));
	}

	@Test
	public void moreShowsNineCategoriesWhoseNamesAndSubtypesOpenTheirPages() throws Exception {
		ListView list = (ListView) tab(R.id.main_tab_settings).findViewById(R.id.list);
		// Expected subtype count for each of the nine categories, in list order; the list length
		// must match the array.
		int[] subtypes = { 13, 8, 3, 1, 1, 2, 3, 1, 1 };
		assertEquals(subtypes.length, list.getCount());
		for (int i = 0; i < subtypes.length; i++) {
			assertEquals(subtypes[i], ((GridView) row(list, i).findViewById(R.id.listview_item_gridview)).getCount());
		}
		View row = row(list, 1);
		// Tapping a category's name opens its page with the name as the title.
		row.findViewById(R.id.name).performClick();
		Intent intent = started();
		assertEquals("旅游酒店", intent.getStringExtra("title"));
		assertEquals("http://shop.example/index.php?app=search&cate_id=1439", intent.getStringExtra("url"));

		GridView grid = (GridView) row.findViewById(R.id.listview_item_gridview);
		// Cell 2 of the second category's grid is 经济型酒店. Since the cell is neither clickable nor
		// focusable, the click reaches the grid's item listener, which opens that subtype's page.
		View cell = grid.getAdapter().getView(2, null, grid);
		assertEquals("经济型酒店", text(cell, R.id.gridview_item_button));
		assertTrue(!cell.isClickable() && !cell.isFocusable());
		grid.performItemClick(cell, 2, 2);
		MyWebview web = openStarted();
		assertEquals("经济型酒店", text(web, R.id.title));
		assertEquals("http://shop.example/index.php?app=search&cate_id=1442",
				shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
	}
}

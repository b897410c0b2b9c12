/*
 * Robolectric tests for the shop lists. The merchant list must show its shops and open the tapped
 * one. A category list must filter by the "categroy" extra and pick up a new shop on refresh. The
 * follow toggle must write the attention value, and the collect page must reflect it. A recycled
 * row must show its own shop's state, and pull-to-refresh must fire only beyond the header height.
 * Positions passed to row and tapRow count the header.
 */
package com.obdelin.city;

import static com.obdelin.city.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ToggleButton;

import com.gd.dao.impl.BusinessDAOImpl;
import com.gd.vo.Business;
import com.service.Store_listActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {

	/**
	 * Gathers the tv1 text of each data row, skipping the header views, so only shop names are
	 * compared.
	 */
	private static List<String> names(ListView list) {
		List<String> names = new ArrayList<String>();
		for (int i = list.getHeaderViewsCount(); i < list.getCount(); i++) {
			names.add(text(row(list, i), R.id.tv1));
		}
		return names;
	}

	@Test
	public void merchantRowsAreTheShopsWithoutSalesAndATapOpensTheShop() throws Exception {
		ListView list = merchantList();
		assertEquals(Arrays.asList("老北京涮肉馆", "星光影城", "丽人美容坊"), names(list));
		// Row 1 is the first shop, because row 0 is the pull-to-refresh header.
		View row = row(list, 1);
		assertEquals("铜锅涮肉，手切鲜羊肉", text(row, R.id.tv2));
		// The appraisal count is shown with the suffix 评价.
		assertEquals("128评价", text(row, R.id.tv3));

		// Row 2 is the second shop; the intent that was started carries the Business under the key
		// "business".
		tapRow(list, 2);
		Business shop = (Business) started().getSerializableExtra("business");
		assertEquals("星光影城", shop.getBname());
	}

	@Test
	public void categoryListShowsItsShopsAndATapOpensTheShop() throws Exception {
		// The category arrives as the "categroy" extra and becomes the page title.
		Store_listActivity store = open(new Intent(app(), Store_listActivity.class).putExtra("categroy", "休闲娱乐"));
		assertEquals("休闲娱乐", text(store, R.id.store_title));
		ListView list = (ListView) store.findViewById(R.id.shopping_lv);
		assertEquals(Arrays.asList("星光影城", "悦榕温泉会所"), names(list));
		// A shop inserted after the list was built appears only after refresh, at the end.
		new BusinessDAOImpl(app()).insertbusiness(new Business("b7.jpg", "欢乐KTV", "0", "量贩式KTV",
				1, 0, "朝阳区工体北路8号", "010-65008888", "休闲娱乐", 4.1f));
		refresh(list);
		assertEquals(Arrays.asList("星光影城", "悦榕温泉会所", "欢乐KTV"), names(list));
		// Row 2 gives the second shop here too, so the category list also has a header at row 0.
		tapRow(list, 2);
		assertEquals("悦榕温泉会所", ((Business) started().getSerializableExtra("business")).getBname());
	}

	/**
	 * Opens a fresh collect page from the 我的 tab on each call, so it reloads the shop list every
	 * time.
	 */
	private List<String> collected() throws Exception {
		click(tab(R.id.main_tab_myExam), R.id.collect);
		return names((ListView) openStarted().findViewById(R.id.list));
	}

	@Test
	public void followToggleWritesAttentionAndTheCollectPageFollowsIt() throws Exception {
		// Before any toggle, the collect page lists these two shops.
		assertEquals(Arrays.asList("老北京涮肉馆", "悦榕温泉会所"), collected());
		ToggleButton follow = (ToggleButton) row(merchantList(), 1).findViewById(R.id.but);
		assertFalse(follow.isChecked());

		// One click shows the toast "true", sets shop 1's attention to 1 and drops it from the
		// collect page. A second click sets the value back to 0 and brings the shop back.
		follow.performClick();
		assertEquals("true", toast());
		assertEquals(1, new BusinessDAOImpl(app()).findone(1).getBattention());
		assertEquals(Arrays.asList("悦榕温泉会所"), collected());

		follow.performClick();
		assertEquals(0, new BusinessDAOImpl(app()).findone(1).getBattention());
		assertEquals(Arrays.asList("老北京涮肉馆", "悦榕温泉会所"), collected());
	}

	@Test
	public void aReusedRowShowsItsOwnShopsFollowState() throws Exception {
		ListView list = merchantList();
		// Unwrapping the header adapter makes positions index the shops directly, with no header
		// offset.
		ListAdapter adapter = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
		View row = adapter.getView(1, null, list);
		ToggleButton follow = (ToggleButton) row.findViewById(R.id.but);
		// Shop index 1 binds as checked and shop index 0 as unchecked in the same reused row view.
		// Shop 3's stored attention is 1.
		assertTrue(follow.isChecked());
		adapter.getView(0, row, list);
		assertFalse(follow.isChecked());
		assertEquals(1, new BusinessDAOImpl(app()).findone(3).getBattention());

		// After a click while the row shows shop 0, rebinding to shop 1 and then back to shop 0
		// must show shop 0 checked, so the state comes from the data and not from the view.
		follow.performClick();
		adapter.getView(1, row, list);
		adapter.getView(0, row, list);
		assertTrue(follow.isChecked());
	}

	@Test
	public void pullPastTheHeaderRefreshesTheListAndAShortPullDoesNot() throws Exception {
		ListView list = merchantList();
		View header = row(list, 0);
		int height = header.findViewById(R.id.head_contentLayout).getLayoutParams().height;
		// At rest the header is hidden by a top padding of minus its height.
		assertEquals(-height, header.getPaddingTop());
		new BusinessDAOImpl(app()).insertbusiness(new Business("b6.jpg", "新开面馆", "0", "手工拉面",
				0, 0, "朝阳区光华路5号", "010-65009999", "餐饮美食", 4.0f));

		// A pull of one header height stays short of the threshold: the padding returns to hidden
		// and the new shop is not listed yet.
		pull(list, height);
		assertEquals(-height, header.getPaddingTop());
		assertEquals(3, names(list).size());

		// A pull of twice the height plus 20 passes the threshold, so the tips switch to the
		// refreshing text.
		pull(list, 2 * height + 20);
		assertEquals("正在刷新...", text(header, R.id.lvHeaderTipsTv));
		// Polls until onRefreshComplete hides the header again. By then the new shop is the fourth
		// row and the last-updated text has been set.
		waitFor(() -> header.getPaddingTop() < 0);
		assertEquals(Arrays.asList("老北京涮肉馆", "星光影城", "丽人美容坊", "新开面馆"), names(list));
		assertTrue(text(header, R.id.lvHeaderLastUpdatedTv).startsWith("最近更新"));
		tapRow(list, 4);
		assertEquals("新开面馆", ((Business) started().getSerializableExtra("business")).getBname());
	}
}

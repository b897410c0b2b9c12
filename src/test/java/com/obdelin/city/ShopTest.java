/*
 * Checks the shop page opened from the merchant list: its header with the shop's details, the
 * goods rows, dialling the phone row, the full goods list behind 'more', and a goods page with its
 * pictures and back button. The expected names, prices and counts are the app's data for the first
 * shop.
 */
package com.obdelin.city;

import static com.obdelin.city.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Gallery;
import android.widget.ListView;
import android.widget.TextView;

import com.service.Commodity_listActivity;
import com.service.GoodsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {

	private static ListView goodsOfFirstShop() throws Exception {
		// Row 0 of the merchant list is its pull-to-refresh header, so row 1 is the first shop.
		return (ListView) shop(1).findViewById(R.id.commodity);
	}

	@Test
	public void headerShowsTheShopAndTheRowsItsGoods() throws Exception {
		ListView list = goodsOfFirstShop();
		// Row 0 of the goods list is the shop header; goods begin at row 1.
		View head = row(list, 0);
		assertEquals("老北京涮肉馆", text(head, R.id.bname));
		assertEquals("4.5分", text(head, R.id.bscore));
		assertEquals("128评价", text(head, R.id.bappraise));
		assertEquals("010-65001234", text(head, R.id.bphone));
		assertEquals("朝阳区建国路88号", text(head, R.id.baddress));
		// Header plus two goods rows.
		assertEquals(3, list.getCount());
		View goods = row(list, 1);
		assertEquals("双人涮肉套餐", text(goods, R.id.tv1));
		assertEquals("2人餐，免费WiFi", text(goods, R.id.tv2));
		assertEquals("168", text(goods, R.id.tv3));
		assertEquals("4.6分", text(goods, R.id.tv4));
	}

	@Test
	public void phoneRowDialsAndDoesNothingForTextThatIsNoNumber() throws Exception {
		View head = row(goodsOfFirstShop(), 0);
		// relayout1 is the phone row; a tap should start a call Intent built from the bphone text.
		head.findViewById(R.id.relayout1).performClick();
		Intent call = started();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:010-65001234", call.getDataString());

		((TextView) head.findViewById(R.id.bphone)).setText("暂无电话");
		// With text that is not a number, the tap must start no activity.
		head.findViewById(R.id.relayout1).performClick();
		// started() gives null when no Intent is queued.
		assertNull(started());
	}

	@Test
	public void moreListsTheGoodsRefreshesAndOpensAGoodsDetail() throws Exception {
		row(goodsOfFirstShop(), 0).findViewById(R.id.more).performClick();
		Commodity_listActivity more = openStarted();
		assertEquals("全部商品", text(more, R.id.commodity_title));
		ListView list = (ListView) more.findViewById(R.id.commodity_list);
		// Waits until the pull-to-refresh header has closed again, so the count is read after the
		// reload.
		refresh(list);
		// Header plus two goods, so row 2 is the second goods.
		assertEquals(3, list.getCount());
		assertEquals("四人涮肉套餐", text(row(list, 2), R.id.tv1));
		assertEquals("298", text(row(list, 2), R.id.tv3));
		tapRow(list, 2);
		GoodsActivity goods = openStarted();
		// Row 0 of the goods page names the goods that was tapped.
		assertEquals("四人涮肉套餐", text(row((ListView) goods.findViewById(R.id.goods_lv), 0), R.id.gname));
	}

	@Test
	public void goodsPageShowsTheGoodsItsPicturesAndRollbackCloses() throws Exception {
		// Row 1 is the first goods, under the shop header.
		tapRow(goodsOfFirstShop(), 1);
		GoodsActivity goods = openStarted();
		ListView list = (ListView) goods.findViewById(R.id.goods_lv);
		View top = row(list, 0);
		assertEquals("双人涮肉套餐", text(top, R.id.gname));
		assertEquals("手切鲜羊肉、锅底、小料", text(top, R.id.gsubtitle));
		assertEquals("168", text(top, R.id.gprice));
		// g1.jpg g1_2.jpg in the gallery, g1s.jpg g1s_2.jpg as rows under the top
		assertEquals(2, ((Gallery) top.findViewById(R.id.gallery)).getCount());
		// The top row plus the two picture rows.
		assertEquals(3, list.getCount());
		top.findViewById(R.id.rollback).performClick();
		// The back button finishes the activity.
		assertTrue(goods.isFinishing());
	}
}

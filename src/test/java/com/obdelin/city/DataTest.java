/*
 * Robolectric tests for the data layer. The goods and business DAOs must return every stored
 * field, find goods by part of a name and report unknown ids and empty searches. GetData must
 * split image names and give null bitmaps for missing files. Config must return its defaults, then
 * what was cached. JsonPase must read a user and shops and give nothing for incomplete or
 * malformed input. The fields helpers turn an object into a list, so one assertEquals compares it
 * whole.
 */
package com.obdelin.city;

import static com.obdelin.city.Screens.app;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.gd.dao.BusinessDAO;
import com.gd.dao.GoodsDAO;
import com.gd.dao.impl.BusinessDAOImpl;
import com.gd.dao.impl.GoodsDAOImpl;
import com.gd.vo.Business;
import com.gd.vo.Goods;
import com.gd.vo.Users;
import com.md.tools.Config;
import com.md.tools.GetData;
import com.md.tools.JsonPase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataTest {

	/**
	 * Leaves out the generated _id, so a new object and its stored copy can be compared field by
	 * field.
	 */
	private static List<Object> fields(Goods g) {
		return Arrays.asList(g.getGimage(), g.getGname(), g.getGsubtitle(), g.getGprice(), g.getGscore(),
				g.getGdetails(), g.getGshowpic(), g.getGcategroy(), g.getB_id());
	}

	/**
	 * Also leaves out _id; the JSON test reuses it on a parsed shop and checks the id separately.
	 */
	private static List<Object> fields(Business b) {
		return Arrays.asList(b.getBimage(), b.getBname(), b.getBappraise(), b.getBdescription(), b.getBattention(),
				b.getBsales(), b.getBaddress(), b.getBphone(), b.getBcategroy(), b.getBscore());
	}

	@Test
	public void goodsComeBackWithEveryFieldAndAreFoundByPartOfTheirName() {
		GoodsDAO dao = new GoodsDAOImpl(app());
		Goods goods = new Goods("g11.jpg g11_2.jpg", "炸猪排饭", "现炸猪排配米饭", "45", 4.5f, "单人餐", "g11s.jpg", "32", 3);
		assertTrue(dao.insertgoods(goods));

		// The partial name 猪排 must match only the new row, so no preloaded goods name may contain
		// it.
		List<Goods> found = dao.findsousu("猪排");
		assertEquals(1, found.size());
		assertEquals(fields(goods), fields(found.get(0)));
		// Looking the row up again by its generated id must give the same fields as the search.
		assertEquals(fields(goods), fields(dao.findone(found.get(0).get_id())));
		List<Goods> ofShop = dao.findGood(3);
		// The test expects shop 3 to hold two goods already, with the new one listed last at index
		// 2.
		assertEquals(3, ofShop.size());
		assertEquals(fields(goods), fields(ofShop.get(2)));
		assertTrue(dao.findsousu("没有这道菜").isEmpty());
	}

	@Test
	public void businessComesBackWithEveryFieldAndAnUnknownIdIsNeitherFoundNorUpdated() {
		BusinessDAO dao = new BusinessDAOImpl(app());
		Business shop = new Business("b8.jpg b8_2.jpg", "小蛋糕店", "9", "手工蛋糕", 1, 20,
				"东城区东四北大街1号", "010-64001234", "餐饮美食", 3.5f);
		assertTrue(dao.insertbusiness(shop));
		// The test expects the new shop to be stored with id 6.
		assertEquals(fields(shop), fields(dao.findone(6)));
		// An unknown id gives null from findone and false from updataAttention.
		assertNull(dao.findone(999));
		assertFalse(dao.updataAttention(0, 999));
	}

	/** Robolectric's default graphics decode any path; Android's own decoder finds no file. */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void getDataSplitsNamesAndHasNoPictureForAMissingFile() {
		GetData gd = new GetData();
		String[] names = gd.getimagename("a.jpg b.jpg");
		assertArrayEquals(new String[] { "a.jpg", "b.jpg" }, names);
		// Each missing file gives one null entry in name order instead of an exception.
		assertEquals(Arrays.asList(null, null), gd.getimage(names));
	}

	@Test
	public void configReadsBackWhatItCachedWithItsDefaultsBefore() {
		Context c = app();
		// Before anything is cached, the status is OFFLINE, the city is 北京, and the account and
		// password are null.
		assertEquals(Config.OFFLINE, Config.getCachedStatus(c));
		assertEquals("北京", Config.getCachedCity(c));
		assertNull(Config.getCachedAccount(c));
		assertNull(Config.getCachedPwd(c));
		// Each cache call must be read back unchanged by the matching getter through the same
		// context.
		Config.cacheStatus(c, Config.ONLINE);
		Config.cacheCity(c, "上海");
		Config.cacheAccount(c, "xiaowang");
		Config.cachePwd(c, "123456");
		assertEquals(Config.ONLINE, Config.getCachedStatus(c));
		assertEquals("上海", Config.getCachedCity(c));
		assertEquals("xiaowang", Config.getCachedAccount(c));
		assertEquals("123456", Config.getCachedPwd(c));
	}

	@Test
	public void jsonPaseReadsTheFieldsItNamesAndMalformedInputGivesNothing() {
		Users user = JsonPase.getUser("{\"data\":{\"_id\":3,\"uname\":\"xiaowang\",\"upwd\":\"123\","
				+ "\"uemail\":\"w@example.com\",\"uphone\":\"13800000000\"}}");
		assertEquals(Arrays.asList(3, "xiaowang", "123", "w@example.com", "13800000000"),
				Arrays.asList(user.get_id(), user.getUname(), user.getUpwd(), user.getUemail(), user.getUphone()));
		// A user object that lacks the name, password, email and phone fields gives null, not a
		// partly filled Users.
		assertNull(JsonPase.getUser("{\"data\":{\"_id\":3}}"));

		// As the expected list shows, the keys bsale and badress feed the sales and address
		// fields.
		List<Business> shops = JsonPase.getBusinessItems("{\"data\":[{\"_id\":2,\"bname\":\"川味小馆\","
				+ "\"bimage\":\"b2.jpg\",\"bappraise\":\"86\",\"bdescription\":\"川菜\",\"bscore\":4.2,"
				+ "\"battention\":1,\"bsale\":35,\"bcategroy\":\"餐饮美食\",\"badress\":\"海淀区\",\"bphone\":\"010-1\"}]}");
		assertEquals(1, shops.size());
		assertEquals(2, (int) shops.get(0).get_id());
		assertEquals(Arrays.asList("b2.jpg", "川味小馆", "86", "川菜", 1, 35, "海淀区", "010-1", "餐饮美食", 4.2f),
				fields(shops.get(0)));
		// Text that is not JSON gives an empty list rather than null or an exception.
		assertTrue(JsonPase.getBusinessItems("not json").isEmpty());
	}
}

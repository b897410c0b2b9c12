/*
 * Holds the app's shared constants: server status codes, relative endpoint paths, JSON field keys,
 * request-type codes and a long set of fixed category page URLs. Its static helpers read and write
 * the login status, city, account and password in one private SharedPreferences file named by
 * APP_ID. Each cache method opens an editor, puts one value and commits it. Each getter returns a
 * default when nothing has been stored yet. LoginActicity and MyActivity share the login state
 * through these helpers: one writes status and account, the other reads them back.
 */
package com.md.tools;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 基本配置类
 *
 */
public class Config {
	/**
	 * 服务器状态返回正常
	 */
	public static final int STATUS_RESULT_SUCCESS_RET = 200;

	/**
	 * 服务器状态返回异常
	 */
	public static final int STATUS_RESULT_FAIL_RET = 403;

	public static final String SERVER_URL="";
	/**
	 * The paths are relative and none starts with a slash. URL_GOODS, URL_USERS_CONFIRM and
	 * URL_RECOMMEND end in a slash, so a further segment can follow them directly.
	 */
	public static final String URL_LOGIN = "users/login";// 登录
	public static final String URL_REGISTER = "users/register";// 注册
	public static final String URL_GOODS = "goods/";// 获取产品

	public static final String URL_USERS_CONFIRM = "users/";

	public static final String URL_RECOMMEND = "goods/recommend/";// 推荐

	// 请求方式GET以及POST
	public static final int Method_POST = 0X00001;
	/**
	 * The hex literals are just 1 and 2. Code that compares request types only needs these two
	 * values to differ.
	 */
	public static final int Method_GET = 0X00002;

	// 返回结果
	public static final String KEY_RET = "ret";

	// 返回用户信息中的数据
	public static final String KEY_Id = "Id";

	/**
	 * Serves as a JSON key and also, in cachePwd and getCachedPwd, as the preference key for the
	 * stored password.
	 */
	public static final String KEY_LOGINPASSWORD = "LoginPassword";

	/**
	 * Serves as a JSON key and also, in cacheAccount and getCachedAccount, as the preference key
	 * for the last logged-in account.
	 */
	public static final String KEY_ACCOUNT = "Account";

	/**
	 * JSON keys are case-sensitive, so KEY_id and KEY_Id name two different fields.
	 */
	public static final String KEY_id = "id";

	// 应用程序名字
	public static final String APP_ID = "com.obdelin";

	// 判断是否在线

	public static String STATUS = "status";
	/**
	 * The login state is stored as one of these two ints. getCachedStatus falls back to OFFLINE,
	 * so a fresh install reads as logged out. The fields are not final, so readers compare against
	 * them rather than against the literals 0 and 1.
	 */
	public static int ONLINE = 0;
	public static int OFFLINE = 1;

	/**
	 * Writes the status under the STATUS key in the APP_ID file. commit() writes synchronously on
	 * the calling thread, and its boolean result is ignored here.
	 */
	public static void cacheStatus(Context context, int Status) {
		SharedPreferences.Editor ste = context.getSharedPreferences(APP_ID,
				Context.MODE_PRIVATE).edit();
		ste.putInt(STATUS, Status);
		ste.commit();
	}

	/**
	 * Returns OFFLINE (1) until cacheStatus has been called at least once.
	 */
	public static int getCachedStatus(Context context) {
		return context.getSharedPreferences(APP_ID, Context.MODE_PRIVATE)
				.getInt(STATUS, OFFLINE);
	}
	
	/**
	 * Key for the cached city. getCachedCity returns a fixed default name until cacheCity has
	 * stored one.
	 */
	public static String CITY = "city";
	public static void cacheCity(Context context, String city) {
		SharedPreferences.Editor ste = context.getSharedPreferences(APP_ID,
				Context.MODE_PRIVATE).edit();
		ste.putString(CITY, city);
		ste.commit();
	}
	
	public static String getCachedCity(Context context) {
		return context.getSharedPreferences(APP_ID, Context.MODE_PRIVATE)
				.getString(CITY, "北京");
	}
	
	/**
	 * Returns null until cacheAccount has run; MyActivity.onStart handles that null case.
	 */
	public static String getCachedAccount(Context context) {
		return context.getSharedPreferences(APP_ID, Context.MODE_PRIVATE)
				.getString(KEY_ACCOUNT, null);
	}

	/**
	 * Replaces any earlier account in the same file that holds the status. LoginActicity calls
	 * this right after caching the online status.
	 */
	public static void cacheAccount(Context context, String Account) {
		SharedPreferences.Editor ste = context
				.getSharedPreferences(APP_ID, Context.MODE_PRIVATE).edit();
		ste.putString(KEY_ACCOUNT, Account);
		ste.commit();
	}

	/**
	 * Returns null until cachePwd has run.
	 */
	public static String getCachedPwd(Context context) {
		return context.getSharedPreferences(APP_ID, Context.MODE_PRIVATE)
				.getString(KEY_LOGINPASSWORD, null);
	}

	/**
	 * Stores the value as given, under KEY_LOGINPASSWORD, next to the account in the APP_ID file.
	 */
	public static void cachePwd(Context context, String Pwd) {
		SharedPreferences.Editor ste = context
				.getSharedPreferences(APP_ID, Context.MODE_PRIVATE).edit();
		ste.putString(KEY_LOGINPASSWORD, Pwd);
		ste.commit();
	}

	/**
	 * Fixed category page URLs on two hosts. Some use a search query with a cate_id parameter,
	 * others a category listing with a catid parameter.
	 */
	public static final String categroy1 = "http://www.merchant-site.example/index.php?app=search&cate_id=460";
	public static final String categroy2 = "http://www.merchant-site.example/index.php?app=search&cate_id=1439";
	public static final String categroy3 = "http://www.merchant-site.example/index.php?app=search&cate_id=1455";
	public static final String categroy4 = "http://www.merchant-site.example/index.php?app=search&cate_id=1370";
	public static final String categroy5 = "http://www.merchant-site.example/index.php?app=search&cate_id=1377";
	public static final String categroy6 = "http://www.merchant-site.example/index.php?app=search&cate_id=1381";
	public static final String categroy7 = "http://sc.mall-portal.example/m/index.php?mod=category&catid=8";
	public static final String categroy8 = " http://sc.mall-portal.example/m/index.php?mod=category&catid=3";
	public static final String categroy9 = "http://www.merchant-site.example/index.php?app=search&cate_id=1406";
	public static final String categroy10 = "http://sc.mall-portal.example/m/index.php?mod=category&catid=2";
	public static final String categroy11 = "http://sc.mall-portal.example/m/index.php?mod=category&catid=9";
	public static final String categroy12 = "http://sc.mall-portal.example/m/index.php?mod=category&catid=135";
	public static final String categroy13 = "http://sc.mall-portal.example/m/index.php?mod=category&catid=1";
	public static final String categroy14 = "http://sc.mall-portal.example/m/index.php?mod=category&catid=10";
	public static final String categroy15 = "http://sc.mall-portal.example/m/index.php?mod=category&catid=55";
	public static final String categroy16 = "http://sc.mall-portal.example/m/index.php?mod=category&catid=4";
	
	/**
	 * The same search-by-cate_id form as above. Within this group the ids rise in order, with a
	 * few gaps.
	 */
	public static final String can1 = "http://www.merchant-site.example/index.php?app=search&cate_id=461";
	public static final String can2 = "http://www.merchant-site.example/index.php?app=search&cate_id=462";
	public static final String can3 = "http://www.merchant-site.example/index.php?app=search&cate_id=463";
	public static final String can4 = "http://www.merchant-site.example/index.php?app=search&cate_id=464";
	public static final String can5 = "http://www.merchant-site.example/index.php?app=search&cate_id=465";
	public static final String can6 = "http://www.merchant-site.example/index.php?app=search&cate_id=466";
	public static final String can7 = "http://www.merchant-site.example/index.php?app=search&cate_id=467";
	public static final String can8 = "http://www.merchant-site.example/index.php?app=search&cate_id=468";
	public static final String can9 = "http://www.merchant-site.example/index.php?app=search&cate_id=469";
	public static final String can10 = "http://www.merchant-site.example/index.php?app=search&cate_id=470";
	public static final String can11 = "http://www.merchant-site.example/index.php?app=search&cate_id=472";
	public static final String can12 = "http://www.merchant-site.example/index.php?app=search&cate_id=475";
	public static final String can13 = "http://www.merchant-site.example/index.php?app=search&cate_id=476";

	public static final String hun1 = "http://www.merchant-site.example/index.php?app=search&cate_id=1371";

	public static final String jia1 = "http://www.merchant-site.example/index.php?app=search&cate_id=1407";
	public static final String jia2 = "http://www.merchant-site.example/index.php?app=search&cate_id=1408";
	public static final String jia3 = "http://www.merchant-site.example/index.php?app=search&cate_id=1410";

	/**
	 * Unlike the other groups, these three address single goods by an id parameter instead of a
	 * category search.
	 */
	public static final String kuai1 = "http://www.merchant-site.example/index.php?app=goods&id=150";
	public static final String kuai2 = "http://www.merchant-site.example/index.php?app=goods&id=291";
	public static final String kuai3 = "http://www.merchant-site.example/index.php?app=goods&id=187";

	public static final String ben1 = "http://www.merchant-site.example/index.php?app=search&cate_id=1483";

	public static final String li1 = "http://www.merchant-site.example/index.php?app=search&cate_id=1382";
	public static final String li2 = "http://www.merchant-site.example/index.php?app=search&cate_id=1383";

	public static final String jiao1 = "http://www.merchant-site.example/index.php?app=search&cate_id=1380";

	public static final String lv1 = "http://www.merchant-site.example/index.php?app=search&cate_id=1440";
	public static final String lv2 = "http://www.merchant-site.example/index.php?app=search&cate_id=1441";
	public static final String lv3 = "http://www.merchant-site.example/index.php?app=search&cate_id=1442";
	public static final String lv4 = "http://www.merchant-site.example/index.php?app=search&cate_id=1443";
	public static final String lv5 = "http://www.merchant-site.example/index.php?app=search&cate_id=1444";
	public static final String lv6 = "http://www.merchant-site.example/index.php?app=search&cate_id=1445";
	public static final String lv7 = "http://www.merchant-site.example/index.php?app=search&cate_id=1446";
	public static final String lv8 = "http://www.merchant-site.example/index.php?app=search&cate_id=1451";

	public static final String xiu1 = "http://www.merchant-site.example/index.php?app=search&cate_id=1940";
	public static final String xiu2 = "http://www.merchant-site.example/index.php?app=search&cate_id=1457";
	public static final String xiu3 = "http://www.merchant-site.example/index.php?app=search&cate_id=1458";

}

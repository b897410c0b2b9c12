/*
 * Maps goods rows from the local database into Goods objects for three reads (by shop, by id and
 * by search text) and passes inserts to DBHelper. Every method creates a new DBHelper from the
 * stored context. Reads walk the cursor, copy ten columns per row and close the cursor afterwards.
 * The insert result is reduced to a boolean.
 */
package com.gd.dao.impl;

import android.content.Context;
import android.database.Cursor;

import com.gd.dao.GoodsDAO;
import com.gd.dbhelper.DBHelper;
import com.gd.vo.Goods;

import java.util.ArrayList;
import java.util.List;

/**
 * The Class GoodsDAOImpl.
 */
public class GoodsDAOImpl implements GoodsDAO {
	/**
	 * Recreated at the start of each method.
	 */
	DBHelper dbHelper;
	/**
	 * Holds the last Goods built by any method of this instance. findone clears it first and
	 * returns it, so an id with no row gives null.
	 */
	private Goods goods;
	/**
	 * Used only to create the DBHelper on each call.
	 */
	private Context context;
	/**
	 * Instantiates a new goods daoimpl.
	 *
	 * @param context the context
	 */
	public GoodsDAOImpl(Context context){
		this.context = context;
	}
	
	/* (non-Javadoc)
	 * @see com.gd.dao.GoodsDAO#findGood(int)
	 */
	@Override
	public List<Goods> findGood(int b_id) {
		// b_id is a shop id passed to findGoodBybusiness; each row's own shop id is then read from
		// B_id.
		List<Goods> glist = new ArrayList<Goods>();
		dbHelper = new DBHelper(context);
		Cursor cursor = dbHelper.findGoodBybusiness(b_id);
		while(cursor.moveToNext()){
			int _id=cursor.getInt(cursor.getColumnIndex("_id"));
			String gimage = cursor.getString(cursor.getColumnIndex("Gimage"));
			String gname = cursor.getString(cursor.getColumnIndex("Gname"));
			String gsubtitle = cursor.getString(cursor.getColumnIndex("Gsubtitle"));
			// Price is read as text and score as a float, matching the types the Goods constructor
			// takes.
			String gprice = cursor.getString(cursor.getColumnIndex("Gprice"));
			float gscore = cursor.getFloat(cursor.getColumnIndex("Gscore"));
			String gdetails = cursor.getString(cursor.getColumnIndex("Gdetails"));
			String gshowpic = cursor.getString(cursor.getColumnIndex("Gshowpic"));
			String gcategroy = cursor.getString(cursor.getColumnIndex("Gcategroy"));
			int B_id = cursor.getInt(cursor.getColumnIndex("B_id"));
			goods = new Goods(_id, gimage, gname, gsubtitle, gprice, gscore, gdetails, gshowpic, gcategroy, B_id);
			glist.add(goods);
		}
		cursor.close();
		return glist;
	}
	
	/* (non-Javadoc)
	 * @see com.gd.dao.GoodsDAO#insertgoods(com.gd.vo.Goods)
	 */
	@Override
	public boolean insertgoods(Goods good) {
		dbHelper = new DBHelper(context);
		long i = dbHelper.insertGoods(good);
		// Zero or a negative result from DBHelper.insertGoods gives false.
		return i>0;
	}
	
	/* (non-Javadoc)
	 * @see com.gd.dao.GoodsDAO#findone(int)
	 */
	@Override
	public Goods findone(int id) {
		goods = null;
		dbHelper = new DBHelper(context);
		Cursor cursor = dbHelper.findGood(id);
		// When more than one row matches, the last one built is returned.
		while(cursor.moveToNext()){
			int _id=cursor.getInt(cursor.getColumnIndex("_id"));
			String gimage = cursor.getString(cursor.getColumnIndex("Gimage"));
			String gname = cursor.getString(cursor.getColumnIndex("Gname"));
			String gsubtitle = cursor.getString(cursor.getColumnIndex("Gsubtitle"));
			String gprice = cursor.getString(cursor.getColumnIndex("Gprice"));
			float gscore = cursor.getFloat(cursor.getColumnIndex("Gscore"));
			String gdetails = cursor.getString(cursor.getColumnIndex("Gdetails"));
			String gshowpic = cursor.getString(cursor.getColumnIndex("Gshowpic"));
			String gcategroy = cursor.getString(cursor.getColumnIndex("Gcategroy"));
			int B_id = cursor.getInt(cursor.getColumnIndex("B_id"));
			goods = new Goods(_id, gimage, gname, gsubtitle, gprice, gscore, gdetails, gshowpic, gcategroy, B_id);		
		}
		cursor.close();
		return goods;
	}

	@Override
	public List<Goods> findsousu(String sousu) {
		List<Goods> glist = new ArrayList<Goods>();
		dbHelper = new DBHelper(context);
		// The search text goes to DBHelper.findbysousu unchanged; how it matches is decided there,
		// and no match gives an empty list.
		Cursor cursor = dbHelper.findbysousu(sousu);
		while(cursor.moveToNext()){
			int _id=cursor.getInt(cursor.getColumnIndex("_id"));
			String gimage = cursor.getString(cursor.getColumnIndex("Gimage"));
			String gname = cursor.getString(cursor.getColumnIndex("Gname"));
			String gsubtitle = cursor.getString(cursor.getColumnIndex("Gsubtitle"));
			String gprice = cursor.getString(cursor.getColumnIndex("Gprice"));
			float gscore = cursor.getFloat(cursor.getColumnIndex("Gscore"));
			String gdetails = cursor.getString(cursor.getColumnIndex("Gdetails"));
			String gshowpic = cursor.getString(cursor.getColumnIndex("Gshowpic"));
			String gcategroy = cursor.getString(cursor.getColumnIndex("Gcategroy"));
			int B_id = cursor.getInt(cursor.getColumnIndex("B_id"));
			// Writes the shared goods field as well; findone clears it before use, so this does
			// not leak into its result.
			goods = new Goods(_id, gimage, gname, gsubtitle, gprice, gscore, gdetails, gshowpic, gcategroy, B_id);
			glist.add(goods);
		}
		cursor.close();
		return glist;
	}
}

/*
 * Maps shop rows from the local database to Business objects and passes writes through to
 * DBHelper. Each method builds a new DBHelper from the stored context and gets a cursor or a write
 * result from it. For reads, it copies every row into a Business before closing the cursor.
 * Filtering and ordering for the three list queries happen inside DBHelper, so this class only
 * repeats the same column-to-field mapping. Write methods reduce DBHelper's numeric result to a
 * boolean.
 */
package com.gd.dao.impl;

import android.content.Context;
import android.database.Cursor;

import com.gd.dao.BusinessDAO;
import com.gd.dbhelper.DBHelper;
import com.gd.vo.Business;

import java.util.ArrayList;
import java.util.List;

/**
 * The Class BusinessDAOImpl.
 */
public class BusinessDAOImpl implements BusinessDAO{
	/**
	 * Replaced with a new helper at the start of every method, so it only refers to the helper of
	 * the latest call.
	 */
	DBHelper dbHelper;
	/**
	 * Holds the last row built by any method of this instance. findone clears it first and
	 * returns it, so an id with no row gives null.
	 */
	private Business business;
	/**
	 * Kept only to build a DBHelper on each call.
	 */
	private Context context;
	
	/**
	 * Instantiates a new business daoimpl.
	 *
	 * @param context the context
	 */
	public BusinessDAOImpl(Context context){
		this.context = context;
	}
	
	/* (non-Javadoc)
	 * @see com.gd.dao.BusinessDAO#findbycategroy(java.lang.String)
	 */
	@Override
	public List<Business> findbycategroy(String categroy) {
		List<Business> list = new ArrayList<Business>();
		dbHelper = new DBHelper(context);
		// The category match is done by DBHelper.findbycategroy; no matching row gives an empty
		// list, never null.
		Cursor cursor = dbHelper.findbycategroy(categroy);
		while(cursor.moveToNext()){
			// Columns are looked up by name on every row, so these names must match the table's
			// columns; a missing one makes getColumnIndex return -1.
			int _id = cursor.getInt(cursor.getColumnIndex("_id"));
			String bimage=cursor.getString(cursor.getColumnIndex("Bimage"));
			String bname=cursor.getString(cursor.getColumnIndex("Bname"));
			String bappraise=cursor.getString(cursor.getColumnIndex("Bappraise"));
			String bdescription=cursor.getString(cursor.getColumnIndex("Bdescription"));
			int battention=cursor.getInt(cursor.getColumnIndex("Battention"));
			String baddress=cursor.getString(cursor.getColumnIndex("Baddress"));
			String bphone=cursor.getString(cursor.getColumnIndex("Bphone"));
			String bcategroy=cursor.getString(cursor.getColumnIndex("Bcategroy"));
			int bsales=cursor.getInt(cursor.getColumnIndex("Bsales"));
			float bscore=cursor.getFloat(cursor.getColumnIndex("Bscore"));
			// Business takes battention before bsales, unlike the order the columns are read here;
			// keep that argument order when editing.
			business = new Business(_id, bimage, bname, bappraise, bdescription,
					battention, bsales, baddress, bphone, bcategroy, bscore);
			list.add(business);
		}
		cursor.close();
		return list;
	}

	/* (non-Javadoc)
	 * @see com.gd.dao.BusinessDAO#findbysales()
	 */
	@Override
	public List<Business> findbysales() {
		List<Business> list = new ArrayList<Business>();
		dbHelper = new DBHelper(context);
		// The order of the result is whatever DBHelper.findsales returns; this loop keeps it.
		Cursor cursor = dbHelper.findsales();
		while(cursor.moveToNext()){
			int _id = cursor.getInt(cursor.getColumnIndex("_id"));
			String bimage=cursor.getString(cursor.getColumnIndex("Bimage"));
			String bname=cursor.getString(cursor.getColumnIndex("Bname"));
			String bappraise=cursor.getString(cursor.getColumnIndex("Bappraise"));
			String bdescription=cursor.getString(cursor.getColumnIndex("Bdescription"));
			int battention=cursor.getInt(cursor.getColumnIndex("Battention"));
			String baddress=cursor.getString(cursor.getColumnIndex("Baddress"));
			String bphone=cursor.getString(cursor.getColumnIndex("Bphone"));
			String bcategroy=cursor.getString(cursor.getColumnIndex("Bcategroy"));
			int bsales=cursor.getInt(cursor.getColumnIndex("Bsales"));
			float bscore=cursor.getFloat(cursor.getColumnIndex("Bscore"));
			business = new Business(_id, bimage, bname, bappraise, bdescription,
					battention, bsales, baddress, bphone, bcategroy, bscore);
			list.add(business);
		}
		cursor.close();
		return list;
	}
	
	/* (non-Javadoc)
	 * @see com.gd.dao.BusinessDAO#findbyattention()
	 */
	@Override
	public List<Business> findbyattention() {
		List<Business> list = new ArrayList<Business>();
		dbHelper = new DBHelper(context);
		// Same mapping as the other list reads; only the DBHelper query differs.
		Cursor cursor = dbHelper.findattention();
		while(cursor.moveToNext()){
			int _id = cursor.getInt(cursor.getColumnIndex("_id"));
			String bimage=cursor.getString(cursor.getColumnIndex("Bimage"));
			String bname=cursor.getString(cursor.getColumnIndex("Bname"));
			String bappraise=cursor.getString(cursor.getColumnIndex("Bappraise"));
			String bdescription=cursor.getString(cursor.getColumnIndex("Bdescription"));
			int battention=cursor.getInt(cursor.getColumnIndex("Battention"));
			String baddress=cursor.getString(cursor.getColumnIndex("Baddress"));
			String bphone=cursor.getString(cursor.getColumnIndex("Bphone"));
			String bcategroy=cursor.getString(cursor.getColumnIndex("Bcategroy"));
			int bsales=cursor.getInt(cursor.getColumnIndex("Bsales"));
			float bscore=cursor.getFloat(cursor.getColumnIndex("Bscore"));
			business = new Business(_id, bimage, bname, bappraise, bdescription,
					battention, bsales, baddress, bphone, bcategroy, bscore);
			list.add(business);
		}
		cursor.close();
		return list;
	}
	
	/* (non-Javadoc)
	 * @see com.gd.dao.BusinessDAO#updataAttention(int, int)
	 */
	@Override
	public boolean updataAttention(int attention, int id) {
		dbHelper = new DBHelper(context);
		int i = dbHelper.updateAttention(attention, id);
		// Only a positive number from DBHelper counts as success, so an id that matches no row
		// returns false.
		return i>0;
	}

	/* (non-Javadoc)
	 * @see com.gd.dao.BusinessDAO#insertbusiness(com.gd.vo.Business)
	 */
	@Override
	public boolean insertbusiness(Business business) {
		dbHelper = new DBHelper(context);
		long i = dbHelper.insertBusiness(business);
		// Zero or a negative result from DBHelper.insertBusiness gives false.
		return i>0;
	}

	/* (non-Javadoc)
	 * @see com.gd.dao.BusinessDAO#findone(int)
	 */
	@Override
	public Business findone(int id) {
		business = null;
		dbHelper = new DBHelper(context);
		Cursor cursor = dbHelper.findbusiness(id);
		// If several rows match the id, each pass overwrites business, so the last row wins.
		while(cursor.moveToNext()){
			int _id = cursor.getInt(cursor.getColumnIndex("_id"));
			String bimage=cursor.getString(cursor.getColumnIndex("Bimage"));
			String bname=cursor.getString(cursor.getColumnIndex("Bname"));
			String bappraise=cursor.getString(cursor.getColumnIndex("Bappraise"));
			String bdescription=cursor.getString(cursor.getColumnIndex("Bdescription"));
			int battention=cursor.getInt(cursor.getColumnIndex("Battention"));
			String baddress=cursor.getString(cursor.getColumnIndex("Baddress"));
			String bphone=cursor.getString(cursor.getColumnIndex("Bphone"));
			String bcategroy=cursor.getString(cursor.getColumnIndex("Bcategroy"));
			int bsales=cursor.getInt(cursor.getColumnIndex("Bsales"));
			float bscore=cursor.getFloat(cursor.getColumnIndex("Bscore"));
			business = new Business(_id, bimage, bname, bappraise, bdescription,
					battention, bsales, baddress, bphone, bcategroy, bscore);
		}
		cursor.close();
		// Returns the shared field, so the value also stays in business for this instance until
		// the next call.
		return business;
	}
	

}

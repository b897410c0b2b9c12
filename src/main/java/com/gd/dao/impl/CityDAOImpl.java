/*
 * Loads city rows through DBHelper into City objects, either the hot subset or every city, using
 * the same four-column mapping.
 */
package com.gd.dao.impl;

import android.content.Context;
import android.database.Cursor;

import com.gd.dao.CityDAO;
import com.gd.dbhelper.DBHelper;
import com.gd.vo.City;

import java.util.ArrayList;
import java.util.List;

public class CityDAOImpl implements CityDAO {
	DBHelper dbHelper;
	/**
	 * Reused as a scratch variable by both methods; after a call it holds the last city added, or
	 * its previous value if no row came back.
	 */
	City city;
	private Context context;
	public CityDAOImpl(Context context){
		this.context = context;
	}
	@Override
	public List<City> findHotCity() {
		dbHelper = new DBHelper(context);
		List<City> list = new ArrayList<City>();
		// Which cities count as hot is decided by DBHelper.findHotCity; this loop only copies
		// rows.
		Cursor cursor = dbHelper.findHotCity();
		while(cursor.moveToNext()){
			String dirname = cursor.getString(cursor.getColumnIndex("dirname"));
			String name = cursor.getString(cursor.getColumnIndex("name"));
			int hot = cursor.getInt(cursor.getColumnIndex("hot"));
			String pinyin = cursor.getString(cursor.getColumnIndex("pinyin"));
			city = new City(dirname,name,hot,pinyin);
			list.add(city);
		}
		cursor.close();
		return list;
	}

	@Override
	public List<City> findAllCity() {
		dbHelper = new DBHelper(context);
		List<City> list = new ArrayList<City>();
		Cursor cursor = dbHelper.findAllCity();
		while(cursor.moveToNext()){
			String dirname = cursor.getString(cursor.getColumnIndex("dirname"));
			String name = cursor.getString(cursor.getColumnIndex("name"));
			int hot = cursor.getInt(cursor.getColumnIndex("hot"));
			String pinyin = cursor.getString(cursor.getColumnIndex("pinyin"));
			city = new City(dirname,name,hot,pinyin);
			list.add(city);
		}
		cursor.close();
		return list;
	}
}

package com.gd.dao.impl;

import android.content.Context;
import android.database.Cursor;

import com.gd.dao.UserDAO;
import com.gd.dbhelper.DBHelper;
import com.gd.vo.Users;

/**
 * The Class UserDaoImpl.
 */
public class UserDaoImpl implements UserDAO {
	DBHelper dbHelper;
	private Context context;
	
	/**
	 * Instantiates a new user dao impl.
	 *
	 * @param context the context
	 */
	public UserDaoImpl(Context context){
		this.context = context;
	}

	/* (non-Javadoc)
	 * @see com.gd.dao.UserDAO#login(java.lang.String, java.lang.String)
	 */
	@Override
	public boolean login(String uname, String upwd) {
		dbHelper = new DBHelper(context);
		Cursor cursor=dbHelper.findBynameAndpwd(uname,upwd);
		// Success only needs at least one row; several matching rows still count as one successful
		// login.
		boolean b = cursor.getCount()>0;
		cursor.close();
		return b;
	}

	/* (non-Javadoc)
	 * @see com.gd.dao.UserDAO#register(com.gd.vo.Users)
	 */
	@Override
	public boolean register(Users user) {
		dbHelper = new DBHelper(context);
		long i = dbHelper.insert(user);
		// Only a positive value from insert counts as a successful registration.
		return i>0;
	}


}

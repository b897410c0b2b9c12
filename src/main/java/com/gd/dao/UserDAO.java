package com.gd.dao;

import com.gd.vo.Users;

/**
 * The Interface UserDAO.
 */
public interface UserDAO {

	/**
	 * Login.
	 *
	 * @param uname the uname
	 * @param upwd the upwd
	 * @return true, if successful
	 */
	boolean login(String uname, String upwd);

	/**
	 * Register.
	 *
	 * @param user the user
	 * @return true, if successful
	 */
	boolean register(Users user);

}

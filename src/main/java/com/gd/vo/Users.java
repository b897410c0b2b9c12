/*
 * Serializable holder for one account. DBHelper.insert writes its name, password, email and phone
 * into Users_tab, while login lookups pass raw strings to findBynameAndpwd instead of this object.
 */
package com.gd.vo;

import java.io.Serializable;

public class Users implements Serializable {

	/**
	 * @category dao 层中 VO 类, User的属性映射
	 */
	private static final long serialVersionUID = 1L;
	private Integer _id;
	private String Uname;// 账号
	private String Upwd;// 密码
	private String Uemail;// 邮箱
	private String Uphone;// 电话

	public Integer get_id() {
		return _id;
	}

	public void set_id(Integer _id) {
		this._id = _id;
	}

	public String getUname() {
		return Uname;
	}

	public void setUname(String uname) {
		Uname = uname;
	}

	public String getUpwd() {
		return Upwd;
	}

	public void setUpwd(String upwd) {
		Upwd = upwd;
	}

	public String getUphone() {
		return Uphone;
	}

	public void setUphone(String uphone) {
		Uphone = uphone;
	}

	public String getUemail() {
		return Uemail;
	}

	public void setUemail(String uemail) {
		Uemail = uemail;
	}

	/**
	 * Phone comes before email in this parameter list, so swapping the two arguments stores each
	 * value under the other field.
	 */
	public Users(Integer _id, String uname, String upwd, String uphone,
			String uemail) {
		super();
		this._id = _id;
		Uname = uname;
		Upwd = upwd;
		Uphone = uphone;
		Uemail = uemail;
	}

	public Users(String uname, String upwd, String uphone, String uemail) {
		super();
		Uname = uname;
		Upwd = upwd;
		Uphone = uphone;
		Uemail = uemail;
	}
	/**
	 * The phone stays null here, so inserting such a user writes null to Uphone.
	 */
	public Users(Integer _id, String uname, String upwd, String uemail) {
		super();
		this._id = _id;
		Uname = uname;
		Upwd = upwd;
		Uemail = uemail;
	}
	public Users(String uname, String upwd, String uemail) {
		super();
		Uname = uname;
		Upwd = upwd;
		Uemail = uemail;
	}

	public Users() {
		super();
	}

}

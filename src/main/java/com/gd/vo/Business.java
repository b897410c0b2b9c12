/*
 * Holds one Business_tab row in memory so it can be passed between components through Java
 * serialization. DBHelper.insertBusiness reads every getter except get_id to build the row it
 * inserts.
 */
package com.gd.vo;

import java.io.Serializable;

/**
 * @category dao 层中 VO 类,一个商店所具有各种属性的映射 
 */
public class Business implements Serializable {
	/**
	 * A fixed version id keeps serialized instances readable as long as the fields stay
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Integer rather than int, so an object built without an id carries null until one is set.
	 */
	private Integer _id;//商店自动增长id
	private String Bimage;//商店图片
	private String Bname;//商店名
	private String Bappraise;//评价
	private String Bdescription;//商店中商品描述
	/**
	 * DBHelper.updateAttention writes this column, and findattention selects rows where it is 0.
	 */
	private int Battention;//是否关注
	/**
	 * DBHelper.findsales selects businesses whose value in this column is 0.
	 */
	private int Bsales;//月销量
	private String Baddress;//商店地址
	private String Bphone;//商店电话
	private String Bcategroy;//商店的类型
	private float Bscore;//商店总评分

	public Integer get_id() {
		return _id;
	}

	public void set_id(Integer _id) {
		this._id = _id;
	}

	public String getBimage() {
		return Bimage;
	}

	public void setBimage(String bimage) {
		Bimage = bimage;
	}

	public String getBname() {
		return Bname;
	}

	public void setBname(String bname) {
		Bname = bname;
	}

	public String getBappraise() {
		return Bappraise;
	}

	public void setBappraise(String bappraise) {
		Bappraise = bappraise;
	}

	public String getBdescription() {
		return Bdescription;
	}

	public void setBdescription(String bdescription) {
		Bdescription = bdescription;
	}

	public int getBattention() {
		return Battention;
	}

	public void setBattention(int battention) {
		Battention = battention;
	}

	public int getBsales() {
		return Bsales;
	}

	public void setBsales(int bsales) {
		Bsales = bsales;
	}

	public String getBaddress() {
		return Baddress;
	}

	public void setBaddress(String baddress) {
		Baddress = baddress;
	}

	public String getBphone() {
		return Bphone;
	}

	public void setBphone(String bphone) {
		Bphone = bphone;
	}

	public String getBcategroy() {
		return Bcategroy;
	}

	public void setBcategroy(String bcategroy) {
		Bcategroy = bcategroy;
	}

	public float getBscore() {
		return Bscore;
	}

	public void setBscore(float bscore) {
		Bscore = bscore;
	}	
	//全参构造
	public Business(Integer _id, String bimage, String bname,
			String bappraise, String bdescription, int battention, int bsales,
			String baddress, String bphone, String bcategroy, float bscore) {
		super();
		this._id = _id;
		Bimage = bimage;
		Bname = bname;
		Bappraise = bappraise;
		Bdescription = bdescription;
		Battention = battention;
		Bsales = bsales;
		Baddress = baddress;
		Bphone = bphone;
		Bcategroy = bcategroy;
		Bscore = bscore;
	}
	//无id构造
	public Business(String bimage, String bname, String bappraise,
			String bdescription, int battention, int bsales, String baddress,
			String bphone, String bcategroy, float bscore) {
		super();
		Bimage = bimage;
		Bname = bname;
		Bappraise = bappraise;
		Bdescription = bdescription;
		Battention = battention;
		Bsales = bsales;
		Baddress = baddress;
		Bphone = bphone;
		Bcategroy = bcategroy;
		Bscore = bscore;
	}
	/**
	 * The no-argument form leaves every field at its default, null or 0, for filling through
	 * setters.
	 */
	public Business() {
		super();
	}
	
	
}

/*
 * Holds one Goods_tab row in memory for passing between components through serialization.
 * DBHelper.insertGoods copies every field except _id into the inserted row, and B_id ties the item
 * to a business for findGoodBybusiness.
 */
package com.gd.vo;

import java.io.Serializable;

/**
 * @category dao 层中 VO 类,一个商品所具有各种属性的映射
 */
public class Goods implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Integer, so an item built with the constructor that takes no id carries null here.
	 */
	private Integer _id;// 商品自动增长id
	private String Gimage;// 商品图片
	private String Gname;// 商品名
	private String Gsubtitle;// 商品副标题
	/**
	 * Price is kept as text and written to Gprice unchanged, so nothing in this class parses or
	 * compares it numerically.
	 */
	private String Gprice;// 商品的价格
	private float Gscore;// 商品评分
	private String Gdetails;// 商品介绍
	private String Gshowpic;// 产品展示的图片
	private String Gcategroy;// 现价
	/**
	 * Matched against Business_tab._id when goods are listed per business.
	 */
	private int B_id;// 所属商家id

	public Integer get_id() {
		return _id;
	}

	public void set_id(Integer _id) {
		this._id = _id;
	}

	public String getGimage() {
		return Gimage;
	}

	public void setGimage(String gimage) {
		Gimage = gimage;
	}

	public String getGname() {
		return Gname;
	}

	public void setGname(String gname) {
		Gname = gname;
	}

	public String getGsubtitle() {
		return Gsubtitle;
	}

	public void setGsubtitle(String gsubtitle) {
		Gsubtitle = gsubtitle;
	}

	public String getGprice() {
		return Gprice;
	}

	public void setGprice(String gprice) {
		Gprice = gprice;
	}

	public float getGscore() {
		return Gscore;
	}

	public void setGscore(float gscore) {
		Gscore = gscore;
	}

	public String getGdetails() {
		return Gdetails;
	}

	public void setGdetails(String gdetails) {
		Gdetails = gdetails;
	}

	public String getGshowpic() {
		return Gshowpic;
	}

	public void setGshowpic(String gshowpic) {
		Gshowpic = gshowpic;
	}

	public String getGcategroy() {
		return Gcategroy;
	}

	public void setGcategroy(String gcategroy) {
		Gcategroy = gcategroy;
	}

	public int getB_id() {
		return B_id;
	}

	public void setB_id(int b_id) {
		B_id = b_id;
	}

	// 全参构造
	public Goods(Integer _id, String gimage, String gname, String gsubtitle,
			String gprice, float gscore, String gdetails, String gshowpic,
			String gcategroy, int b_id) {
		super();
		this._id = _id;
		Gimage = gimage;
		Gname = gname;
		Gsubtitle = gsubtitle;
		Gprice = gprice;
		Gscore = gscore;
		Gdetails = gdetails;
		Gshowpic = gshowpic;
		Gcategroy = gcategroy;
		B_id = b_id;
	}

	// 无id构造
	public Goods(String gimage, String gname, String gsubtitle, String gprice,
			float gscore, String gdetails, String gshowpic, String gcategroy,
			int b_id) {
		super();
		Gimage = gimage;
		Gname = gname;
		Gsubtitle = gsubtitle;
		Gprice = gprice;
		Gscore = gscore;
		Gdetails = gdetails;
		Gshowpic = gshowpic;
		Gcategroy = gcategroy;
		B_id = b_id;
	}

	public Goods() {
		super();
	}

}

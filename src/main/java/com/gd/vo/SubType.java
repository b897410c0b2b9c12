/*
 * Serializable holder for a subcategory, with a row id, a subcategory id and a name, used as the
 * element type of Type's list.
 */
package com.gd.vo;

import java.io.Serializable;

public class SubType implements Serializable {

	private static final long serialVersionUID = 1L;
	private Integer _id;
	private Integer  subtype_id;
	private String subtype_name;
	
	public SubType(){
		
	}
	/**
	 * Each constructor sets only the fields it receives, and the rest stay null because all fields
	 * are reference types.
	 */
	public SubType(String subtype_name) {
		super();
		this.subtype_name = subtype_name;
	}
	public SubType(Integer  subtype_id, String subtype_name) {
		super();
		this.subtype_id = subtype_id;
		this.subtype_name = subtype_name;
	}
	public SubType(Integer _id, Integer subtype_id, String subtype_name) {
		super();
		this._id = _id;
		this.subtype_id = subtype_id;
		this.subtype_name = subtype_name;
	}
	public Integer get_id() {
		return _id;
	}
	public void set_id(Integer _id) {
		this._id = _id;
	}
	public Integer getSubtype_id() {
		return subtype_id;
	}
	public void setSubtype_id(Integer subtype_id) {
		this.subtype_id = subtype_id;
	}
	public String getSubtype_name() {
		return subtype_name;
	}
	public void setSubtype_name(String subtype_name) {
		this.subtype_name = subtype_name;
	}
	
	

}

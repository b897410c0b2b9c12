/*
 * Serializable holder for a top-level category and its list of subcategories. Serializing a Type
 * succeeds only if the List implementation it holds is serializable as well.
 */
package com.gd.vo;

import java.io.Serializable;
import java.util.List;

public class Type implements Serializable{
	private static final long serialVersionUID = 1L;

	private Integer _id;
	private Integer  type_id;
	private String type_name;
	/*
	 * 大类下的小类
	 */
	List<SubType> subTypes;
	
	public Type() {
	}
	
	/**
	 * The id fields stay null when they are not passed.
	 */
	public Type(String type_name, List<SubType> subTypes) {
		super();
		this.type_name = type_name;
		this.subTypes = subTypes;
	}
	public Type(Integer type_id, String type_name, List<SubType> subTypes) {
		super();
		this.type_id = type_id;
		this.type_name = type_name;
		this.subTypes = subTypes;
	}
	public Type(Integer _id, Integer type_id, String type_name,
			List<SubType> subTypes) {
		super();
		this._id = _id;
		this.type_id = type_id;
		this.type_name = type_name;
		this.subTypes = subTypes;
	}
	public Integer get_id() {
		return _id;
	}
	public void set_id(Integer _id) {
		this._id = _id;
	}
	public Integer getType_id() {
		return type_id;
	}
	public void setType_id(Integer type_id) {
		this.type_id = type_id;
	}
	public String getType_name() {
		return type_name;
	}
	public void setType_name(String type_name) {
		this.type_name = type_name;
	}
	public List<SubType> getSubTypes() {
		return subTypes;
	}
	public void setSubTypes(List<SubType> subTypes) {
		this.subTypes = subTypes;
	}

	
	

}

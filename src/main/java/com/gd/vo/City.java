package com.gd.vo;

import java.io.Serializable;

/**
 * @category dao 层中 VO 类,一个城市所具有各种属性的映射
 */
public class City implements Serializable {
	private static final long serialVersionUID = 1L;
	private String dirname;// 城市目录名
	private String name;// 城市名
	private int hot;// 热门城市排序，0为非热门
	private String pinyin;// 拼音

	public String getName() {
		return name;
	}

	// 全参构造
	public City(String dirname, String name, int hot, String pinyin) {
		super();
		this.dirname = dirname;
		this.name = name;
		this.hot = hot;
		this.pinyin = pinyin;
	}

}

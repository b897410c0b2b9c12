package com.gd.dao;

import com.gd.vo.Goods;

import java.util.List;

/**
 * The Interface GoodsDAO.
 */
public interface GoodsDAO {

	/**
	 * Find goods of a business.
	 *
	 * @param id the business id
	 * @return the list
	 */
	List<Goods> findGood(int id);

	/**
	 * Insertgoods.
	 *
	 * @param goods the goods
	 * @return true, if successful
	 */
	boolean insertgoods(Goods goods);

	/**
	 * Findone.
	 *
	 * @param id the id
	 * @return the goods
	 */
	Goods findone(int id);

	/**
	 * Findsousu.
	 *
	 * @param sousu the sousu
	 * @return the list
	 */
	List<Goods> findsousu(String sousu);

}

package com.gd.dao;

import com.gd.vo.Business;

import java.util.List;

/**
 * The Interface BusinessDAO.
 */
public interface BusinessDAO {

	/**
	 * Findbycategroy.
	 *
	 * @param categroy the categroy
	 * @return the list
	 */
	List<Business> findbycategroy(String categroy);

	/**
	 * Findbysales.
	 *
	 * @return the list
	 */
	List<Business> findbysales();

	/**
	 * Findbyattention.
	 *
	 * @return the list
	 */
	List<Business> findbyattention();

	/**
	 * Update attention.
	 *
	 * @param attention the attention
	 * @param id the id
	 * @return true, if successful
	 */
	boolean updataAttention(int attention, int id);

	/**
	 * Insertbusiness.
	 *
	 * @param business the business
	 * @return true, if successful
	 */
	boolean insertbusiness(Business business);

	/**
	 * Findone.
	 *
	 * @param id the id
	 * @return the business
	 */
	Business findone(int id);

}

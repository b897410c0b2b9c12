package com.gd.dao;

import com.gd.vo.City;

import java.util.List;

/**
 * The Interface CityDAO.
 */
public interface CityDAO {

	/**
	 * Find hot city.
	 *
	 * @return the list
	 */
	List<City> findHotCity();

	/**
	 * Find all city.
	 *
	 * @return the list
	 */
	List<City> findAllCity();

}

/*
 * Stores the city table and reads it back, treating the id returned by AppUtil.getPreCityNo() as
 * the current city. getCityList sorts the rows and passes them through SetAllCityData.setData, and
 * getAllNetCity builds on that list.
 */
package com.tordevia.xiangyangtravel.dao.helper;

import com.j256.ormlite.dao.Dao;
import com.tordevia.xiangyangtravel.model.CityEntity;
import com.tordevia.xiangyangtravel.utils.AppUtil;
import com.tordevia.xiangyangtravel.utils.SetAllCityData;

import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;

/**
 * @Description 城市表Dao
 */
public class CityDao {

	private DatabaseHelper helper;
	private Dao<CityEntity, Integer> dao;

	public CityDao() {
		try {
			helper = DatabaseHelper.getHelper();
			dao = helper.getDao(CityEntity.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/* 保存城市 */
	public void saveCity(CityEntity cityBean) {
		if (dao != null) {
			try {
				dao.createIfNotExists(cityBean);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

	/* 获取所有城市和默认城市 */
	public List<CityEntity> getCityList() {
		if (dao != null) {
			try {
				// Rows are sorted by isTest descending, then by no ascending.
				List<CityEntity> list = dao.queryBuilder().orderBy("isTest", false).orderBy("no", true).query();
				return SetAllCityData.setData(list);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		// null here means dao is missing or the query failed.
		return null;
	}

	// 获取当前城市对象
	public CityEntity getCurrentCity() {
		return getCityById(AppUtil.getPreCityNo());
	}

	/* 根据城市id查询城市对象 */
	public CityEntity getCityById(int cityId) {
		CityEntity entity = null;
		try {
			// Returns null for an unknown id or after an SQLException.
			entity = dao.queryForId(cityId);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return entity;
	}

	/* 获取mobile为7的城市 */
	public CityEntity getAllNetCity() {
		List<CityEntity> list = getCityList();
		// The list already went through setData in getCityList and passes through it a second time
		// here. The first city in the result whose mobile equals 7 is returned; if none matches,
		// the method returns null.
		List<CityEntity> new_city = SetAllCityData.setData(list);
		for (Iterator<CityEntity> iterator = new_city.iterator(); iterator.hasNext();) {
			CityEntity city = iterator.next();
			if (city.getMobile() == 7) {
				return city;
			}
		}
		return null;

	}

	public void clean() {
		try {
			// Deletes every city row.
			dao.deleteBuilder().delete();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

}

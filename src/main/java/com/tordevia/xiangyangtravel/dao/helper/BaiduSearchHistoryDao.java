/*
 * Keeps search-address history per city, with the city taken from AppUtil.getPreCityNo. Saving
 * stamps that city onto the entity before inserting it, and reading returns only rows for that
 * city, so switching city switches the visible history.
 */
package com.tordevia.xiangyangtravel.dao.helper;

import com.j256.ormlite.dao.Dao;
import com.tordevia.xiangyangtravel.model.BaiDuSearchAddressEntity;
import com.tordevia.xiangyangtravel.utils.AppUtil;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class BaiduSearchHistoryDao {

	private DatabaseHelper helper;
	private Dao<BaiDuSearchAddressEntity, Integer> dao;

	public BaiduSearchHistoryDao() {
		try {
			helper = DatabaseHelper.getHelper();
			dao = helper.getDao(BaiDuSearchAddressEntity.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/** 保存用户搜索地址 **/
	public void saveAddress(BaiDuSearchAddressEntity busStop) {
		if (dao != null) {
			try {
				// The caller's entity is modified: its cityNo is overwritten with the current city
				// before insertion.
				busStop.setCityNo(AppUtil.getPreCityNo());
				dao.createIfNotExists(busStop);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}

	}

	/** 查询所有用户搜索地址 **/
	public List<BaiDuSearchAddressEntity> getAllAddressHistory() {
		List<BaiDuSearchAddressEntity> result = new ArrayList<BaiDuSearchAddressEntity>();
		if (dao != null) {
			try {
				// Rows saved under another city number are not returned.
				result = dao.queryBuilder().where().eq("cityNo", AppUtil.getPreCityNo()).query();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}

		return result;
	}

	public void removeAllAddressHistory(List<BaiDuSearchAddressEntity> list) {
		if (dao != null) {
			try {
				// Deletes whichever rows the caller passes, with no city filter applied here.
				dao.delete(list);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}
}

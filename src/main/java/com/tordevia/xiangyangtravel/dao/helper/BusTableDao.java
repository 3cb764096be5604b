/*
 * Saves and queries BusTableEntity rows through the shared DatabaseHelper Dao, filtering reads by
 * the current city, line number and direction.
 */
package com.tordevia.xiangyangtravel.dao.helper;

import com.j256.ormlite.dao.Dao;
import com.tordevia.xiangyangtravel.model.BusTableEntity;
import com.tordevia.xiangyangtravel.utils.AppUtil;

import java.sql.SQLException;
import java.util.List;

/**
 * @Description 时刻表Dao
 */
public class BusTableDao {
	private DatabaseHelper helper;
	private Dao<BusTableEntity, Integer> dao;

	public BusTableDao() {
		try {
			helper = DatabaseHelper.getHelper();
			dao = helper.getDao(BusTableEntity.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/* 保存时刻表 */
	public void saveTable(BusTableEntity tableEntity) {
		if (dao != null) {
			try {
				dao.createIfNotExists(tableEntity);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

	/* 获取当前城市指定线路和方向的时刻表 */
	public List<BusTableEntity> getTable(int lineNo,int upDown) {
		if (dao != null) {
			try {
				 // Returns null when dao is null or the query throws, but an empty list when
				 // nothing matches, so callers must handle both.
				 return dao.queryBuilder()
						 .where().eq("cityNo",  AppUtil.getPreCityNo())
						 .and().eq("lineNo", lineNo)
						 .and().eq("upDown", upDown)
						 .query();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	public void clean() {
		try {
			// Deletes all rows in the table, for every city.
			dao.deleteBuilder().delete();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
}

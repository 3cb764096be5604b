/*
 * Saves and queries GisLineEntity rows through the shared DatabaseHelper Dao, filtering reads by
 * the current city, line number and direction. A failed constructor leaves dao null, and then
 * saves and queries do nothing.
 */
package com.tordevia.xiangyangtravel.dao.helper;

import com.j256.ormlite.dao.Dao;
import com.tordevia.xiangyangtravel.model.GisLineEntity;
import com.tordevia.xiangyangtravel.utils.AppUtil;

import java.sql.SQLException;
import java.util.List;

/**
 * @Description 线路轨迹Dao
 */
public class GisLineDao {
	private DatabaseHelper helper;
	private Dao<GisLineEntity, Integer> dao;

	public GisLineDao() {
		try {
			helper = DatabaseHelper.getHelper();
			dao = helper.getDao(GisLineEntity.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/* 保存线路轨迹 */
	public void saveGisLine(GisLineEntity gisLineEntity) {
		if (dao != null) {
			try {
				dao.createIfNotExists(gisLineEntity);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

	/* 获取当前城市指定线路和方向的轨迹 */
	public List<GisLineEntity> getGisLine(int lineNo,int upDown) {
		if (dao != null) {
			try {
				 // Returns null on a missing dao or an SQLException, and an empty list when no row
				 // matches.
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
			// Removes rows of every city, not only the current one.
			dao.deleteBuilder().delete();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
}

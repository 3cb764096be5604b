/*
 * Caches route stop sequences: entities are saved one by one or from a list, read back for the
 * current city by line number and direction sorted by serial, and clean empties the whole table.
 */
package com.tordevia.xiangyangtravel.dao.helper;

import com.j256.ormlite.dao.Dao;
import com.tordevia.xiangyangtravel.model.StopEntity;
import com.tordevia.xiangyangtravel.utils.AppUtil;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class BusStopDao {

	private DatabaseHelper helper;
	private Dao<StopEntity, Integer> dao;

	public BusStopDao() {
		try {
			helper = DatabaseHelper.getHelper();
			dao = helper.getDao(StopEntity.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/** 保存路线站点序列 **/
	public void saveBusStop(StopEntity busStop) {
		if (dao != null) {
			try {
				dao.createIfNotExists(busStop);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

	/** 保存路线站点序列 **/
	public void saveBusStop(List<StopEntity> list) {
		// Each element goes through the single save, so an entity whose id already exists is
		// skipped.
		for (StopEntity busStop : list) {
			saveBusStop(busStop);
		}
	}

	/** 查询路线站点序列 **/
	public List<StopEntity> getBusStop(int lineNo, int updown) {
		List<StopEntity> result = new ArrayList<StopEntity>();
		if (dao != null) {
			try {
				result = dao.queryBuilder().orderBy("serial", true).where().eq("cityNo", AppUtil.getPreCityNo()).and()
						.eq("lineNo", lineNo).and().eq("upDown", updown).query();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}

		return result;
	}

	public void clean() {
		try {
			// A DeleteBuilder with no where clause deletes every row, for all cities.
			dao.deleteBuilder().delete();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
}

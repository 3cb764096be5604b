/*
 * Stores bus stop entities and finds them by stop number and name together; a list is saved by
 * inserting each element with createIfNotExists, and clean removes all rows.
 */
package com.tordevia.xiangyangtravel.dao.helper;

import com.j256.ormlite.dao.Dao;
import com.tordevia.xiangyangtravel.model.BusstopEntity;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class BusStopEntityDao {

	private DatabaseHelper helper;
	private Dao<BusstopEntity, Integer> dao;

	public BusStopEntityDao() {
		try {
			helper = DatabaseHelper.getHelper();
			dao = helper.getDao(BusstopEntity.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/** 保存路线站点 **/
	public void saveBusStop(BusstopEntity busStop) {
		if (dao != null) {
			try {
				dao.createIfNotExists(busStop);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

	/** 保存路线站点 **/
	public void saveBusStopList(List<BusstopEntity> list) {
		// Each entity is inserted independently, so one already stored is skipped while the rest
		// are still saved.
		for (BusstopEntity busStop : list) {
			saveBusStop(busStop);
		}
	}

	/** 查询路线站点 **/
	public List<BusstopEntity> getBusStop(int busstopNo, String busstopName) {
		List<BusstopEntity> result = new ArrayList<BusstopEntity>();
		if (dao != null) {
			try {
				// Both number and name must match, and no city filter is applied, e.g. number 7
				// with another name returns an empty list.
				result = dao.queryBuilder().where().eq("busstopNo", busstopNo).and().eq("busstopName", busstopName)
						.query();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}

		return result;
	}

	public void clean() {
		try {
			// Without a where clause the DeleteBuilder empties the whole table.
			dao.deleteBuilder().delete();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
}

/*
 * Keeps per-city stop collection records keyed by stop name, each with a count and update time.
 * saveBusStopCollect works as an upsert: it looks the name up for the current city and either
 * inserts a new row or refreshes the first match. Reads filter by the current city, and the full
 * list is sorted by count, highest first, which also scopes removeAllStopCollect to that city.
 */
package com.tordevia.xiangyangtravel.dao.helper;

import com.j256.ormlite.dao.Dao;
import com.tordevia.xiangyangtravel.model.StopCollectEntity;
import com.tordevia.xiangyangtravel.utils.AppUtil;
import com.tordevia.xiangyangtravel.utils.TimeUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class BusStopCollectDao {

	private DatabaseHelper helper;
	private Dao<StopCollectEntity, Integer> dao;

	public BusStopCollectDao() {
		try {
			helper = DatabaseHelper.getHelper();
			dao = helper.getDao(StopCollectEntity.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/** 保存站点收藏 **/
	public void saveBusStopCollect(String name, Integer count) {
		if (dao != null) {
			try {
				StopCollectEntity stopCollect = new StopCollectEntity();
				stopCollect.setStopName(name);
				stopCollect.setCityNo(AppUtil.getPreCityNo());
				// Timestamp comes from TimeUtils as a string and is refreshed on every save.
				stopCollect.setUpdateTime(TimeUtils.getCurrentTimeInString());
				stopCollect.setCount(count);

				// The lookup uses the current city, so the same stop name in another city gets its
				// own row.
				List<StopCollectEntity> existing = getBusStopCollectByName(name);
				if (existing.isEmpty()) {
					dao.createIfNotExists(stopCollect);
				} else {
					StopCollectEntity old = existing.get(0);
					old.setUpdateTime(TimeUtils.getCurrentTimeInString());
					// The count is replaced, not added to: saving 3 over a stored 5 leaves 3.
					old.setCount(count);
					dao.update(old);
				}
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

	/** 查询站点收藏 **/
	public List<StopCollectEntity> getBusStopCollectByName(String name) {
		List<StopCollectEntity> result = new ArrayList<StopCollectEntity>();
		if (dao != null) {
			try {
				result = dao.queryBuilder().where().eq("cityNo", AppUtil.getPreCityNo()).and().eq("stopName", name)
						.query();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}

		return result;
	}

	/**
	 * Returns the count of the first matching row, or 0 when the stop is not collected in the
	 * current city or the query failed.
	 */
	public Integer getBusStopNum(String name) {
		List<StopCollectEntity> result = new ArrayList<StopCollectEntity>();
		if (dao != null) {
			try {
				result = dao.queryBuilder().where().eq("cityNo", AppUtil.getPreCityNo()).and().eq("stopName", name)
						.query();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}

		if (result != null && !result.isEmpty()) {
			StopCollectEntity stopCollectEntity = result.get(0);
			return stopCollectEntity.getCount();
		} else {
			return 0;
		}

	}

	/** 查询所有站点收藏 **/
	public List<StopCollectEntity> getBusStopCollect() {
		List<StopCollectEntity> result = new ArrayList<StopCollectEntity>();
		if (dao != null) {
			try {
				// orderBy with false sorts descending, so the most counted stop comes first.
				result = dao.queryBuilder().orderBy("count", false).where().eq("cityNo", AppUtil.getPreCityNo()).query();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}

		return result;
	}

	public void removeStopCollect(String name) {
		if (dao != null) {
			try {
				// Removes every row with this name in the current city.
				dao.delete(getBusStopCollectByName(name));
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

	public void removeAllStopCollect() {
		if (dao != null) {
			try {
				// Only the current city's collections are deleted, because getBusStopCollect
				// filters by cityNo.
				dao.delete(getBusStopCollect());
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}
}

/*
 * Keeps saved BuslineEntity routes. saveTransitCollect stamps the update time, then uses
 * getTransitCollectByBean to choose between insert and update, and getTransitNum reads a count
 * from the same lookup. getTransitCollect fills the static AppUtil.buslineList with all saved
 * routes, newest first, and removeAllTransitCollect deletes the rows in that list. None of these
 * queries filter by city.
 */
package com.tordevia.xiangyangtravel.dao.helper;

import com.j256.ormlite.dao.Dao;
import com.tordevia.xiangyangtravel.model.BuslineEntity;
import com.tordevia.xiangyangtravel.utils.AppUtil;
import com.tordevia.xiangyangtravel.utils.TimeUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description 公交收藏Dao
 */
public class BuslineDao {

	private DatabaseHelper helper;
	private Dao<BuslineEntity, Integer> dao;

	public BuslineDao() {
		try {
			helper = DatabaseHelper.getHelper();
			dao = helper.getDao(BuslineEntity.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}

	}

	public void saveTransitCollect(BuslineEntity buslineEntity) {
		if (dao != null) {
			try {
				buslineEntity.setUpdateTime(TimeUtils.getCurrentTimeInString());
				if (getTransitCollectByBean(buslineEntity).isEmpty()) {
					dao.createIfNotExists(buslineEntity);
				} else {
					// update writes by the entity's id, so it changes the stored row only when the
					// passed object carries that row's id.
					dao.update(buslineEntity);
				}
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

	public List<BuslineEntity> getTransitCollectByBean(BuslineEntity entity) {
		List<BuslineEntity> result = new ArrayList<BuslineEntity>();
		if (dao != null) {
			try {
				// Plan entries match on start stop, transfer end stop, name, transfer number and
				// transfer name. Other entries match on start stop, end stop, name and number.
				if (entity.isIsplan()) {
					result = dao.queryBuilder().where().eq("startBusstop", entity.getStartBusstop()).and()
							.eq("endstopTra", entity.getEndBusstop_transit()).and().eq("name", entity.getName())
							.and().eq("notransit", entity.getNo_transit()).and().eq("nametransit", entity.getName_transit())
							.query();
				} else {
					result = dao.queryBuilder().where().eq("startBusstop", entity.getStartBusstop()).and()
							.eq("endBusstop", entity.getEndBusstop()).and().eq("name", entity.getName()).and()
							.eq("no", entity.getNo()).query();
				}
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return result;
	}
	
	public BuslineEntity queryByid(Integer id)
    {
		BuslineEntity buslineEntity=null;
		if (dao != null) {
			try {
				// Returns null when no row has this id, when dao is null, or when the query fails.
				buslineEntity=dao.queryForId(id);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return buslineEntity;	
    }

	/* 获取公交收藏列表 */
	public void getTransitCollect() {
		AppUtil.buslineList.clear();
		if (dao != null) {
			try {
				AppUtil.buslineList = dao.queryBuilder().orderBy("updateTime", false).query();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

	/* 获取公交收藏Count */
	public Integer getTransitNum(BuslineEntity entity) {
		Integer count = 0;
		List<BuslineEntity> BuslineList = getTransitCollectByBean(entity);
		// A route not yet saved gives an empty lookup and a count of 0. Otherwise the first
		// match's count is returned.
		if (!BuslineList.isEmpty()) {
			BuslineEntity line = BuslineList.get(0);
			count = line.getCount();
		}
		return count;
	}

	/* 删除单条换乘收藏记录 */
	public void removeTransitCollet(Integer id) {
		if (dao != null) {
			try {
				dao.deleteById(id);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

	/* 删除所有换乘收藏记录 */
	public void removeAllTransitCollect() {
		if (dao != null) {
			try {
				dao.delete(AppUtil.buslineList);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

}

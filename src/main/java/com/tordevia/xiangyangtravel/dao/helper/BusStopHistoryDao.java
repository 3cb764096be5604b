/*
 * Keeps a per-city list of stop names, with the city taken from AppUtil.getPreCityNo(). The
 * constructor fetches the shared Dao from DatabaseHelper. If that throws, dao stays null and every
 * method below does nothing or returns an empty list. getBusStopHistroy loads the current city's
 * rows into the static AppUtil.busStopHistoryList, newest first. removeAllBusStopHistory deletes
 * exactly the rows held in that list, so the list must be loaded first.
 */
package com.tordevia.xiangyangtravel.dao.helper;

import com.j256.ormlite.dao.Dao;
import com.tordevia.xiangyangtravel.model.StopHistoryEntity;
import com.tordevia.xiangyangtravel.utils.AppUtil;
import com.tordevia.xiangyangtravel.utils.TimeUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description 站点历史记录Dao
 */
public class BusStopHistoryDao {

    private DatabaseHelper helper;
    private Dao<StopHistoryEntity, Integer> dao;

    public BusStopHistoryDao() {
        try {
            helper = DatabaseHelper.getHelper();
            dao = helper.getDao(StopHistoryEntity.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    /* 保存站点历史记录 */
    public void saveBusStopHistroy(String name) {
        if (dao != null) {
            try {
                StopHistoryEntity busStopHistory = new StopHistoryEntity();
                busStopHistory.setStopName(name);
                busStopHistory.setCityNo(AppUtil.getPreCityNo());
                busStopHistory.setUpdateTime(TimeUtils.getCurrentTimeInString());
                // A row is inserted only when the current city has no row with this name. An
                // existing name keeps its earlier updateTime, so saving it again does not move it
                // up the list.
                if (getBusStopHistoryByName(name).isEmpty()) {
                    dao.createIfNotExists(busStopHistory);
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

    public List<StopHistoryEntity> getBusStopHistoryByName(String name) {
        // Starts as an empty list so callers can call isEmpty() even when dao is null or the query
        // fails.
        List<StopHistoryEntity> result = new ArrayList<StopHistoryEntity>();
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

    /* 获取站点历史记录 */
    public void getBusStopHistroy() {
        // Empties the old list object before the field is reassigned. If the query fails, the
        // field keeps that emptied list.
        AppUtil.busStopHistoryList.clear();
        if (dao != null) {
            try {
                AppUtil.busStopHistoryList = dao.queryBuilder().orderBy("updateTime", false).where()
                        .eq("cityNo", AppUtil.getPreCityNo()).query();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

    /* 删除单条站点历史记录 */
    public void removeStopHistory(String name) {
        if (dao != null) {
            try {
                // Deletes every row of the current city with this name, not just one.
                dao.delete(getBusStopHistoryByName(name));
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

    /* 删除所有站点历史记录 */
    public void removeAllBusStopHistory() {
        if (dao != null) {
            try {
                dao.delete(AppUtil.busStopHistoryList);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

}

/*
 * Records a per-city history of line numbers. saveLineHistroy stamps the current city and time,
 * and inserts only when getLineHistoryByNo finds no row with that number. getLineHistroy loads the
 * city's rows, newest first, into the static AppUtil.lineHistoryList. removeAllLineHistory deletes
 * the rows held there, so it depends on that list having been loaded.
 */
package com.tordevia.xiangyangtravel.dao.helper;

import com.j256.ormlite.dao.Dao;
import com.tordevia.xiangyangtravel.model.LineHistoryEntity;
import com.tordevia.xiangyangtravel.utils.AppUtil;
import com.tordevia.xiangyangtravel.utils.TimeUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description 线路历史记录Dao
 */
public class LineHistoryDao {

    private DatabaseHelper helper;
    private Dao<LineHistoryEntity, Integer> dao;

    public LineHistoryDao() {
        try {
            helper = DatabaseHelper.getHelper();
            dao = helper.getDao(LineHistoryEntity.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    /* 保存线路历史记录 */
    public void saveLineHistroy(LineHistoryEntity lineHistory) {
        if (dao != null) {
            try {
                lineHistory.setCityNo(AppUtil.getPreCityNo());
                lineHistory.setUpdateTime(TimeUtils.getCurrentTimeInString());
                // A number already in the history is skipped and keeps its earlier updateTime, so
                // saving it again does not reorder the list.
                if (getLineHistoryByNo(lineHistory.getNo()).isEmpty()) {
                    dao.createIfNotExists(lineHistory);
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

    public List<LineHistoryEntity> getLineHistoryByNo(int no) {
        // Starts empty so a null dao or a failed query still yields a list that callers can test
        // with isEmpty().
        List<LineHistoryEntity> result = new ArrayList<LineHistoryEntity>();
        if (dao != null) {
            try {
                result = dao.queryBuilder().where().eq("cityNo", AppUtil.getPreCityNo()).and().eq("no", no).query();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /* 获取线路历史记录 */
    public void getLineHistroy() {
        // The old list object is emptied before the field is reassigned. On failure, the field
        // keeps that empty list.
        AppUtil.lineHistoryList.clear();
        if (dao != null) {
            try {
                AppUtil.lineHistoryList = dao.queryBuilder().orderBy("updateTime", false).where().eq("cityNo", AppUtil.getPreCityNo()).query();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

    /* 删除单条线路历史记录 */
    public void removeLineHistory(int id) {
        if (dao != null) {
            try {
                // Deletes by primary key, unlike the name-based removal in BusStopHistoryDao.
                dao.deleteById(id);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

    /* 删除所有线路历史记录 */
    public void removeAllLineHistory() {
        if (dao != null) {
            try {
                dao.delete(AppUtil.lineHistoryList);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

}

/*
 * Saves LineEntity rows and looks them up by line number within the current city, using the shared
 * Dao from DatabaseHelper.
 */
package com.tordevia.xiangyangtravel.dao.helper;

import com.j256.ormlite.dao.Dao;
import com.tordevia.xiangyangtravel.model.LineEntity;
import com.tordevia.xiangyangtravel.utils.AppUtil;

import java.sql.SQLException;
import java.util.List;

/**
 * @Description 线路表Dao
 */
public class LineDao {
    private DatabaseHelper helper;
    private Dao<LineEntity, Integer> dao;

    public LineDao() {
        try {
            helper = DatabaseHelper.getHelper();
            dao = helper.getDao(LineEntity.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /* 保存线路 */
    public void saveLine(LineEntity line) {
        if (dao != null) {
            try {
                // createIfNotExists checks only the entity's id, so no lookup by line number
                // happens before inserting.
                dao.createIfNotExists(line);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

    /* 获取当前城市指定编号的线路 */
    public List<LineEntity> getLine(int lineNo) {
        if (dao != null) {
            try {
                // Matches the column no against lineNo. A missing dao or an SQLException returns
                // null, while no match returns an empty list.
                return dao.queryBuilder()
                        .where().eq("cityNo",  AppUtil.getPreCityNo())
                        .and().eq("no", lineNo)
                        .query();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public void clean() {
        try {
            // Deletes every line row for all cities.
            dao.deleteBuilder().delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}

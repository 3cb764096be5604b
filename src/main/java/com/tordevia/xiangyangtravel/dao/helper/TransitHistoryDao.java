/*
 * Keeps the history of transfer searches, treating each start station and end station pair as one
 * entry. saveTransitHistory stamps the current time, asks getTransitHistoryByBean whether the pair
 * already exists, and then inserts or updates. getTransitHistoryNum reads the stored count of the
 * first matching row, and the remove methods delete by id or by list. SQL errors are printed and
 * give an empty list, null or no change.
 */
package com.tordevia.xiangyangtravel.dao.helper;

import com.j256.ormlite.dao.Dao;
import com.tordevia.xiangyangtravel.model.TransitHistoryEntity;
import com.tordevia.xiangyangtravel.utils.TimeUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * 存储用户换乘查询记录
 */
public class TransitHistoryDao {
    
    private DatabaseHelper helper;
    private Dao<TransitHistoryEntity, Integer> dao;

    public TransitHistoryDao() {
        try {
            helper = DatabaseHelper.getHelper();

            dao = helper.getDao(TransitHistoryEntity.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
    /**
     *  保存换乘查询记录
     */
    public void saveTransitHistory(TransitHistoryEntity transitHistoryEntity) {
        if (dao != null) {
            try {
                // The time is set before the existence check, so both the insert and the update
                // store it.
                transitHistoryEntity.setUpdateTime(TimeUtils.getCurrentTimeInString());
                if (getTransitHistoryByBean(transitHistoryEntity).isEmpty()) {
                    dao.createIfNotExists(transitHistoryEntity);
                } else {
                    // dao.update writes to the row with the id carried by the passed entity, not
                    // necessarily the row that matched the station pair.
                    dao.update(transitHistoryEntity);
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }
    
    public List<TransitHistoryEntity> getTransitHistoryByBean(TransitHistoryEntity transitHistoryEntity) {
        List<TransitHistoryEntity> list = new ArrayList<TransitHistoryEntity>();
        if(dao != null){
            try {
                list = dao.queryBuilder().where().eq("startstation", transitHistoryEntity.getStartstation())
                        .and()
                        .eq("endstation", transitHistoryEntity.getEndstation())
                        .query();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return list;
    }
    
    public Integer getTransitHistoryNum(TransitHistoryEntity transitHistoryEntity){
        Integer transitHistoryNum=0;
        List<TransitHistoryEntity> TransitList = getTransitHistoryByBean(transitHistoryEntity);
        if( !TransitList.isEmpty()){
           TransitHistoryEntity transitHistory = TransitList.get(0);
           // 0 comes back when the pair has no row; this class only reads the count and never
           // increments it.
           transitHistoryNum = transitHistory.getCount();
        }
        return transitHistoryNum;
        
    }
    
    public List<TransitHistoryEntity> getTraHistoryEntity() {
        if (dao != null) {
            try {
                // Returns rows for every pair; the result is null, not an empty list, when the Dao
                // is missing or the query fails.
                return dao.queryForAll();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
    public void removeTransitCollet(int historyID){
        if (dao != null) {
            try {
                dao.deleteById(historyID);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }
    public void removeAllTransitCollect(List<TransitHistoryEntity> transitHistoryEntities) {
        if (dao != null) {
            try {
				// The whole list is removed in a single Dao call.
				dao.delete(transitHistoryEntities);
			} catch (SQLException e) {
				e.printStackTrace();
			}
        }
    }
}

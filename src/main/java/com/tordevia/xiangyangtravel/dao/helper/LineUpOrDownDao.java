/*
 * Keeps one up-or-down value per line name in the local database through an ORMLite Dao for
 * LineUpDownEntity. getLine is the one query the other lookups build on: getLineUpOrDown and
 * isExistLine read its result, and upDateLine changes the first row it returns. SQL errors are
 * printed and swallowed, so callers get an empty result or -1 instead of an exception.
 */
package com.tordevia.xiangyangtravel.dao.helper;

import com.j256.ormlite.dao.Dao;
import com.tordevia.xiangyangtravel.model.LineUpDownEntity;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class LineUpOrDownDao {
    private DatabaseHelper helper;    
    private Dao<LineUpDownEntity, Integer> dao;
    
    public LineUpOrDownDao(){
        try {
            helper = DatabaseHelper.getHelper();
            dao = helper.getDao(LineUpDownEntity.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
    
    public void saveLine(LineUpDownEntity line){
        try {
            dao.createIfNotExists(line);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
    
    public int getLineUpOrDown(String lineName){
        List<LineUpDownEntity>  result = new ArrayList<LineUpDownEntity>();
        // -1 is the result when no row matches, and also when the Dao could not be created or the
        // query failed, because getLine then returns an empty list.
        int upDown = -1;
        result = getLine(lineName);
        if(result.size() != 0){
            upDown = result.get(0).getUpOrDown();
        }
        return upDown;
    }
    
    public void upDateLine(String lineName,int upDown){
        List<LineUpDownEntity>  result = new ArrayList<LineUpDownEntity>();
        result = getLine(lineName);
        // Only the first matching row is changed; a line with no row gets nothing inserted.
        if(result.size() != 0){
            LineUpDownEntity line = result.get(0);
            line.setUpOrDown(upDown);
            try {
                dao.update(line);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }
    
    public List<LineUpDownEntity> getLine(String lineName){
        List<LineUpDownEntity> result = new ArrayList<LineUpDownEntity>();
        if (dao != null) {
            try {
                result = dao.queryBuilder().where().eq("lineName", lineName).query();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return result;
    }
    
    public boolean isExistLine(String lineName){
        List<LineUpDownEntity>  result = new ArrayList<LineUpDownEntity>();
        result = getLine(lineName);
        if(result.size() != 0){
            return true;
        }
        return false;
    }
}

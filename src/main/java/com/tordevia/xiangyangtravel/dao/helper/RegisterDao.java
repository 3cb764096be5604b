/*
 * Stores registration details in an ORMLite table and treats the row with id 1 as the current
 * registration. saveRegister inserts, getCurrentRegisterUserno reads that row, and clean deletes
 * every row. SQL errors are printed and give null or no change.
 */
package com.tordevia.xiangyangtravel.dao.helper;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.tordevia.xiangyangtravel.model.RegisterEntity;

import java.sql.SQLException;

/**
 * 存储用户相关信息之注册信息类 操作方法类 dao操作
 */
public class RegisterDao{
    private DatabaseHelper helper;

    private Dao<RegisterEntity, Integer> dao;

    public RegisterDao() {
        try {
            helper = DatabaseHelper.getHelper();

            dao = helper.getDao(RegisterEntity.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存注册信息
     */
    public void saveRegister(RegisterEntity registerBean) {
        if (dao != null) {
            try {
                // A row whose id already exists is left as it is, not overwritten.
                dao.createIfNotExists(registerBean);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取当前注册用户信息
     */
    public RegisterEntity getCurrentRegisterUserno() {
        try {
            if (dao != null) {
                // Null comes back when no row has id 1, when the Dao was not created, or when the
                // query fails.
                RegisterEntity registerBean = dao.queryForId(1);
                return registerBean;
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }
    public void clean() {
        try {
            DeleteBuilder<RegisterEntity, Integer> db=dao.deleteBuilder();
            db.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

}

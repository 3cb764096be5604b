/*
 * Stores the login record in an ORMLite table and reads the current login back as the row with id
 * 1. saveLogin inserts, getCurrentLogin and getUserNo read that row, and clean deletes every row.
 * SQL errors are printed and become null or no change.
 */
package com.tordevia.xiangyangtravel.dao.helper;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.tordevia.xiangyangtravel.model.LoginEntity;

import java.sql.SQLException;

public class LoginDao{
    private DatabaseHelper helper;

    private Dao<LoginEntity, Integer> dao;

    public LoginDao() {
        try {
            helper = DatabaseHelper.getHelper();

            dao = helper.getDao(LoginEntity.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
    /**
     * 保存登陆信息
     */
    public void saveLogin(LoginEntity loginBean) {
        if (dao != null) {
            try {
                // createIfNotExists leaves an existing row with the same id as it is rather than
                // overwriting it.
                dao.createIfNotExists(loginBean);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取当前登录用户信息
     * 
     * @return 存在返回登录信息 不存在返回null
     */
    public LoginEntity getCurrentLogin() {
        return getUserNo();
    }

    public LoginEntity getUserNo() {
        try {
            if (dao != null) {
                // queryForId gives null when no row has id 1, which callers see as no current
                // login.
                LoginEntity loginBean = dao.queryForId(1);
                return loginBean;
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void clean() {
        try {
            DeleteBuilder<LoginEntity, Integer> db=dao.deleteBuilder();
            db.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}

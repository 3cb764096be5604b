/*
 * Owns the single SQLite database tcps.db used by the DAO classes in this package and hands out
 * their ORMLite Dao objects. getHelper lazily builds one shared instance, and its constructor
 * reads AppUtil.CONTEXT, so that field must be set before the first DAO is constructed. onCreate
 * builds the 21 entity tables when the database is first created. onUpgrade drops all of them and
 * calls onCreate, so an upgrade discards every stored row. getDao caches each Dao by the entity's
 * simple class name, so all DAO instances for one entity share one object.
 */
package com.tordevia.xiangyangtravel.dao.helper;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.tordevia.xiangyangtravel.model.AdvertEntity;
import com.tordevia.xiangyangtravel.model.AdvertToEntity;
import com.tordevia.xiangyangtravel.model.BaiDuSearchAddressEntity;
import com.tordevia.xiangyangtravel.model.BusTableEntity;
import com.tordevia.xiangyangtravel.model.BuslineEntity;
import com.tordevia.xiangyangtravel.model.BusstopEntity;
import com.tordevia.xiangyangtravel.model.CityEntity;
import com.tordevia.xiangyangtravel.model.GisLineEntity;
import com.tordevia.xiangyangtravel.model.LineCollectEntity;
import com.tordevia.xiangyangtravel.model.LineEntity;
import com.tordevia.xiangyangtravel.model.LineHistoryEntity;
import com.tordevia.xiangyangtravel.model.LineUpDownEntity;
import com.tordevia.xiangyangtravel.model.LoginEntity;
import com.tordevia.xiangyangtravel.model.NoticeEntity;
import com.tordevia.xiangyangtravel.model.RegisterEntity;
import com.tordevia.xiangyangtravel.model.ReminderEntity;
import com.tordevia.xiangyangtravel.model.StopCollectEntity;
import com.tordevia.xiangyangtravel.model.StopEntity;
import com.tordevia.xiangyangtravel.model.StopHistoryEntity;
import com.tordevia.xiangyangtravel.model.TransitCollectEntity;
import com.tordevia.xiangyangtravel.model.TransitHistoryEntity;
import com.tordevia.xiangyangtravel.utils.AppUtil;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

    public static final String DB_NAME = "tcps.db";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade with the old and new values the
     * next time an existing database is opened.
     */
    public static final int DB_VERSION = 1;
    private static DatabaseHelper instance;

    /**
     * Keyed by Class.getSimpleName() and filled lazily by getDao.
     */
    private Map<String, Dao> daos = new HashMap();

    /**
     * Private, so instances come only from getHelper. Passing null as the cursor factory makes
     * SQLite use its default.
     */
    private DatabaseHelper() {
        super(AppUtil.CONTEXT, DB_NAME, null, DB_VERSION);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource conn) {

        // All tables share one try block, so an SQLException on one table skips every table listed
        // after it and is only printed. A new entity class needs a line here and a matching
        // dropTable line in onUpgrade.
        try {
            TableUtils.createTable(conn, CityEntity.class);
            TableUtils.createTable(conn, LineCollectEntity.class);
            TableUtils.createTable(conn, LineEntity.class);
            TableUtils.createTable(conn, LineHistoryEntity.class);
            TableUtils.createTable(conn, NoticeEntity.class);
            TableUtils.createTable(conn, ReminderEntity.class);
            TableUtils.createTable(conn, StopCollectEntity.class);
            TableUtils.createTable(conn, StopEntity.class);
            TableUtils.createTable(conn, StopHistoryEntity.class);
            TableUtils.createTable(conn, TransitCollectEntity.class);
            TableUtils.createTable(conn, BusTableEntity.class);
            TableUtils.createTable(conn, AdvertEntity.class);
            TableUtils.createTable(conn, LoginEntity.class);
            TableUtils.createTable(conn, AdvertToEntity.class);
            TableUtils.createTable(conn, GisLineEntity.class);
            TableUtils.createTable(conn, TransitHistoryEntity.class);
            TableUtils.createTable(conn, LineUpDownEntity.class);
            TableUtils.createTable(conn, BuslineEntity.class);
            TableUtils.createTable(conn, BusstopEntity.class);
            TableUtils.createTable(conn, RegisterEntity.class);
            TableUtils.createTable(conn, BaiDuSearchAddressEntity.class);

        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource conn,
                          int oldVersion, int newVersion) {
        try {
            // The true flag tells TableUtils to ignore errors, so a table that does not exist does
            // not stop the remaining drops.
            TableUtils.dropTable(conn, CityEntity.class, true);
            TableUtils.dropTable(conn, LineCollectEntity.class, true);
            TableUtils.dropTable(conn, LineEntity.class, true);
            TableUtils.dropTable(conn, LineHistoryEntity.class, true);
            TableUtils.dropTable(conn, NoticeEntity.class, true);
            TableUtils.dropTable(conn, ReminderEntity.class, true);
            TableUtils.dropTable(conn, StopCollectEntity.class, true);
            TableUtils.dropTable(conn, StopEntity.class, true);
            TableUtils.dropTable(conn, StopHistoryEntity.class, true);
            TableUtils.dropTable(conn, TransitCollectEntity.class, true);
            TableUtils.dropTable(conn, BusTableEntity.class, true);
            TableUtils.dropTable(conn, AdvertEntity.class, true);
            TableUtils.dropTable(conn, LoginEntity.class, true);
            TableUtils.dropTable(conn, AdvertToEntity.class, true);
            TableUtils.dropTable(conn, GisLineEntity.class, true);
            TableUtils.dropTable(conn, TransitHistoryEntity.class, true);
            TableUtils.dropTable(conn, LineUpDownEntity.class, true);
            TableUtils.dropTable(conn, BusstopEntity.class, true);
            TableUtils.dropTable(conn, BuslineEntity.class, true);
            TableUtils.dropTable(conn, RegisterEntity.class, true);
            TableUtils.dropTable(conn, BaiDuSearchAddressEntity.class, true);
            // Recreates the tables on the same connection once every drop has run.
            onCreate(database, conn);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * The synchronized method and the inner lock both guard the null check, so at most one
     * instance is created even with concurrent callers.
     */
    public synchronized static DatabaseHelper getHelper() {
        if (instance == null) {
            synchronized (DatabaseHelper.class) {
                if (instance == null)
                    instance = new DatabaseHelper();
            }
        }
        return instance;
    }

    @SuppressWarnings("rawtypes")
    @Override
    public synchronized Dao getDao(Class clazz) throws SQLException {
        Dao dao = null;
        String className = clazz.getSimpleName();

        // A cached entry is reused. A missing key falls through to the super call, which builds
        // the Dao and stores it for later calls. Because the method is synchronized, two threads
        // cannot store different Dao objects for the same class.
        if (daos.containsKey(className)) {
            dao = daos.get(className);
        }
        if (dao == null) {
            dao = super.getDao(clazz);
            daos.put(className, dao);
        }
        return dao;
    }

    /**
     * 释放资源
     */
    @SuppressWarnings("rawtypes")
    @Override
    public void close() {
        // Closes the connection source held by OrmLiteSqliteOpenHelper.
        super.close();

        for (String key : daos.keySet()) {
            Dao dao = daos.get(key);
            dao = null;
        }
    }

}

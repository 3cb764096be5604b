/*
 * Three notice requests run on the BaseHandler executor and post their results to the callback.
 * getNoticeTitle also stores the fetch time in preferences per city. getNoticeInfo checks
 * NoticeDao first and goes to the network only for notices not yet read.
 */
package com.tordevia.xiangyangtravel.handler;

import android.content.Context;

import com.tordevia.xiangyangtravel.common.CityCommon;
import com.tordevia.xiangyangtravel.dao.helper.NoticeDao;
import com.tordevia.xiangyangtravel.network.WebService;
import com.tordevia.xiangyangtravel.utils.LogUtils;
import com.tordevia.xiangyangtravel.utils.PreferencesUtils;
import com.tordevia.xiangyangtravel.utils.TimeUtils;

import java.util.concurrent.Future;

/**
 * 提供相关操作，获取公告信息
 */
public class NoticeHandler extends BaseHandler {

    /**
     * One NoticeDao per handler instance, used from worker threads by getNoticeInfo.
     */
    private NoticeDao dao = new NoticeDao();

    /**
     * param is Integer then String, and no dialog is shown.
     */
    public <T> Future<?> getNoticeCount(final Context context, AppCallback<T> callack, final Object[] param) {

        final AppHandler<T> handler = new AppHandler<>(context, callack, false);

        return service.submit(new Runnable() {

            @Override
            public void run() {

                Object obj = WebService.getNoticeCount((Integer) param[0], (String) param[1]);
                sendData(handler, obj);
            }
        });

    }

    public <T> Future<?> getNoticeTitle(final Context context, AppCallback<T> callack, final Object[] param) {
        final AppHandler<T> handler = new AppHandler<>(context, callack, false);

        return service.submit(new Runnable() {

            @Override
            public void run() {

                LogUtils.d("从网络上请求公告数据");

                int cityNo = (Integer) param[0];
                String lastDate = (String) param[1];
                Object obj = WebService.getNoticeTitleByTime(cityNo, lastDate);

                // The current time is stored under a key built from cityNo after the request
                // returns, whatever it returned.
                PreferencesUtils.putString(context, CityCommon.getNoticeSP(cityNo), TimeUtils.getCurrentTimeInString());
                sendData(handler, obj);
            }
        });
    }

    /**
     * Shows a loading dialog. param[0] is handed to getNoticeById, and param[1] is the notice id
     * checked against the DAO.
     */
    public <T> Future<?> getNoticeInfo(final Context context, AppCallback<T> callback, final int[] param) {
        final AppHandler<T> handler = new AppHandler<T>(context, callback);

        return service.submit(new Runnable() {

            @Override
            public void run() {

                int noticeId = param[1];
                Object obj;
                if (dao.isRead(noticeId)) {
                    LogUtils.d("从数据库中获取公告内容");
                    // For a read notice this non-null empty string is posted, so the callback
                    // still runs and receives "" instead of notice data.
                    obj = "";
                } else {
                    LogUtils.d("从网络上获取公告内容");
                    obj = WebService.getNoticeById(param[0], noticeId);
                }

                sendData(handler, obj);
            }
        });

    }

}

/*
 * Asks WebService for bus stops within radius 500 of the given location in the preset city, on the
 * BaseHandler executor, with no loading dialog.
 */
package com.tordevia.xiangyangtravel.handler;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.tordevia.xiangyangtravel.network.WebService;
import com.tordevia.xiangyangtravel.utils.AppUtil;

import java.util.concurrent.Future;

public class AroundHandler extends BaseHandler {


    /**
     * location and AppUtil.getPreCityNo are both read on the worker thread, after this method has
     * returned.
     */
    public <T> Future<?> getAround(final Context context, AppCallback<T> callback,final  BDLocation location) {
        final AppHandler<T> handler = new AppHandler<T>(context, callback, false);
        return service.submit(new Runnable() {
            @Override
            public void run() {
                // 查询当前位置 500 半径内的站台
                Object obj = WebService.getAroundBusStopByRadius(AppUtil.getPreCityNo(), location.getLatitude(), location.getLongitude(), 500);
                sendData(handler, obj);
            }
        });
    }
}

/*
 * Requests order state from WebService on the BaseHandler executor, showing a loading dialog until
 * the result is passed to the callback.
 */
package com.tordevia.xiangyangtravel.handler;

import android.content.Context;

import com.tordevia.xiangyangtravel.network.WebService;
import com.tordevia.xiangyangtravel.utils.LogUtils;

import java.util.concurrent.Future;

/**
 * 获取订单状态信息的类
 */
public class GetOrderStateHandler extends BaseHandler {

	/**
	 * param is Integer, String, String. A bad cast throws in run and leaves the callback uncalled.
	 */
	public <T> Future<?> getOrderState(final Context context, AppCallback<T> callack, final Object[] param) {

		final AppHandler<T> handler = new AppHandler<>(context, callack);

		return service.submit(new Runnable() {

			@Override
			public void run() {
				LogUtils.d("网络上获取订单状态信息");
				Object obj = WebService.getOrderState((Integer) param[0], (String) param[1], (String) param[2]);
				sendData(handler, obj);
			}
		});

	}

}

/*
 * Queues one WebService call whose three String arguments come straight from param, with no
 * casting.
 */
package com.tordevia.xiangyangtravel.handler;

import android.content.Context;

import com.tordevia.xiangyangtravel.network.WebService;

import java.util.concurrent.Future;

/** 
 * @title: UnicomHandler.java
 * @description: 联通验证逻辑网络请求
 */
public class UnicomHandler extends BaseHandler {

	public <T> Future<?> setUnicom(final Context context, AppCallback<T> callback, final String [] param) {
		final AppHandler <T> handler = new AppHandler<T>(context,callback);
		Runnable work = new Runnable() {
			public void run() {
				// The request issued is setAdvice, fed param[0] to param[2]; an array with fewer
				// entries throws on the worker thread.
				Object obj = WebService.setAdvice(param[0],param[1],param[2]);
				sendData(handler,obj);
			}
		};
		return service.submit(work);
	}
}

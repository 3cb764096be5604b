/*
 * Queues one transit-transfer lookup. The AppHandler is built on the calling thread, then a
 * submitted task calls WebService and passes the raw result to sendData.
 */
package com.tordevia.xiangyangtravel.handler;

import android.content.Context;

import com.tordevia.xiangyangtravel.network.WebService;
import com.tordevia.xiangyangtravel.utils.LogUtils;

import java.util.concurrent.Future;

/** 
 * @title: SearchBuslineHandler.java
 * @description: 请求公交换乘信息
 */ 
public class SearchBuslineHandler extends BaseHandler {
	public  <T> Future<?> getTransitPolicyNew(final Context context, AppCallback<T> callback, final Object [] param) {
		final AppHandler <T> handler = new AppHandler<T>(context,callback,true,false);
		Runnable work = new Runnable() {
			public void run() {
				LogUtils.d("网络上获取公交换乘信息");
				// param must hold Integer, String, String, Integer in that order; a mistyped or
				// short array throws inside run() on the worker thread, not at the call.
				Object obj = WebService.getTransitPolicyNew((Integer)param[0],(String)param[1],(String)param[2],(Integer)param[3]);
				sendData(handler,obj);
			}
		};
		return service.submit(work);
	}
}

/*
 * Queues one verification-code WebService request, logging before the call and handing the raw
 * result to sendData.
 */
package com.tordevia.xiangyangtravel.handler;

import android.content.Context;

import com.tordevia.xiangyangtravel.network.WebService;
import com.tordevia.xiangyangtravel.utils.LogUtils;

import java.util.concurrent.Future;

/** 
 * @title: VerifyCodeHandler.java
 * @description: 请求验证码
 */ 
public class VerifyCodeHandler extends BaseHandler {
	public  <T> Future<?> getVerifyCode(final Context context, AppCallback<T> callback, final Object [] param) {
		// Uses the four-argument AppHandler constructor with true, false, the same form as
		// SearchBuslineHandler; the four String casts happen inside run().
		final AppHandler <T> handler = new AppHandler<T>(context,callback,true,false);
		Runnable work = new Runnable() {
			public void run() {
				LogUtils.d("网络上获取验证码信息");
				Object obj = WebService.getVerifyCode((String)param[0],(String)param[1],(String)param[2],(String)param[3]);
				sendData(handler,obj);
			}
		};
		return service.submit(work);
	}
}

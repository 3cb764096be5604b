/*
 * Supplies the executor the handlers submit work to, and sendData, which posts a worker's result
 * to a Handler.
 */
package com.tordevia.xiangyangtravel.handler;

import android.os.Handler;
import android.os.Message;

import com.tordevia.xiangyangtravel.utils.ThreadPoolUtil;

import java.util.concurrent.ExecutorService;

/**
 * 封装一些方法
 */
public class BaseHandler {

	/**
	 * 解决同一时间的执行问题
	 */
	public ExecutorService service = ThreadPoolUtil.getThreadPool();

	/**
	 * 向主线程发送消息
	 * 
	 * @param handler
	 * @param obj
	 */
	public void sendData(Handler handler, Object obj) {
		// obtainMessage sets handler as the target, so sendMessage queues the message on that
		// handler's looper.
		Message msg = handler.obtainMessage();
		msg.obj = obj;
		handler.sendMessage(msg);
	}

}

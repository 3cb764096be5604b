/*
 * Takes a worker's result as a Message on the thread that created it and hands it to an
 * AppCallback, optionally showing a ProgressDialog until then.
 */
package com.tordevia.xiangyangtravel.handler;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.tordevia.xiangyangtravel.R;

public class AppHandler<T> extends Handler {
	private Context context;
	private AppCallback<T> callback;
	private ProgressDialog dialog;
	/**
	 * No constructor assigns this, so it stays true and every message calls closeWaiting.
	 */
	private boolean showLoading = true;//默认展示进度条

	/**
	 * Needs a thread with a Looper, usually the UI thread, because the Handler binds to it and the
	 * dialog is shown here.
	 */
	public AppHandler(Context context, AppCallback<T> callback,
			boolean showLoading) {//构造方法
		this.context = context;
		this.callback = callback;
		if (showLoading) {
			showWaiting();//显示进度
		}
	}

	/**
	 * show decides whether a dialog appears. noclick true lets back presses and outside taps
	 * dismiss it; false blocks both.
	 */
	public AppHandler(Context context, AppCallback<T> callback,
					  boolean show,boolean noclick) {
		this.context = context;
		this.callback = callback;
		if (show) {
			showWaitingNoclick(noclick);//显示进度
		}
	}

	public AppHandler(Context context, AppCallback<T> callback) {
		this(context, callback, true);
	}

	@Override
	public void handleMessage(Message msg) {

		if (showLoading) {
			closeWaiting();//关闭进度
		}

		// A null result skips the callback. The cast is unchecked, so a wrong type fails only when
		// the callback runs.
		if (msg.obj != null) {
			T t = (T) msg.obj;//msg.obj 接收的数据
			if (callback != null)
				callback.call(t);//重写的回调函数
		}
	}

	private void showWaiting() {//显示进度条
		dialog = new ProgressDialog(context);
		dialog.setMessage(context.getResources().getText(R.string.loading));//加载中
		dialog.setCancelable(true);
		dialog.show();
	}

	private void showWaitingNoclick(boolean noclick) {//显示进度条
		dialog = new ProgressDialog(context);
		dialog.setCanceledOnTouchOutside(noclick);
		dialog.setMessage(context.getResources().getText(R.string.loading));//加载中
		dialog.setCancelable(noclick);
		dialog.show();
	}

	private void closeWaiting() {//关闭进度条
		if (dialog != null) {
			try {
				dialog.dismiss();//终止进度条显示
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}

}

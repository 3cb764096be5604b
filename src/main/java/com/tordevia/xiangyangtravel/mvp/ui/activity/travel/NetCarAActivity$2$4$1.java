package com.tordevia.xiangyangtravel.mvp.ui.activity.travel;

import android.util.Log;

import com.tencent.smtt.sdk.ValueCallback;

class NetCarAActivity$2$4$1 implements ValueCallback<String> {
	final NetCarAActivity$2$4 task;
	
	NetCarAActivity$2$4$1(NetCarAActivity$2$4 task) {
		this.task = task;
	}
	
	public void onReceiveValue(String value) {
		Log.i("", value);
	}
}

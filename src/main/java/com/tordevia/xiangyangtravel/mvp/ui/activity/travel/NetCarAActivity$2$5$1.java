package com.tordevia.xiangyangtravel.mvp.ui.activity.travel;

import android.util.Log;

import com.tencent.smtt.sdk.ValueCallback;

class NetCarAActivity$2$5$1 implements ValueCallback<String> {
	final NetCarAActivity$2$5 task;
	
	NetCarAActivity$2$5$1(NetCarAActivity$2$5 task) {
		this.task = task;
	}
	
	public void onReceiveValue(String value) {
		Log.i("", value);
	}
}

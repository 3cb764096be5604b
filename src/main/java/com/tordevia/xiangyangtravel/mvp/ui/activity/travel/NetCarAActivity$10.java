package com.tordevia.xiangyangtravel.mvp.ui.activity.travel;

import android.util.Log;

import com.tencent.smtt.sdk.ValueCallback;

class NetCarAActivity$10 implements ValueCallback<String> {
	final NetCarAActivity activity;
	
	NetCarAActivity$10(NetCarAActivity activity) {
		this.activity = activity;
	}
	
	public void onReceiveValue(String value) {
		Log.i("", value);
	}
}

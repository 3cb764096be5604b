package com.tordevia.xiangyangtravel.mvp.ui.activity.travel;

import android.util.Log;

import com.tencent.smtt.sdk.ValueCallback;

class NetCarAActivity$2$2 implements ValueCallback<String> {
	final NetCarAActivity$2 bridge;
	
	NetCarAActivity$2$2(NetCarAActivity$2 bridge) {
		this.bridge = bridge;
	}
	
	public void onReceiveValue(String value) {
		Log.i("", value);
	}
}

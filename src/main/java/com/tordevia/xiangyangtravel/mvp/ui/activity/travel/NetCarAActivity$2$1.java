package com.tordevia.xiangyangtravel.mvp.ui.activity.travel;

import com.tencent.smtt.sdk.ValueCallback;

class NetCarAActivity$2$1 implements ValueCallback<String> {
	final NetCarAActivity$2 bridge;
	
	NetCarAActivity$2$1(NetCarAActivity$2 bridge) {
		this.bridge = bridge;
	}
	
	public void onReceiveValue(String value) {
	}
}

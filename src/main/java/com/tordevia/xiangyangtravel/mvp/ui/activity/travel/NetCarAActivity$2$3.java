package com.tordevia.xiangyangtravel.mvp.ui.activity.travel;

import com.tordevia.xiangyangtravel.app.manager.AppProtectManager;

class NetCarAActivity$2$3 implements Runnable {
	final NetCarAActivity$2 bridge;
	final String requestJson;
	
	NetCarAActivity$2$3(NetCarAActivity$2 bridge, String requestJson) {
		this.bridge = bridge;
		this.requestJson = requestJson;
	}
	
	public void run() {
		AppProtectManager appProtectManager = AppProtectManager.getInstance(bridge.activity);
		String signWUA2 = appProtectManager.signWUA2(requestJson);
		bridge.activity.progressWebView.evaluateJavascript("getwToken('" + signWUA2 + "')", new NetCarAActivity$2$3$1(this));
	}
}

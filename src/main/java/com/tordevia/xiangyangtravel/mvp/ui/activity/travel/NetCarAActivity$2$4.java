package com.tordevia.xiangyangtravel.mvp.ui.activity.travel;

import com.google.gson.Gson;
import com.tordevia.xiangyangtravel.mvp.model.http.HeaderDataAndSign;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;

import org.json.JSONObject;

class NetCarAActivity$2$4 implements Runnable {
	final NetCarAActivity$2 bridge;
	final String state;
	
	NetCarAActivity$2$4(NetCarAActivity$2 bridge, String state) {
		this.bridge = bridge;
		this.state = state;
	}
	
	public void run() {
		JSONObject params = null;
		if (!state.equals("undefined")) {
			params = new JSONObject();
		}
		HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(new Gson(), params, bridge.timestamp);
		String sign = headerAndSign.getSign();
		bridge.activity.progressWebView.evaluateJavascript("getSign('" + sign + "')", new NetCarAActivity$2$4$1(this));
	}
}

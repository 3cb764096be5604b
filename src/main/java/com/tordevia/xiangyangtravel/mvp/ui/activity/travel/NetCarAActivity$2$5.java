package com.tordevia.xiangyangtravel.mvp.ui.activity.travel;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.jess.arms.utils.ArmsUtils;
import com.orhanobut.logger.Logger;
import com.tordevia.xiangyangtravel.app.utils.ContextUtils;
import com.tordevia.xiangyangtravel.mvp.model.http.HeaderDataAndSign;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;

import org.json.JSONException;
import org.json.JSONObject;

class NetCarAActivity$2$5 implements Runnable {
	final NetCarAActivity$2 bridge;
	
	NetCarAActivity$2$5(NetCarAActivity$2 bridge) {
		this.bridge = bridge;
	}
	
	public void run() {
		HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(new Gson(), null);
		String jsonHeader = headerAndSign.getHeader();
		if (TextUtils.isEmpty(jsonHeader)) {
			return;
		}
		try {
			JSONObject data = new JSONObject();
			JSONObject header = new JSONObject(jsonHeader);
			JSONObject datas = new JSONObject();
			String lineName = ContextUtils.obtainBusLineNO();
			if (!TextUtils.isEmpty(lineName)) {
				Logger.e("接收到的公交纠错lineName", lineName);
				datas.put("lineName", lineName);
				data.put("datas", datas);
				ArmsUtils.obtainAppComponentFromContext(bridge.activity).extras().clear();
			} else {
				Logger.e("接收到的公交纠错lineName", "lineName为空");
			}
			
			String orderId = ContextUtils.getOrderId();
			if (!TextUtils.isEmpty(orderId)) {
				Log.e("", orderId);
				datas.put("orderId", orderId);
				data.put("datas", datas);
			}
			data.put("header", header);
			bridge.timestamp = header.getString("timestamp");
			Logger.e(bridge.timestamp + "");
			Logger.e("" + headerAndSign.getHeader());
			Logger.e("object" + data.toString());
			Logger.e("getHead传给H5头部信息" + data.toString());
			bridge.activity.progressWebView.evaluateJavascript("getHead('" + data.toString() + "')", new NetCarAActivity$2$5$1(this));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}

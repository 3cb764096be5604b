package com.tordevia.xiangyangtravel.mvp.ui.activity.travel;

import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.app.utils.MoneyToTxt;
import com.tordevia.xiangyangtravel.app.utils.app.IntentUtils;
import com.tordevia.xiangyangtravel.app.utils.h5tojava.NetCarJsToJava;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.netcar.NetCardOrder;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.ShareDiaog;

import org.json.JSONException;
import org.json.JSONObject;

class NetCarAActivity$2 implements NetCarJsToJava {
	final NetCarAActivity activity;
	
	NetCarAActivity$2(NetCarAActivity activity) {
		this.activity = activity;
	}
	
	String timestamp;
	private JSONObject object;
	
	@JavascriptInterface
	public void goBack(String goType) {
		switch (goType) {
			case "1":
				activity.finish();
				break;
			case "0":
				ToastUtil.showShort("");
				break;
			case "3":
				IntentUtils.tokenInvalid(activity, "");
				break;
		}
	}
	
	
	@JavascriptInterface
	public void login() {
		activity.user = UserCacheImpl.getInstance().getUser(activity);
		if (activity.user == null) {
			IntentUtils.go2LoginGuid();
			return;
		}
		object = new JSONObject();
		try {
			object.put("token", activity.user.getToken());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		if (activity.progressWebView != null) {
			try {
				activity.runOnUiThread(() -> activity.progressWebView.evaluateJavascript("getLogin('" + object.toString() + "')", new NetCarAActivity$2$1(this)));
			} catch (Exception e) {
				
			}
		}
	}
	
	@JavascriptInterface
	public void loglat() {
		JSONObject object = new JSONObject();
		try {
			object.put("longitude", activity.longitude);
			object.put("latitude", activity.lat);
			object.put("place", activity.adCode);
			object.put("source", "amap");
			Logger.e("" + activity.longitude + ",latitude" + activity.lat);
			if (activity.progressWebView != null) {
				activity.runOnUiThread(() -> activity.progressWebView.evaluateJavascript("getLocation(" + object + ")", new NetCarAActivity$2$2(this)));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@JavascriptInterface
	public void pay(String orderInfo) {
		/*H5发送的网约车订单*/
		activity.orderValue = orderInfo;
		NetCardOrder netCardOrder = new Gson().fromJson(activity.orderValue, NetCardOrder.class);
		activity.runOnUiThread(() -> {
			if (activity.presenter() != null) {
				long money = MoneyToTxt.yuanToFen(netCardOrder.getMoney());
				activity.presenter().getCoupons(10, money);
			}
		});
	}
	
	public void toJumpOther(String s) {
	}
	
	/*获取wtoken*/
	@JavascriptInterface
	public void setwToken(String requestJson) {
		activity.runOnUiThread(new NetCarAActivity$2$3(this, requestJson));
	}
	
	public void setSign(String data) {
		activity.runOnUiThread(new NetCarAActivity$2$4(this, data));
	}
	
	public void setHeader() {
		activity.runOnUiThread(new NetCarAActivity$2$5(this));
	}
	
	/*分享功能*/
	@JavascriptInterface
	public void share(String url, String title, String imageUrl, String detailDesc) {
		activity.share_url = url;
		activity.share_title = title;
		activity.share_img = imageUrl;
		activity.share_desc = detailDesc;
		ShareDiaog diaog = new ShareDiaog(activity);
		diaog.builder().show();
		diaog.setShareClickListener(activity.shareClickListener);
	}
}

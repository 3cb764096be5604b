/*
 * Acts as an emulated card for an NFC reader. Each incoming command APDU is first matched by
 * prefix against a command-to-response map cached in the app component's extras, and a hit is
 * answered at once. Otherwise the command, with any card and trade numbers from earlier replies,
 * is signed and posted to a backend on a new thread. processCommandApdu returns null, and the
 * answer goes out later through sendResponseApdu. The backend reply refreshes the numbers, the
 * delay and the cached map, then answers the pending command. One command prefix ends the session:
 * commands are ignored, the cache is cleared, the success screen opens, and commands are accepted
 * again after refreshtime seconds.
 */
package com.tordevia.xiangyangtravel.app.service.nfc;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.nfc.cardemulation.HostApduService;
import android.os.Bundle;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.jess.arms.utils.ArmsUtils;
import com.tordevia.xiangyangtravel.app.service.nfc.entity.Apdu;
import com.tordevia.xiangyangtravel.app.service.nfc.entity.BaseResp;
import com.tordevia.xiangyangtravel.app.service.nfc.http.Http4Xml;
import com.tordevia.xiangyangtravel.app.service.nfc.http.HttpRequestCallback;
import com.tordevia.xiangyangtravel.app.utils.log.LogUtils;
import com.tordevia.xiangyangtravel.mvp.model.http.HeaderDataAndSign;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travel.hce.HCESuccessActivity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

/**
 * HCE卡模拟服务
 */
@SuppressLint("NewApi")
public class MyHostService extends HostApduService {
	/**
	 * Static, so it is shared by all instances; while true, every command gets no response at all
	 * until the timer in reqSuccess clears it.
	 */
	private static boolean mIsSessionFinish = false;
	/**
	 * The latest command received; the server callback matches against it at reply time, so a
	 * command that arrives before the reply replaces it.
	 */
	private String mPosCapdu;
    /**
     * Seconds to ignore commands after a session ends; starts at 2 and is replaced by the server's
     * refreshtime when that value parses.
     */
    public int refreshtime = 2;
	@Override
	public void onDeactivated(int reason) {
		LogUtils.getLogger().e("**********************************************************");
		LogUtils.getLogger().d(toString());
		LogUtils.getLogger().e("**********************************************************");
		LogUtils.getLogger().e("==onDeactivated:"+reason);
	}

	/**
	 * Both stay empty until a successful server reply fills them; afterwards they are sent with
	 * every uncached command.
	 */
	private String cardNo = "";
	private String tradeNo = "";

	@Override
	public byte[] processCommandApdu(byte[] commandApdu, Bundle arg1) {
	LogUtils.getLogger().e(toString());
		LogUtils.getLogger().e("====>>processCommandApdu:"+mIsSessionFinish);
		if(mIsSessionFinish){
            LogUtils.getLogger().d("====>> isSessionFinish is true");
            return null;
        }
		String capdu = NfcUtils.ba2HexString(commandApdu);
		// A failed hex conversion produces no response.
		if (capdu == null) return null;

		mPosCapdu = capdu;
		//获取缓存
        Map<String, String> rapduMap = (LinkedTreeMap<String, String>) ArmsUtils.obtainAppComponentFromContext(getApplicationContext()).extras().get("map");
        LogUtils.getLogger().d("====>>capdu:"+capdu);
		if (rapduMap != null){
            for (Map.Entry<String, String> entry:rapduMap.entrySet()){
                if (capdu.startsWith(entry.getKey())){
                    String rapdu = entry.getValue();
                    LogUtils.getLogger().d("====>>rapdu:"+rapdu);
                    sendResponseApdu(NfcUtils.hexStringToBytes(rapdu));
                    return null;
                }
            }
        }
		Gson gson = new Gson();
		Apdu apdu = new Apdu();
		apdu.setApdu(capdu);
		if (!TextUtils.isEmpty(cardNo)) {
			apdu.setCardNo(cardNo);
		}
		if (!TextUtils.isEmpty(tradeNo)) {
			apdu.setTradeNo(tradeNo);
		}
		// The signature is taken from the apdu before its sign field is set and then copied in, so
		// the JSON built next carries it.
		HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(gson, apdu);
		apdu.setSign(headerDataAndSign.getSign());
		String reqData = gson.toJson(apdu);
		LogUtils.getLogger().d("send to server:" + reqData);
		transmit(reqData, headerDataAndSign.getHeader());
		// Returning null leaves the reader waiting; the response is sent later from the network
		// callback.
		return null;
	}

	/**
	 * 给服务器发数据
	 * @param json
	 */
	private void transmit(final String json, final String header) {
		// Each uncached command starts its own thread so the APDU callback is not blocked by the
		// HTTP call.
		new Thread(new Runnable() {
			@Override
			public void run() {
				String url = System.getProperty("backend.url", "https://hce.example:8443") + "/hce/HCEBusiness/hceOnlineConsume";
				Http4Xml.getInstance(MyHostService.this).doPostHttpUrlConnection(url, json, header, httpRequest);
			}
		}).start();
	}


	/**
	 * A single callback shared by all requests; it reads the mutable fields at the moment a reply
	 * arrives.
	 */
	Http4Xml.HttpRequest httpRequest = new HttpRequestCallback<LinkedTreeMap<String, Object>>() {
		@Override
		public void reqException(Exception e) {
			LogUtils.getLogger().e("====>>reqFail-->e:"+e.getMessage());
			Toast.makeText(getBaseContext(),"操作异常" + e.getMessage(),Toast.LENGTH_SHORT).show();
		}

		@Override
		public void reqFail(int code, String msg) {
            LogUtils.getLogger().e("====>>reqFail-->code:"+code +"-->result:"+msg);
			Toast.makeText(getBaseContext(),"操作失败("+code+"):"+msg,Toast.LENGTH_SHORT).show();
		}

		@Override
		public void reqSuccess(BaseResp<LinkedTreeMap<String, Object>> result) {
			// A fresh map per reply, so the stored cache is replaced rather than merged.
			Map<String, String> map = new LinkedTreeMap<>();
			if (result.isOk()) {
				LinkedTreeMap<String, Object> data = result.getData();
				if (data == null) {
					return;
				}
				cardNo = (String) data.get("cardNo");
				LogUtils.getLogger().d("====>>cardNo:" + cardNo);
				tradeNo = (String) data.get("tradeNo");
				LogUtils.getLogger().d("====>>tradeNo:" + tradeNo);
				LogUtils.getLogger().d("====>>map:" + data.toString());
                // Gson reads JSON numbers into an Object map as Double, hence the cast; 3.0
                // becomes 3. A missing value makes the unboxing throw, the catch swallows it, and
                // the previous refreshtime is kept.
                Double refreshTime = (Double) data.get("refreshtime");
                try{
                    refreshtime = new Double(refreshTime).intValue();
                    LogUtils.getLogger().d("=====>>refreshtime:" + refreshtime);
                }catch (Exception e){

				}
				if (data != null) {
					LinkedTreeMap apduMap = (LinkedTreeMap) data.get("apdumap");
					if (apduMap != null) {
						map.putAll(apduMap);
					}
				}
				// Stored even when empty, so a later unmatched command still goes to the server.
				ArmsUtils.obtainAppComponentFromContext(getApplicationContext()).extras().put("map", map);
				// Only the first matching entry answers the pending command; if none matches,
				// nothing is sent.
				for (Map.Entry<String, String> entry : map.entrySet()) {
					if (mPosCapdu.startsWith(entry.getKey())) {
						String rapdu = entry.getValue();
						LogUtils.getLogger().d("====>>rapdu:" + rapdu);
						sendResponseApdu(NfcUtils.hexStringToBytes(rapdu));
						// This prefix ends the session. The flag is set before anything else so
						// later commands are ignored, and the cache is cleared so the next session
						// fetches a new map.
						if (mPosCapdu.startsWith("80540100")) {
							mIsSessionFinish = true;
							Vibrator vibrator = (Vibrator) getApplicationContext().getSystemService(getApplicationContext().VIBRATOR_SERVICE);
							vibrator.vibrate(1000L);
							ArmsUtils.obtainAppComponentFromContext(getApplicationContext()).extras().put("map", null);
							// Emits once after refreshtime seconds, and onComplete clears the flag
							// on the main thread. With refreshtime 2, commands are ignored for
							// about two seconds.
							Observable.timer(refreshtime, TimeUnit.SECONDS)
									.observeOn(AndroidSchedulers.mainThread())
									.subscribeOn(Schedulers.io()).subscribe(new Observer<Long>() {
								@Override
								public void onSubscribe(Disposable d) {
									LogUtils.getLogger().d("====>>定时器-->>onSubscribe");
								}
								@Override
								public void onNext(Long value) {
									LogUtils.getLogger().d("====>>定时器-->>onNext:"+value);
								}
								@Override
								public void onError(Throwable e) {
									LogUtils.getLogger().d("====>>定时器-->>onError:"+e.getMessage());
								}
								@Override
								public void onComplete() {
									mIsSessionFinish = false;
									LogUtils.getLogger().d("====>>定时器-->>onComplete:"+mIsSessionFinish);
								}
							});
							// Subscribers registered for the tag "event_tag_hce" receive this
							// message with what set to 400001.
							Message msg = new Message();
							msg.what = 400001;
							EventBus.getDefault().post(msg, "event_tag_hce");
							// Started from a service context, so FLAG_ACTIVITY_NEW_TASK is
							// required; the trade number goes along as the order extra.
							Intent intent = new Intent(getApplicationContext(), HCESuccessActivity.class);
							intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							intent.putExtra("INTENT_STRING_ORDERINFO", tradeNo);
							startActivity(intent);
						}
						break;
					}
				}
			}
		}
	};

}

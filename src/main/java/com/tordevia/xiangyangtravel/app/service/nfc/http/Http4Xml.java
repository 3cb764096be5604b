/*
 * Sends a JSON body by POST over HttpURLConnection and reports the outcome to a caller-supplied
 * HttpRequest callback on the main thread. doPostHttpUrlConnection blocks the calling thread while
 * it does the network work. It then packs the status code, text and callback into a Message for
 * myHandler, which picks the callback method from the message's what value. getInstance sets the
 * static appManager that signs each request, so it must be called before the first request.
 */
package com.tordevia.xiangyangtravel.app.service.nfc.http;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.gson.Gson;
import com.mob.mobapm.instrumentation.MobInstrumented;
import com.mob.mobapm.proxy.URLConnectionInstrumentation;
import com.tordevia.xiangyangtravel.app.manager.AppProtectManager;
import com.tordevia.xiangyangtravel.app.service.nfc.entity.BaseResp;
import com.tordevia.xiangyangtravel.app.utils.log.LogUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

@MobInstrumented
public class Http4Xml {
	private static String REQUEST_TYPE = "POST";
	/**
	 * When true, success responses are neither parsed nor delivered, while failures and exceptions
	 * still reach the callback.
	 */
	private boolean isHCE = false;// 是否是HCE支付
	private static String CHARSET = "UTF-8";
	private static Http4Xml instance;
	static AppProtectManager appManager;

	/**
	 * Message what codes routed by handleMessage: success, non-200 status, malformed url and I/O
	 * failure.
	 */
	private final int WHAT_SUCCESS = 1;
	private final int WHAT_FAIL = 0;
	private final int WHAT_Exce = 2;
	private final int WHAT_IOExce = 3;

	/**
	 * Both timeouts are in milliseconds, so a stalled connect or read gives up after 8 seconds and
	 * ends in the IOException branch.
	 */
	private static int connectTimeOut = 8000;                        //连接超时时间
	private static int readTimeOut = 8000;                        //读取数据超时时间


	public interface HttpRequest<T> {
		void reqSuccess(BaseResp<T> baseResp);

		void reqFail(int code, String msg);

		void reqException(Exception e);
	}

	public static Http4Xml getInstance(Context context){
		if (instance == null) {
			instance = new Http4Xml();
		}
		// Reassigned on every call, so the latest context passed here decides which manager signs
		// the wToken header of later requests.
		appManager = AppProtectManager.getInstance(context);
		return instance;
	}

	public Http4Xml() {

	}

	/**
	 * Bound to the main looper, so every callback method runs on the main thread whichever thread
	 * made the request.
	 */
	Handler myHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle bundle = msg.getData();
			HttpRequest httpRequest = (HttpRequest) msg.obj;
			switch (msg.what) {
				case WHAT_SUCCESS:
					if (!isHCE) {
						Class<BaseResp> classz = BaseResp.class;
						// The class GenericUtil returns for the callback becomes BaseResp's type
						// argument, so for a callback typed T, Gson parses the body as BaseResp<T>
						// rather than a raw BaseResp.
						Class genericUtil = GenericUtil.getGenericUtil(httpRequest.getClass());
						HttpRequestParameterizedType type = new HttpRequestParameterizedType(classz, new Class[]{genericUtil});
						BaseResp baseResp = new Gson().fromJson(bundle.getString("msg"), type);
						if (baseResp != null) LogUtils.getLogger().d(baseResp.toString());
						httpRequest.reqSuccess(baseResp);
					}
					break;
				case WHAT_FAIL:
					httpRequest.reqFail(bundle.getInt("code"), bundle.getString("msg"));
					break;
				case WHAT_Exce:
					httpRequest.reqException(new Exception("打开服务器连接失败"));
					break;
				case WHAT_IOExce:
					httpRequest.reqException(new Exception("IO异常"));
					break;
			}
		}
	};

	//发送请求获取到的数据
	private void sendReqSuccess(int what, int code, String msg, HttpRequest callback) {
		LogUtils.getLogger().d("==respMsg:" + msg);

		// Used for both success and non-200 results, with the callback carried as obj so the
		// handler replies to the right listener.
		Message message = new Message();
		message.what = what;
		Bundle bundle = new Bundle();
		bundle.putInt("code", code);
		bundle.putString("msg", msg);
		message.setData(bundle);
		message.obj = callback;
		myHandler.sendMessage(message);
	}

	/**
	 * 使用HttpUrlConnection请求数据
	 *
	 * @param url
	 * @param params    请求参数(JSON)
	 * @param host      作为 header 请求头发送的参数
	 * @param httpRequest 请求回调
	 */
	public void doPostHttpUrlConnection(String url, String params, String host, HttpRequest httpRequest) {
		LogUtils.getLogger().d("====>>url:" + url);//请求地址

		HttpURLConnection httpURLConnection = null;//请求体
		URL mURL = null;//请求地址
		ByteArrayOutputStream response = null;//服务器响应数据
		BufferedInputStream bis = null;//响应 输入流
		BufferedOutputStream bop = null;//请求 输出流
		int responseCode = 0;//请求状态码

		try {
			mURL = new URL(url);//初始化请求地址
			// The url must be http or https; any other scheme fails this cast with
			// ClassCastException, which neither catch handles.
			httpURLConnection = (HttpURLConnection) URLConnectionInstrumentation.openConnection(mURL.openConnection());//打开连接

			httpURLConnection.setRequestMethod(REQUEST_TYPE);//设置请求类型
			httpURLConnection.setDoOutput(true);
			httpURLConnection.setDoInput(true);
			httpURLConnection.setConnectTimeout(connectTimeOut);
			httpURLConnection.setReadTimeout(readTimeOut);
			httpURLConnection.setUseCaches(false);//禁止缓存
			httpURLConnection.setRequestProperty("Charset", CHARSET);              //编码格式 UTF-8
			httpURLConnection.setRequestProperty("Content-type", "application/json");
			// Signed from the same params string that is written as the body below.
			httpURLConnection.setRequestProperty("wToken", appManager.signWUA2(params));
			LogUtils.getLogger().d("====>>header:"+host);
			httpURLConnection.setRequestProperty("header", host);                            //额外参数
			httpURLConnection.connect();

			// Null or empty params sends the POST with no body.
			if (params == null || "".equals(params)) {//无请求参数时不写请求体

			} else {
				LogUtils.getLogger().d("====>>send to server:"+params);
				//发送post请求参数
				httpURLConnection.getOutputStream();
				bop = new BufferedOutputStream(httpURLConnection.getOutputStream());//得到输出流
				bop.write(params.getBytes(CHARSET));
				bop.flush();
			}

			responseCode = httpURLConnection.getResponseCode();

			LogUtils.getLogger().d("====>>ResponseCode:" + responseCode);
			Log.i("Http4Xml","ResponseCode"+ responseCode);

			// Any status other than 200, including other 2xx codes, goes to reqFail with the
			// status text as its message.
			if (responseCode != HttpsURLConnection.HTTP_OK) {
				sendReqSuccess(WHAT_FAIL, responseCode, httpURLConnection.getResponseMessage(), httpRequest);
			} else {
				//接收请求数据
				bis = new BufferedInputStream(httpURLConnection.getInputStream());
				response = new ByteArrayOutputStream();
				byte[] buffer = new byte[8192];

				// Reads in 8192-byte chunks until read returns -1, so the whole body is gathered
				// before it is decoded.
				while (true) {
					int count = bis.read(buffer);
					if (count == -1) {
						break;
					}
					response.write(buffer, 0, count);
					response.flush();
				}

				LogUtils.getLogger().d("====>>response:" + new String(response.toByteArray()));
				Log.i("Http4Xml","response===>"+ new String(response.toByteArray()));
				//成功采集数据
				sendReqSuccess(WHAT_SUCCESS, responseCode, new String(response.toByteArray(), CHARSET), httpRequest);
			}

		} catch (MalformedURLException e1) {
			LogUtils.getLogger().e("==打开服务器连接失败");
			// obtainMessage stores only the callback, and the exception cases in handleMessage
			// read nothing else.
			myHandler.obtainMessage(WHAT_Exce, httpRequest).sendToTarget();
		} catch (IOException e) {
			LogUtils.getLogger().e("====>IOException:+" + e.getMessage() + "-->访问url地址：" + mURL);
			myHandler.obtainMessage(WHAT_IOExce, httpRequest).sendToTarget();
		} finally {
			// If one close throws, the later closes are skipped, but disconnect still runs because
			// it sits outside this try.
			try {
				if (response != null)
					response.close();
				if (bis != null)
					bis.close();
				if (bop != null)
					bop.close();
			} catch (IOException e) {
				LogUtils.getLogger().e("==流关闭失败");
			}
			if (httpURLConnection != null)
				httpURLConnection.disconnect();
		}
	}

	/**
	 * 是否是HCE交易
	 */
	public void isHCE(boolean isHCE) {
		// Shared by every request made through this instance.
		this.isHCE = isHCE;
	}

}

/*
 * Every public method is a thin wrapper that passes alternating name and value arguments to call.
 * call builds a URL-encoded form body, opens one HttpURLConnection, posts the body and reads the
 * whole reply. The return type is Object because call yields either a String reply or an Integer
 * resource id, so callers must check which one they got. A non-200 status and any I/O failure
 * produce the same id, so callers cannot tell them apart. Each call blocks, opens and closes its
 * own connection, and shares no state with other calls.
 */
package com.tordevia.xiangyangtravel.network;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.utils.AppUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * The older version's calls to its server. Each posts its parameters as a form to
 * AppUtil.BASEURL + "/" + the call's name and answers the reply text (JSON with "state" and
 * "result", read by DataParse), or the string id R.string.error_timeout when the server cannot be
 * reached. Run them off the main thread (the handlers do).
 */
public class WebService {

	/**
	 * In milliseconds, used both for connecting and for each wait on reply data.
	 */
	private static final int TIMEOUT = 15000;

	/**
	 * namesAndValues must alternate name and value. An odd count throws
	 * ArrayIndexOutOfBoundsException while the form is built, before any connection is opened.
	 * That exception is not caught here, so it reaches the caller.
	 */
	private static Object call(String method, Object... namesAndValues) {
		StringBuilder form = new StringBuilder();
		HttpURLConnection conn = null;
		try {
			// Steps by two so each pair becomes one name=value field joined by '&'. For example,
			// ("cityNo", 5, "name", "a b") gives cityNo=5&name=a+b.
			for (int i = 0; i < namesAndValues.length; i += 2) {
				if (form.length() > 0) {
					form.append('&');
				}
				// A null value is sent as an empty field rather than skipped. Non-string values go
				// through String.valueOf. Names are appended without encoding; only values are
				// URL-encoded.
				Object value = namesAndValues[i + 1];
				form.append(namesAndValues[i]).append('=')
						.append(URLEncoder.encode(value == null ? "" : String.valueOf(value), "UTF-8"));
			}
			// The method name is appended to the path without encoding. For example,
			// call("getCityInfo") posts an empty body to BASEURL/getCityInfo.
			conn = (HttpURLConnection) new URL(AppUtil.BASEURL + "/" + method).openConnection();
			conn.setConnectTimeout(TIMEOUT);
			conn.setReadTimeout(TIMEOUT);
			// doOutput must be set before getOutputStream, or the request body cannot be written.
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
			OutputStream out = conn.getOutputStream();
			out.write(form.toString().getBytes("UTF-8"));
			// The body is fully written and closed before getResponseCode sends the request and
			// waits for the status.
			out.close();
			// Any status other than 200, including other 2xx codes, returns the same id as a
			// network failure, and the error body is never read.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return R.string.error_timeout;
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			// Reads 4 KB chunks until the end of the stream. Decoding happens only after the loop,
			// so a UTF-8 character split across two chunks stays intact.
			for (int n; (n = in.read(buffer)) != -1;) {
				body.write(buffer, 0, n);
			}
			in.close();
			// Decodes the reply as UTF-8 regardless of any charset the response declares.
			return body.toString("UTF-8");
		} catch (IOException e) {
			e.printStackTrace();
			return R.string.error_timeout;
		} finally {
			if (conn != null) {
				// Runs on every path, including the early non-200 return, so the connection is
				// released before call returns.
				conn.disconnect();
			}
		}
	}

	// ------------------------------------------------------------------ accounts

	public static Object getVerifyCode(String phone, String lat, String lng, String type) {
		return call("getVerifyCode", "phone", phone, "lat", lat, "lng", lng, "type", type);
	}

	public static Object userRegister(String userName, String phone, String verifyCode, String password, String email,
			Integer sex, String nickName, String age, String deviceId, String address, Integer deviceType) {
		// Integer arguments such as sex and deviceType may be null; they are then sent as empty
		// fields, like null strings.
		return call("userRegister", "userName", userName, "phone", phone, "verifyCode", verifyCode, "password", password,
				"email", email, "sex", sex, "nickName", nickName, "age", age, "deviceId", deviceId, "address", address,
				"deviceType", deviceType);
	}

	public static Object login(String userName, String password, String phone, String deviceId, String loginType,
			Integer deviceType, String lat, String lng) {
		// deviceType is an Integer, so a null sends an empty field, while lat and lng go as the
		// caller's strings.
		return call("login", "userName", userName, "password", password, "phone", phone, "deviceId", deviceId,
				"loginType", loginType, "deviceType", deviceType, "lat", lat, "lng", lng);
	}

	public static Object userForgetPwd(String userName, String verifyCode, String password) {
		return call("userForgetPwd", "userName", userName, "verifyCode", verifyCode, "password", password);
	}

	public static Object userChgPwd(String userName, Integer userNo, String oldPassword, String password) {
		// userNo is an Integer, so null sends an empty userNo field rather than failing here.
		return call("userChgPwd", "userName", userName, "userNo", userNo, "oldPassword", oldPassword, "password", password);
	}

	public static Object setAdvice(String info, String contact, String content) {
		return call("setAdvice", "info", info, "contact", contact, "content", content);
	}

	// ------------------------------------------------------------------ cities, lines and stops

	public static Object getCityInfo() {
		// With no parameters the posted body is empty, but it still carries the form content type.
		return call("getCityInfo");
	}

	public static Object getLineInfByLikeName(Integer cityNo, String name) {
		return call("getLineInfByLikeName", "cityNo", cityNo, "name", name);
	}

	public static Object getLineInfByLineNo(int cityNo, int lineNo) {
		// Primitive int parameters cannot be null, so cityNo and lineNo are always sent as
		// numbers.
		return call("getLineInfByLineNo", "cityNo", cityNo, "lineNo", lineNo);
	}

	public static Object getLineBusStop(Integer cityNo, String key, Integer type) {
		return call("getLineBusStop", "cityNo", cityNo, "key", key, "type", type);
	}

	public static Object getOtherLineByBusStopName(Integer cityNo, Integer lineNo, String stopName) {
		return call("getOtherLineByBusStopName", "cityNo", cityNo, "lineNo", lineNo, "stopName", stopName);
	}

	public static Object getBaseLineByBusStopName(int cityNo, String stopName) {
		return call("getBaseLineByBusStopName", "cityNo", cityNo, "stopName", stopName);
	}

	public static Object getBaseLineByBusStopNameNew(Integer cityNo, String stopName, String queryKey) {
		return call("getBaseLineByBusStopNameNew", "cityNo", cityNo, "stopName", stopName, "queryKey", queryKey);
	}

	public static Object getBusStopInfo(int cityNo, int lineNo, int upDown) {
		return call("getBusStopInfo", "cityNo", cityNo, "lineNo", lineNo, "upDown", upDown);
	}

	public static Object getBusStopNameByLikeName(Integer cityNo, String name) {
		return call("getBusStopNameByLikeName", "cityNo", cityNo, "name", name);
	}

	public static Object getAroundBusStopByRadius(int cityNo, double lat, double lng, int radius) {
		// The double lat and lng go through String.valueOf, so magnitudes below 0.001 are sent in
		// exponent form, such as 1.0E-4.
		return call("getAroundBusStopByRadius", "cityNo", cityNo, "lat", lat, "lng", lng, "radius", radius);
	}

	public static Object getAroundBusStopByRadiusNew(Integer cityNo, String lat, String lng) {
		// Unlike getAroundBusStopByRadius, this sends lat and lng as the caller's strings and
		// sends no radius field.
		return call("getAroundBusStopByRadiusNew", "cityNo", cityNo, "lat", lat, "lng", lng);
	}

	public static Object getGisLineInfo(int cityNo, int lineNo, int upDown) {
		return call("getGisLineInfo", "cityNo", cityNo, "lineNo", lineNo, "upDown", upDown);
	}

	public static Object getPlanTimeByLine(int cityNo, int lineNo, int upDown) {
		return call("getPlanTimeByLine", "cityNo", cityNo, "lineNo", lineNo, "upDown", upDown);
	}

	public static Object getTransitPolicyNew(Integer cityNo, String startStation, String endStation, Integer orderFlag) {
		return call("getTransitPolicyNew", "cityNo", cityNo, "startStation", startStation, "endStation", endStation,
				"orderFlag", orderFlag);
	}

	// ------------------------------------------------------------------ buses

	public static Object getAllBus(int cityNo, int lineNo, int upDown) {
		return call("getAllBus", "cityNo", cityNo, "lineNo", lineNo, "upDown", upDown);
	}

	public static Object getArrivedBusByLines(Integer cityNo, String lineNos, String stopName) {
		// lineNos is one string field, so several lines must already be joined into it by the
		// caller.
		return call("getArrivedBusByLines", "cityNo", cityNo, "lineNos", lineNos, "stopName", stopName);
	}

	public static Object getAllBusByStop(int cityNo, int lineNo, int upDown, int serial) {
		return call("getAllBusByStop", "cityNo", cityNo, "lineNo", lineNo, "upDown", upDown, "serial", serial);
	}

	public static Object getAllBusByStopNew(Integer cityNo, Integer lineNo, Integer upDown, Integer serial, String queryKey) {
		// A null queryKey or null Integer sends an empty field; every parameter is nullable here.
		return call("getAllBusByStopNew", "cityNo", cityNo, "lineNo", lineNo, "upDown", upDown, "serial", serial,
				"queryKey", queryKey);
	}

	// ------------------------------------------------------------------ notices, adverts, settings

	public static Object getNoticeCount(Integer cityNo, String lastDate) {
		return call("getNoticeCount", "cityNo", cityNo, "lastDate", lastDate);
	}

	public static Object getNoticeTitleByTime(int cityNo, String lastDate) {
		return call("getNoticeTitleByTime", "cityNo", cityNo, "lastDate", lastDate);
	}

	public static Object getNoticeById(int cityNo, int noticeId) {
		return call("getNoticeById", "cityNo", cityNo, "noticeId", noticeId);
	}

	public static Object getAdvertNum(Integer cityNo, String lastTime, Integer size) {
		return call("getAdvertNum", "cityNo", cityNo, "lastTime", lastTime, "size", size);
	}

	public static Object getAdvertPic(Integer cityNo, Integer advertNo) {
		return call("getAdvertPic", "cityNo", cityNo, "advertNo", advertNo);
	}

	public static Object getSysParam(Integer cityNo) {
		return call("getSysParam", "cityNo", cityNo);
	}

	// ------------------------------------------------------------------ reminders

	public static Object getReminderState(String uuid) {
		return call("getReminderState", "uuid", uuid);
	}

	public static Object removeReminder(String uuid) {
		return call("removeReminder", "uuid", uuid);
	}

	// ------------------------------------------------------------------ taxis

	public static Object getEmptyTaxi(Integer cityNo, String lat, String lng) {
		return call("getEmptyTaxi", "cityNo", cityNo, "lat", lat, "lng", lng);
	}

	public static Object valiTaxiStatus(Integer cityNo, String busNo, Integer userNo, Integer lock) {
		// lock is an Integer sent as a number, so a null lock is sent as an empty field.
		return call("valiTaxiStatus", "cityNo", cityNo, "busNo", busNo, "userNo", userNo, "lock", lock);
	}

	public static Object callYunCenter(Integer cityNo, String busNo, Integer userNo, Integer lock, String fromCall,
			String toCall, String centerCall) {
		return call("callYunCenter", "cityNo", cityNo, "busNo", busNo, "userNo", userNo, "lock", lock, "fromCall",
				fromCall, "toCall", toCall, "centerCall", centerCall);
	}

	public static Object getOrderStation(Integer cityNo, String busNo, String orderNo) {
		return call("getOrderStation", "cityNo", cityNo, "busNo", busNo, "orderNo", orderNo);
	}

	public static Object addTaxiOrder(Integer cityNo, String userTel, String busTel, String busNo, String callBgTime,
			String callEdTime, Integer callState, Integer orderResult, String orderStateReason, String lat, String lng,
			Integer userNo, String callSeqId) {
		// Thirteen fields are sent in this fixed order; only the names matter to the form, but
		// every one must be paired with its value.
		return call("addTaxiOrder", "cityNo", cityNo, "userTel", userTel, "busTel", busTel, "busNo", busNo,
				"callBgTime", callBgTime, "callEdTime", callEdTime, "callState", callState, "orderResult", orderResult,
				"orderStateReason", orderStateReason, "lat", lat, "lng", lng, "userNo", userNo, "callSeqId", callSeqId);
	}

	public static Object getOrderState(Integer cityNo, String userTel, String orderNo) {
		return call("getOrderState", "cityNo", cityNo, "userTel", userTel, "orderNo", orderNo);
	}

	public static Object saveOrderRate(Integer cityNo, String orderNo, Integer rate, String content) {
		return call("saveOrderRate", "cityNo", cityNo, "orderNo", orderNo, "rate", rate, "content", content);
	}

	public static Object orderQueryList(Integer cityNo, String userTel, Integer type, String beginTime, String endTime,
			String pageNo, String pageSize, Integer userNo) {
		// pageNo and pageSize are strings, so the caller formats them; null sends empty fields.
		return call("orderQueryList", "cityNo", cityNo, "userTel", userTel, "type", type, "beginTime", beginTime,
				"endTime", endTime, "pageNo", pageNo, "pageSize", pageSize, "userNo", userNo);
	}
}

/*
 * Unpacks a server response: an Integer is treated as an error string resource id, and anything
 * else is parsed as JSON whose state field picks between returning the result, broadcasting action
 * N0002, or logging. Only a successful state returns data; every other path, including a parse
 * failure, returns AppUtil.NULL.
 */
package com.tordevia.xiangyangtravel.common;

import android.content.Intent;
import android.util.Log;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.utils.AppUtil;
import com.tordevia.xiangyangtravel.utils.LogUtils;
import com.tordevia.xiangyangtravel.utils.ToastUtils;

import org.json.JSONObject;

/**
 * 数据解析
 */
public class DataParse {

	public static final String TAG = "DataParse";

	/**
	 * Equivalent to parse(object, true), so the timeout toast and parse-error logging stay on.
	 */
	public static Object parse(Object object) {
		return parse(object, true);
	}

	/**
	 * 数据解析
	 */
	public static Object parse(Object object, boolean flag) {

		if (object instanceof Integer) {
			int errorid = (Integer) object;

			if (flag) {
				// Only the timeout error reaches the user as a toast; other ids just fall through
				// to AppUtil.NULL.
				if (errorid == R.string.error_timeout) {
					ToastUtils.show(AppUtil.CONTEXT,
							AppUtil.RESOURCE.getString(errorid));
				}
			}
		} else {
			try {

				JSONObject json = new JSONObject(object.toString());
				String state = json.getString("state");
				Log.i("state --- (DataParse)", state);

				if (state.equals(AppUtil.RESOURCE.getString(R.string.data_ok))) {
					Object agec = json.get("result");

					String aa = agec.toString();
					// Decided by text form: a result printing as a JSON array or object goes to
					// unZip, which only decompresses a JSONArray and returns a JSONObject
					// unchanged; other values are returned as they are.
					if (aa.startsWith("[") || aa.startsWith("{")) {
						agec = GZipUtil.unZip(agec);
					}

					return agec;
				} else if (state.equals(AppUtil.RESOURCE
						.getString(R.string.data_null))) {
					Intent intent = new Intent();
					intent.setAction("N0002");
					AppUtil.CONTEXT.sendBroadcast(intent);
				} else if (state.equals(AppUtil.RESOURCE
						.getString(R.string.data_error))) {
					LogUtils.v(TAG, "-------------------服务器端错误--------------");
				}
			} catch (Exception e) {
				// With flag false, failures such as a missing state key are swallowed without
				// logging.
				if (flag) {
					Log.e("00000000", "数据解析错误：" + e);
					LogUtils.v(TAG, "-------------------数据解析错误--------------");
				}
			}
		}
		return AppUtil.NULL;
	}
}

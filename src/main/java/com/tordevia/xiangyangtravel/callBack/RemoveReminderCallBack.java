/*
 * Parses the reply as a JSON object and logs success when state equals "N0001". Other states do
 * nothing.
 */
package com.tordevia.xiangyangtravel.callBack;

import android.content.Context;

import com.tordevia.xiangyangtravel.handler.AppCallback;
import com.tordevia.xiangyangtravel.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoveReminderCallBack implements AppCallback<Object> {
	Context context;

	public RemoveReminderCallBack(Context context) {
		this.context = context;
	}

	@Override
	public void call(Object result) {
		if (!String.valueOf(result).equals("")) {
			try {
				JSONObject J_data = new JSONObject(String.valueOf(result));
				// A missing state key throws JSONException, which is caught the same way as
				// unparsable text.
				if (J_data.get("state").equals("N0001")) {
					LogUtils.d("成功");
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
}

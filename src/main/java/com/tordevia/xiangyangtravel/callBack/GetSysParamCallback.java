/*
 * Stores the leaseCenter and cloudCenter strings from the first element of a system-parameter
 * reply in preferences. GetAdvertNumCallBack checks these keys to decide whether to request
 * parameters again.
 */
package com.tordevia.xiangyangtravel.callBack;

import android.content.Context;

import com.tordevia.xiangyangtravel.common.DataParse;
import com.tordevia.xiangyangtravel.handler.AppCallback;
import com.tordevia.xiangyangtravel.utils.AppUtil;
import com.tordevia.xiangyangtravel.utils.PreferencesUtils;

import org.json.JSONArray;

public class GetSysParamCallback implements AppCallback<Object> {
	private Context context = null;

	public GetSysParamCallback(Context context) {
		this.context = context;
	}

	@Override
	public void call(Object result) {
		if (result != null) {
			JSONArray data = (JSONArray) DataParse.parse(result);
			if (data != null) {
				try {
					// Both values are read before either is written, so if either key is missing
					// the exception is caught and neither preference changes.
					String leaseCenter = data.getJSONObject(0).getString("leaseCenter");
					String cloudCenter = data.getJSONObject(0).getString("cloudCenter");
					PreferencesUtils.putString(AppUtil.CONTEXT, "LEASE_CENTER", leaseCenter);
					PreferencesUtils.putString(AppUtil.CONTEXT, "CLOUD_CENTER", cloudCenter);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
}

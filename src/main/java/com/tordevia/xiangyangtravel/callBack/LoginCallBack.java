/*
 * Handles a login reply. On a parsed reply, it replaces the stored login with the first element's
 * userNo, binds that number as the UmsAgent user id, sets IS_LOGIN to true and CITYNO to 411, and
 * broadcasts ACTION_LOGIN with no extra. When parsing yields null, it broadcasts ACTION_LOGIN with
 * an error message under "result". A null or empty reply sends nothing.
 */
package com.tordevia.xiangyangtravel.callBack;

import android.content.Context;
import android.content.Intent;

import com.tordevia.xiangyangtravel.common.DataParse;
import com.tordevia.xiangyangtravel.dao.helper.LoginDao;
import com.tordevia.xiangyangtravel.handler.AppCallback;
import com.tordevia.xiangyangtravel.model.LoginEntity;
import com.tordevia.xiangyangtravel.utils.AppUtil;
import com.tordevia.xiangyangtravel.utils.PreferencesUtils;
import com.wbtech.ums.UmsAgent;

import org.json.JSONArray;
import org.json.JSONObject;

public class LoginCallBack implements AppCallback<Object> {
	Context context;

	public LoginCallBack(Context context) {
		this.context = context;
	}

	@Override
	public void call(Object result) {
		if (result != null && !result.toString().equals("")) {
			JSONArray data = (JSONArray) DataParse.parse(result, false);
			if (data != null) {
				try {
					JSONObject userNo_jb = data.getJSONObject(0);
					LoginDao loginDao = new LoginDao();
					if (loginDao != null)
						loginDao.clean();
					LoginEntity loginBean = new LoginEntity();
					UmsAgent.bindUserid(context, String.valueOf(userNo_jb.getInt("userNo")));
					loginBean.setUserNo(userNo_jb.getInt("userNo"));
					loginDao.saveLogin(loginBean);
					PreferencesUtils.putBoolean(AppUtil.CONTEXT, "IS_LOGIN", true);
					PreferencesUtils.putInt(AppUtil.CONTEXT, "CITYNO", 411);
					Intent intent = new Intent();
					// Receivers can tell success from failure by whether the "result" extra is
					// absent.
					intent.setAction("ACTION_LOGIN");
					context.sendBroadcast(intent);
				} catch (Exception e) {
					e.printStackTrace();
				}

			} else {
				Intent intent = new Intent();
				intent.setAction("ACTION_LOGIN");
				intent.putExtra("result", "用户名或密码有误");
				context.sendBroadcast(intent);
			}

		}
	}
}

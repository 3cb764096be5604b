/*
 * Handles a registration reply by comparing the returned userNo with the stored registered user.
 * Every outcome broadcasts ACTION_REGISTER, and failures carry a message under "result". A null or
 * empty reply sends nothing.
 */
package com.tordevia.xiangyangtravel.callBack;

import android.content.Context;
import android.content.Intent;

import com.tordevia.xiangyangtravel.common.DataParse;
import com.tordevia.xiangyangtravel.dao.helper.RegisterDao;
import com.tordevia.xiangyangtravel.handler.AppCallback;
import com.tordevia.xiangyangtravel.model.RegisterEntity;

import org.json.JSONArray;

public class RegisterCallBack implements AppCallback<Object> {
	Context context;

	public RegisterCallBack(Context context) {
		this.context = context;
	}

	@Override
	public void call(Object result) {
		if (result != null && !result.toString().equals("")) {
			JSONArray data = (JSONArray) DataParse.parse(result, false);
			if (data != null) {
				try {
					int userNo = data.getJSONObject(0).getInt("userNo");
					RegisterDao registerDao = new RegisterDao();
					RegisterEntity registerEntity = registerDao.getCurrentRegisterUserno();
					// For example, if 100 is stored, a reply of 100 gets the duplicate message,
					// while 101 clears the table, saves 101 and broadcasts with no extra.
					if (null == registerEntity || registerEntity.getUserNo() != userNo) {
						// 没有注册过或者不是同一个号码
						registerDao.clean();
						RegisterEntity registerBean = new RegisterEntity();
						registerBean.setUserNo(userNo);
						registerDao.saveRegister(registerBean);// 保存到数据库
						Intent intent = new Intent();
						intent.setAction("ACTION_REGISTER");
						context.sendBroadcast(intent);
					} else {
						Intent intent = new Intent();
						intent.setAction("ACTION_REGISTER");
						intent.putExtra("result", "该号码已被注册,不能重复注册");
						context.sendBroadcast(intent);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				Intent intent = new Intent();
				intent.setAction("ACTION_REGISTER");
				intent.putExtra("result", "注册失败,请重新获取验证码");
				context.sendBroadcast(intent);
			}
		}
	}
}

/*
 * Handles the reply to a submitted suggestion. If the reply text parses to a positive integer, it
 * shows a thanks toast and clears both fields. For zero, a negative number, non-numeric text or
 * null (where toString throws and the exception is caught), it falls through to the retry toast.
 */
package com.tordevia.xiangyangtravel.callBack;

import android.widget.EditText;

import com.tordevia.xiangyangtravel.app.BusApplication;
import com.tordevia.xiangyangtravel.handler.AppCallback;
import com.tordevia.xiangyangtravel.utils.ToastUtils;

public class AdviceCallBack implements AppCallback<Object> {
	EditText et;
	EditText contact;

	public AdviceCallBack(EditText et, EditText contact) {
		this.et = et;
		this.contact = contact;
	}

	@Override
	public void call(Object result) {
		try {
			int data = Integer.valueOf(result.toString());
			if (data > 0) {
				ToastUtils.show(BusApplication.getInstance(), "非常感谢您给我们提供宝贵意见");
				et.setText("");
				contact.setText("");// 清空
				return;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		ToastUtils.show(BusApplication.getInstance(), "信息提交失败请你重试");
	}
}

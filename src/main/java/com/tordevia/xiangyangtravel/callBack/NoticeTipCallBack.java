/*
 * Reads the reply as an Integer. If it is null or 0, the callback stops. Otherwise it requests
 * notice titles with 411 and AppUtil.getNoticeTime(), and NoticeCallBack handles the result.
 */
package com.tordevia.xiangyangtravel.callBack;

import android.content.Context;

import com.tordevia.xiangyangtravel.common.DataParse;
import com.tordevia.xiangyangtravel.dao.helper.NoticeDao;
import com.tordevia.xiangyangtravel.handler.AppCallback;
import com.tordevia.xiangyangtravel.handler.NoticeHandler;
import com.tordevia.xiangyangtravel.utils.AppUtil;

public class NoticeTipCallBack implements AppCallback<Object> {
	private NoticeDao dao = new NoticeDao();
	private NoticeHandler noticeHandler = new NoticeHandler();
	private Context context = null;

	public NoticeTipCallBack(Context context) {
		this.context = context;
	}

	@Override
	public void call(Object result) {
		Integer data = (Integer) DataParse.parse(result, false);
		// The null test comes first, so unboxing for the 0 comparison never sees null.
		if (data == null || data == 0) {
			return;
		}
		loadNotice();
	}

	private void loadNotice() {
		noticeHandler.getNoticeTitle(context, new NoticeCallBack(context), new Object[] { 411, AppUtil.getNoticeTime() });
	}
}

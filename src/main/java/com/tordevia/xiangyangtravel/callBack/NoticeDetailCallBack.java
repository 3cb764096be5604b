/*
 * Stores the content field of the reply's first element as the body of the notice with the id
 * given to the constructor.
 */
package com.tordevia.xiangyangtravel.callBack;

import android.widget.TextView;

import com.tordevia.xiangyangtravel.common.DataParse;
import com.tordevia.xiangyangtravel.dao.helper.NoticeDao;
import com.tordevia.xiangyangtravel.handler.AppCallback;

import org.json.JSONArray;
import org.json.JSONException;

public class NoticeDetailCallBack implements AppCallback<Object> {
	TextView noticeDetailView;
	private NoticeDao dao = new NoticeDao();
	int noticeId;

	public NoticeDetailCallBack(int noticeId) {
		this.noticeId = noticeId;
	}

	@Override
	public void call(Object result) {
		// String.valueOf turns null into "null", so only an empty reply is screened out here.
		if (!String.valueOf(result).equals("")) {
			JSONArray data = (JSONArray) DataParse.parse(result);
			if (data != null) {
				try {
					String content = data.getJSONObject(0).getString("content");
					dao.updateNotice(noticeId, content);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

		}
	}
}

/*
 * Saves the notices from a reply, then scans all stored notices. The time of the first notice with
 * city 0 goes to NOTICE_TIME, and the time of the first notice with any other city goes to the key
 * for the current city. Finally it broadcasts NOTICE_NOREAD. NoticeTipCallBack creates it through
 * the package-private constructor.
 */
package com.tordevia.xiangyangtravel.callBack;

import android.content.Context;
import android.content.Intent;

import com.tordevia.xiangyangtravel.common.CityCommon;
import com.tordevia.xiangyangtravel.common.DataParse;
import com.tordevia.xiangyangtravel.common.JSONObjectPaser;
import com.tordevia.xiangyangtravel.dao.helper.NoticeDao;
import com.tordevia.xiangyangtravel.handler.AppCallback;
import com.tordevia.xiangyangtravel.model.NoticeEntity;
import com.tordevia.xiangyangtravel.utils.AppUtil;
import com.tordevia.xiangyangtravel.utils.PreferencesUtils;

import java.util.List;

import org.json.JSONArray;

public class NoticeCallBack implements AppCallback<Object> {
	private NoticeDao dao = new NoticeDao();

	private Context context = null;

	NoticeCallBack(Context context) {
		this.context = context;
	}

	@Override
	public void call(Object result) {
		JSONArray data = (JSONArray) DataParse.parse(result);
		if (data != null) {
			try {
				List<Object> temp = JSONObjectPaser.parse(data, NoticeEntity.class);
				for (Object obj : temp) {
					NoticeEntity notice = (NoticeEntity) obj;
					dao.saveNotice(notice);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// Runs even when the reply did not parse, so the stored times are rebuilt from whatever
		// the table already holds.
		List<NoticeEntity> list = dao.getAllNotice();
		// 记录平台最新公告的时间
		for (NoticeEntity notice : list) {
			if (notice.getCity() == 0) {
				PreferencesUtils.putString(context, "NOTICE_TIME", notice.getTime());
				// The break keeps the first match in the order getAllNotice returns.
				break;
			}
		}
		// 记录本地城市公告的时间
		for (NoticeEntity notice : list) {
			if (notice.getCity() != 0) {
				// The key comes from the current city number, but the time is taken from the first
				// notice whose city is any non-zero value.
				PreferencesUtils.putString(context, CityCommon.getNoticeSP(AppUtil.getPreCityNo()), notice.getTime());
				break;
			}
		}
		Intent intent = new Intent();
		intent.setAction("NOTICE_NOREAD");
		context.sendBroadcast(intent);
	}
}

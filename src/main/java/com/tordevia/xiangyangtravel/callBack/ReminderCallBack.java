/*
 * Applies per-reminder status updates from a reply. Each element's uuid selects a reminder: a flag
 * of 3 deletes it, and any other flag value is written to it.
 */
package com.tordevia.xiangyangtravel.callBack;

import com.tordevia.xiangyangtravel.common.DataParse;
import com.tordevia.xiangyangtravel.dao.helper.ReminderDao;
import com.tordevia.xiangyangtravel.handler.AppCallback;

import org.json.JSONArray;
import org.json.JSONException;

public class ReminderCallBack implements AppCallback<Object> {
	ReminderDao dao = new ReminderDao();

	@Override
	public void call(Object result) {
		if (!String.valueOf(result).equals("")) {
			JSONArray J_data = (JSONArray) DataParse.parse(result, false);
			if (J_data != null)
				try {
					// An empty array would make the loop do nothing anyway, so this return only
					// exits early.
					if (J_data.length() == 0) {
						return;
					}
					// A JSONException on one element ends the loop, and updates already made to
					// earlier elements remain.
					for (int i = 0; i < J_data.length(); i++) {
						if (J_data.getJSONObject(i).getInt("flag") == 3) {
							if (dao != null)
								dao.deleteReminderByUuid(J_data.getJSONObject(i).getString("uuid"));
						} else {
							if (dao != null)
								dao.updateReminderByUuid(J_data.getJSONObject(i).getString("uuid"), J_data.getJSONObject(i).getInt("flag"));
						}
					}

				} catch (JSONException e) {
					e.printStackTrace();
				}
		}
	}
}

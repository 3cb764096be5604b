/*
 * Writes an advert picture from the server reply to <cache dir>/fromFile/<advertNo>.jpg by passing
 * the reply string and the target path to AdvertUtil.GenerateImage. The folder path is kept in the
 * FROMFILE_PATH preference and in the shared BusApplication.fromFile field.
 */
package com.tordevia.xiangyangtravel.callBack;

import android.content.Context;

import com.tordevia.xiangyangtravel.app.BusApplication;
import com.tordevia.xiangyangtravel.common.DataParse;
import com.tordevia.xiangyangtravel.dao.helper.AdvertsDao;
import com.tordevia.xiangyangtravel.handler.AppCallback;
import com.tordevia.xiangyangtravel.utils.AdvertUtil;
import com.tordevia.xiangyangtravel.utils.AppUtil;
import com.tordevia.xiangyangtravel.utils.PreferencesUtils;

import java.io.File;

public class GetAdvertPicCallback implements AppCallback<Object> {
	private Context context = null;
	AdvertsDao advertsFromDao = new AdvertsDao();
	File file;
	int advertNo;

	public GetAdvertPicCallback(Context context, int advertNo) {
		this.context = context;
		this.advertNo = advertNo;
	}

	@Override
	public void call(Object result) {
		if (result != null) {
			String data = (String) DataParse.parse(result);
			if (data != null) {
				try {
					String picData = data;
					// Reloaded from preferences on every call, which overwrites the static field
					// each time.
					BusApplication.fromFile = PreferencesUtils.getString(AppUtil.CONTEXT, "FROMFILE_PATH", "");
					// Only when no path has been stored is it built, saved and the folder created.
					// Once stored, the folder's existence is not checked again.
					if ("".equals(BusApplication.fromFile) || BusApplication.fromFile == null) {
						BusApplication.fromFile = AdvertUtil.getDiskCacheDir(context) + "/" + "fromFile";
						PreferencesUtils.putString(AppUtil.CONTEXT, "FROMFILE_PATH", BusApplication.fromFile);
						file = new File(BusApplication.fromFile);
						if (!file.exists()) {
							file.mkdir();
						}
					}
					// For example, advertNo 12 gives fromFile + "/12.jpg".
					String img_file = BusApplication.fromFile + "/" + advertNo + ".jpg";
					AdvertUtil.GenerateImage(picData, img_file);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
}

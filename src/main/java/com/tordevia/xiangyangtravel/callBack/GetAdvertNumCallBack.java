/*
 * Syncs the local advert table with the server's advert list. It reads isGetParam and resultAdver
 * from the first element of the reply and resets every flag to 0. Each listed advert of type 1 or
 * 2 then gets flag 1: unknown ones are saved and their picture is requested, while known ones only
 * have their flag updated. A type 3 entry stores its linkUrl under LEASE_URL. Finally, system
 * parameters are requested through GetSysParamCallback when needed. For example, with isGetParam
 * 0, an entry of type 1 with advertNo 7, and both center preferences set, only advert 7 is flagged
 * and no parameter request is made.
 */
package com.tordevia.xiangyangtravel.callBack;

import android.content.Context;

import com.tordevia.xiangyangtravel.common.DataParse;
import com.tordevia.xiangyangtravel.dao.helper.AdvertsDao;
import com.tordevia.xiangyangtravel.handler.ADHandler;
import com.tordevia.xiangyangtravel.handler.AppCallback;
import com.tordevia.xiangyangtravel.handler.ParamHandler;
import com.tordevia.xiangyangtravel.model.AdvertEntity;
import com.tordevia.xiangyangtravel.utils.AppUtil;
import com.tordevia.xiangyangtravel.utils.PreferencesUtils;

import java.util.List;

import org.json.JSONArray;

public class GetAdvertNumCallBack implements AppCallback<Object> {

	/**
	 * Each callback instance has its own DAO and handlers.
	 */
	AdvertsDao advertsFromDao = new AdvertsDao();
	ADHandler adHandler = new ADHandler();
	ParamHandler getSysHandler = new ParamHandler();

	private Context context = null;

	public GetAdvertNumCallBack(Context context) {
		this.context = context;
	}

	@Override
	public void call(Object result) {
		if (result != null) {
			JSONArray data = (JSONArray) DataParse.parse(result);
			try {
				if (data != null && data.length() != 0) {
					// A missing isGetParam or resultAdver key throws here, before the flag reset,
					// so the table is left unchanged.
					int isGetParam = data.getJSONObject(0).getInt("isGetParam");
					JSONArray data_result = data.getJSONObject(0).getJSONArray("resultAdver");
					// Adverts missing from this reply keep the 0 set here, while every listed type
					// 1 or 2 advert is set back to 1 below.
					advertsFromDao.updateAllFlag(0);// 更新参数之前，先将所有的flag置为0

					if (data_result != null && data_result.length() != 0) {
						for (int i = 0; i < data_result.length(); i++) {
							int advertType = data_result.getJSONObject(i).getInt("advertType");
							// Entries with any type other than 1, 2 or 3 are skipped.
							if (advertType == 1 || advertType == 2) {
								int advertNo = data_result.getJSONObject(i).getInt("advertNo");
								List<AdvertEntity> advertInfo = advertsFromDao.getAdvertByNo(advertNo);
								if (advertInfo == null || advertInfo.isEmpty()) {// 说明本地不存在该图片信息，需要下载图片信息并且本地存储
									int isLink = data_result.getJSONObject(i).getInt("isLink");
									String linkUrl = data_result.getJSONObject(i).getString("linkUrl");
									AdvertEntity advert = new AdvertEntity();
									advert.setAdvertNO(advertNo);
									advert.setIsLink(isLink);
									advert.setLinkUrl(linkUrl);
									advert.setAdvertType(advertType);
									advert.setFlag(1);
									advertsFromDao.saveAdvert(advert);
									// The row is saved before the picture request, and
									// GetAdvertPicCallback writes the image file later under this
									// advertNo.
									getAdvertPic(advertNo);
								} else {// 本地存在则只需要更新本地的flag
									advertsFromDao.updateFlag(advertNo, 1);
								}
							} else if (advertType == 3) {
								String leaseUrl = data_result.getJSONObject(i).getString("linkUrl");
								PreferencesUtils.putString(AppUtil.CONTEXT, "LEASE_URL", leaseUrl);// 租用车的链接
							}
						}
					}
					String leaseCenter = PreferencesUtils.getString(AppUtil.CONTEXT, "LEASE_CENTER", "");
					String cloudCenter = PreferencesUtils.getString(AppUtil.CONTEXT, "CLOUD_CENTER", "");
					// Refetches when the server asks for it, or when either center value has never
					// been stored. GetSysParamCallback writes both keys.
					if (isGetParam == 1 || leaseCenter == null || "".equals(leaseCenter) || cloudCenter == null || "".equals(cloudCenter)) {
						// 需要更新系统参数
						getSysParam();
					}

				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	private void getAdvertPic(int advertNo) {
		// Sends 411 and the advert number as the request parameters.
		adHandler
				.getAdvertPic(context, new GetAdvertPicCallback(context, advertNo), new Integer[] { 411, advertNo });
	}

	/**
	 * 获取系统参数
	 */
	private void getSysParam() {
		// Sends 411 as the only request parameter.
		getSysHandler.getSysParam(context, new GetSysParamCallback(context), new Integer[] { 411 });
	}
}

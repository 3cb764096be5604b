/*
 * Classifies the device's current connection as one of the TYPE_ constants: no network, Wi-Fi, one
 * of three mobile operator groups, or other. checkNetworkType reads the active NetworkInfo. For
 * mobile data it first matches the APN name against known names in checkOperatorName. If that
 * fails, it looks the APN up in the telephony carriers table and classifies the row's mcc plus mnc
 * with checkOperator. getProvidersName separately maps the SIM subscriber id to a display name and
 * stores the TelephonyManager and the id in static fields.
 */
package com.tordevia.xiangyangtravel.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.util.Log;

public class SimUtil
{
	
	
	/**
	 * Distinct result codes; TYPE_OTHER_NET also serves as the "no match" value that
	 * checkNetworkType tests for before it tries the next lookup step.
	 */
	public static final int TYPE_OTHER_NET = -1;
	public static final int TYPE_NET_WORK_DISABLED = 0;
	public static final int TYPE_CM = 1;
	public static final int TYPE_CU =2;
	public static final int TYPE_CT =4;
	public static final int TYPE_WIFI = 7;
	
	private static String IMSI;
	private static TelephonyManager telephonyManager;
	public static Uri APN_TABLE_URI = Uri
			.parse("content://telephony/carriers");
	public static String CMWAP = "cmwap";
	public static String CMNET = "cmnet";
	public static String GWAP_3 = "3gwap";
	public static String GNET_3 = "3gnet";
	public static String UNIWAP = "uniwap";
	public static String UNINET = "uninet";

	public static final String CTWAP = "ctwap";
	public static final String CTNET = "ctnet";
	
	private BroadcastReceiver mNetworkStateReceiver;
	
	public static int checkNetworkType(Context mContext)
	{
		
		try
		{
			ConnectivityManager connectivityManager = (ConnectivityManager) mContext
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo mobNetInfoActivity = connectivityManager
					.getActiveNetworkInfo();
			if (mobNetInfoActivity == null || !mobNetInfoActivity.isAvailable())
			{
				// NetworkInfo 为空或者不可用时视为无网络
				Log.i("", "=====================>无网络");
				return TYPE_NET_WORK_DISABLED;
			}
			else
			{
				// NetworkInfo 不为空并且是可以用的时候
				int netType = mobNetInfoActivity.getType();
				if (netType == ConnectivityManager.TYPE_WIFI)
				{
					Log.i("", "=====================>wifi网络");
					return TYPE_WIFI;
				}
				else if (netType == ConnectivityManager.TYPE_MOBILE)
				{
					String netMode = mobNetInfoActivity.getExtraInfo();
					// 第一步：
					// 先根据 mobNetInfoActivity.getExtraInfo() 得到的 netMode 判断运营商，
					// 不一定能够得到结果，所以继续下面的步骤
					int operator = checkOperatorName(netMode);
					if (operator != TYPE_OTHER_NET)
					{
						return operator;
					}
					// 第二步：
					// 查询 APN 表，找到与 netMode 相同的 apn，根据其 mcc 与 mnc 值进行判断
					Cursor c_table = mContext.getContentResolver().query(
							APN_TABLE_URI, null, null, null, null);

					try
					{
					while (c_table.moveToNext())// 游标向下移动一位
					{
						String mcc = c_table.getString(c_table
								.getColumnIndex("mcc"));
						String mnc = c_table.getString(c_table
								.getColumnIndex("mnc"));
						String apn = c_table.getString(c_table
								.getColumnIndex("apn"));
						// Only rows whose apn equals netMode are considered. An mcc of "460" and
						// an mnc of "01" join to "46001", which checkOperator maps to TYPE_CU. If
						// a row's code matches no prefix, the scan continues with later rows.
						if (apn.equals(netMode))
						{
							String mcc_mnc = mcc + mnc;
							operator = checkOperator(mcc_mnc);
							if (operator != TYPE_OTHER_NET)
							{
								return operator;
							}
						}
					}
					}
					finally
					{
						// Runs even when a match returns from inside the loop, so the cursor is
						// always closed.
						c_table.close();
					}

				}
				// Reached for connection types other than Wi-Fi and mobile, and for mobile
				// connections that neither lookup step could classify.
				return TYPE_OTHER_NET;

			}
		}
		catch (Exception e)
		{
			// Any exception ends up here, including the one thrown when the query returns a null
			// cursor, and the method then reports TYPE_OTHER_NET.
			e.printStackTrace();
		}
		return TYPE_OTHER_NET;
	}

	public static int checkOperator(String operator)
	{
		if (operator != null)
		{
			// Matches by prefix, so a full subscriber id works as well as a five-character
			// mcc-plus-mnc string; null or unmatched input gives TYPE_OTHER_NET.
			if (operator.startsWith("46000") || operator.startsWith("46002")
					|| operator.startsWith("46007"))
			{
				// 中国移动
				Log.i("", "=====================>移动net网络...");
				return TYPE_CM;
			}
			else if (operator.startsWith("46001")
					|| operator.startsWith("46006"))
			{
				// 中国联通
				Log.i("", "=====================>联通net网络...");
				return TYPE_CU;
			}
			else if (operator.startsWith("46003")
					|| operator.startsWith("46005"))
			{
				// 中国电信
				Log.i("", "=====================>电信net网络...");
				return TYPE_CT;
			}
		}
		return TYPE_OTHER_NET;
	}

	public static int checkOperatorName(String netMode)
	{
		if (netMode != null)
		{
			// Comparisons ignore case, so "CMNET" and "cmnet" both give TYPE_CM.
			if (netMode.equalsIgnoreCase(CMWAP)
					|| netMode.equalsIgnoreCase(CMNET))
			{
				return TYPE_CM;
			}
			else if (netMode.equalsIgnoreCase(GWAP_3) || netMode.equalsIgnoreCase(GNET_3)
					|| netMode.equalsIgnoreCase(UNIWAP)
					|| netMode.equalsIgnoreCase(UNINET))
			{
				return TYPE_CU;
			}
			else if (netMode.equalsIgnoreCase(CTWAP)
					|| netMode.equalsIgnoreCase(CTNET))
			{
				return TYPE_CT;
			}
		}
		return TYPE_OTHER_NET;
	}

	public static String getProvidersName(Context context)
	{
		String ProvidersName = "";
		telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		try
		{
			// A null subscriber id throws at the first startsWith, and the catch then returns the
			// empty name; ids that match none of the prefixes also leave the name empty.
			IMSI = telephonyManager.getSubscriberId();
			// IMSI号前面3位460是国家，紧接着后面2位00 02是中国移动，01是中国联通，03是中国电信。
			
			if (IMSI.startsWith("46000") || IMSI.startsWith("46002"))
			{
				ProvidersName = "中国移动";
			}
			else if (IMSI.startsWith("46001") || IMSI.startsWith("46006"))
			{
				ProvidersName = "中国联通";
			}
			else if (IMSI.startsWith("46003"))
			{
				ProvidersName = "中国电信";
			}
		}
		catch (Exception e)
		{
			return ProvidersName;
		}

		return ProvidersName;
	}
}

/*
 * Converts between epoch milliseconds and formatted strings, and builds display text for durations
 * and distances. The formatters and the Calendar are static fields shared by every call.
 * getUpdateTime chains the other methods: it splits a full timestamp into a date part and a time
 * part, then moves the date forward when needed to produce the next 04:00:00 cutoff.
 */
package com.tordevia.xiangyangtravel.utils;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtils {
    private final static String TAG = TimeUtils.class.getSimpleName();


    public final static Calendar calendar = Calendar.getInstance();
    public final static SimpleDateFormat DEFAULT_DATE_FORMAT = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss");

    public final static SimpleDateFormat DATE_FORMAT_DATE = new SimpleDateFormat("yyyy-MM-dd");

    public final static SimpleDateFormat DATE_FORMAT_HOUR = new SimpleDateFormat("HH:mm:ss");

    /**
     * Throwing here blocks instantiation even through reflection.
     */
    private TimeUtils() {
        throw new AssertionError();
    }


    /**
     * 日期
     *
     * @param dateString
     * @return
     */
    public static String dateStringConver(String dateString) {
        Date date = null;
        try {
            // A string that does not parse is returned unchanged, so callers can get the full
            // input back instead of the date part.
            date = DEFAULT_DATE_FORMAT.parse(dateString);
            dateString = DATE_FORMAT_DATE.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateString;
    }

    /**
     * 小时
     *
     * @param dateString
     * @return
     */
    public static String hourStringConver(String dateString) {
        Date date = null;
        try {
            // Same fallback as dateStringConver: input that does not parse comes back as given.
            date = DEFAULT_DATE_FORMAT.parse(dateString);
            dateString = DATE_FORMAT_HOUR.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateString;
    }




    /**
     * @param timeInMillis
     * @param dateFormat
     * @return
     */
    public static String getTime(long timeInMillis, SimpleDateFormat dateFormat) {
        return dateFormat.format(new Date(timeInMillis));
    }

    /**
     * 将毫秒时间转为字符串
     * <p/>
     * 格式如下："yyyy-MM-dd HH:mm:ss"例：2013-01-01 00:00:00
     *
     * @param timeInMillis eg:1371632117055
     * @return
     */
    public static String getTime(long timeInMillis) {
        return getTime(timeInMillis, DEFAULT_DATE_FORMAT);
    }

    /**
     * get current time in milliseconds
     *
     * @return
     */
    public static long getCurrentTimeInLong() {
        return System.currentTimeMillis();
    }

    /**
     * get current time as string, format is {@link #DEFAULT_DATE_FORMAT}
     *
     * @return
     */
    public static String getCurrentTimeInString() {
        return getTime(getCurrentTimeInLong());
    }

    /**
     * get current time as string in the given format
     *
     * @return
     */
    public static String getCurrentTimeInString(SimpleDateFormat dateFormat) {
        return getTime(getCurrentTimeInLong(), dateFormat);
    }

    /**
     * 获取指定日期("yyyy-MM-dd")的后一天
     */
    public static String getSpecifiedDayAfter(String specifiedDay) {
        Date date = null;
        try {
            date = DATE_FORMAT_DATE.parse(specifiedDay);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // This mutates the shared calendar. Calendar is lenient by default, so adding one to the
        // last day of a month rolls over to the first day of the next month, and likewise across
        // years.
        calendar.setTime(date);
        int day = calendar.get(Calendar.DATE);
        calendar.set(Calendar.DATE, day + 1);

        String dayAfter = DATE_FORMAT_DATE.format(calendar.getTime());
        return dayAfter;
    }

    /**
     * 获取更新截止时间
     *
     * @param updateTime
     * @return
     */
    public static String getUpdateTime(String updateTime) {
        String date = dateStringConver(updateTime);

        String hour = hourStringConver(updateTime);

        String endTime = "04:00:00";
        // Plain string comparison works because HH:mm:ss is zero-padded to a fixed width. An
        // update at 05:00:00 on day D yields D+1 04:00:00, one at 03:00:00 yields D 04:00:00, and
        // exactly 04:00:00 counts as already passed.
        if (hour.compareTo(endTime) >= 0) {
            date = getSpecifiedDayAfter(date);
        }

        date += " " + endTime;
        LogUtils.d(TAG, date);
        return date;
    }

    /**
     * 返回时间距离信息
     *
     * @param datetime
     * @return 时间单位为秒，小于60秒显示秒，大于等于1小时，显示小时，其余情况显示分钟
     */
    public static String getDoubleTime(int datetime) {
        String timeDisstr = "未知";
        // Negative input matches no branch and keeps "未知". Minutes are rounded to a whole number
        // and hours to one decimal: 125 gives "2分钟" and 5400 gives "1.5小时".
        if (datetime < 60 && datetime >= 0) {
            timeDisstr = String.valueOf(datetime) + "秒";
        } else if (datetime >= 60 && datetime < 3600) {
            float reFloat = datetime / 60.0f;
            DecimalFormat df = new DecimalFormat("0");
            String result = df.format(reFloat);
            timeDisstr = result + "分钟";
        } else if (datetime >= 3600) {
            float reFloat = datetime / 3600.0f;
            DecimalFormat df = new DecimalFormat("0.0");
            String result = df.format(reFloat);
            timeDisstr = result + "小时";
        }
        return timeDisstr;
    }

    /**
     * 返回距离距离
     *
     * @param distance
     * @return
     */
    public static String getDistance(int distance) {
        String stopDisStr = null;
        // Zero or negative distances return null; 1500 becomes 1.5 kilometres, shown as "1.5公里".
        if (distance > 0 && distance < 1000) {
            stopDisStr = distance + "米";
        } else if (distance >= 1000) {
            float disKM = distance / 1000.0f;
            DecimalFormat df = new DecimalFormat("0.0");
            String result = df.format(disKM);
            stopDisStr = result + "公里";
        }
        return stopDisStr;
    }
}

package com.tordevia.xiangyangtravel.app.utils.data;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date texts of the card records and the custom-bus calendar.
 */
public class DateUtils {

    /**
     * "yyyyMMddHHmmss" (a card record's time) as "yyyy-MM-dd HH:mm:ss"; other text is returned
     * unchanged.
     */
    public static String formatDate(String time) {
        return reformat(time, "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * A calendar day (month counted from 0) as "yyyy-MM-dd".
     */
    public static String formatDate(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());
    }

    /**
     * "yyyyMMdd" (a card's birth or issue date) as "yyyy年MM月dd日"; other text is returned
     * unchanged.
     */
    public static String formatDateTxt(String date) {
        return reformat(date, "yyyyMMdd", "yyyy年MM月dd日");
    }

    private static String reformat(String text, String from, String to) {
        if (text == null || text.length() != from.length()) {
            return text;
        }
        SimpleDateFormat in = new SimpleDateFormat(from, Locale.CHINA);
        in.setLenient(false);
        try {
            return new SimpleDateFormat(to, Locale.CHINA).format(in.parse(text));
        } catch (ParseException e) {
            return text;
        }
    }
}

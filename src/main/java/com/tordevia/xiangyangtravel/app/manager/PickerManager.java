package com.tordevia.xiangyangtravel.app.manager;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import cn.qqtheme.framework.a.c;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.UserSexInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.bidcard.BidRegionInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.oneway.OneWayTicketType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Each on*Picker call builds and shows a new dialog; nothing is kept between calls.
 */
public class PickerManager {
    private static PickerManager singleton = null;

    private PickerManager() {
    }

    public static PickerManager getInstance() {
        if (singleton == null) {
            synchronized (PickerManager.class) {
                if (singleton == null) {
                    singleton = new PickerManager();
                }
            }
        }
        return singleton;
    }

    /**
     * 区域选择dialog
     *
     * @param activity     activity
     * @param defaultValue 默认选中位置
     */
    public void onAreaPicker(Activity activity, int defaultValue, List<BidRegionInfo> bidRegionInfos, c.a_2<BidRegionInfo> listener) {

        c<BidRegionInfo> picker = new c<BidRegionInfo>(activity, bidRegionInfos);
        picker.b(20);

        picker.q(16);
        picker.a(3f);

        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int winHeight = outMetrics.heightPixels;     // 屏幕高度（像素）

        // A defaultValue of 2 skips the explicit selection and leaves the picker's own default;
        // any other value is passed on unchanged.
        if (defaultValue != 2) {
            picker.a(defaultValue);
        }
        picker.c(activity.getResources().getColor(R.color.text_plan_black));
        picker.a("选择区域");
        picker.e(activity.getResources().getColor(R.color.common_color_divider2));
        picker.i(activity.getResources().getColor(R.color.common_color_divider2));
        picker.o(15);
        picker.p(15);
        // The height is the screen height divided by 2.5 and truncated, e.g. a 1920 px tall screen
        // gives 768.
        picker.h((int) (winHeight / 2.5));
        picker.l(activity.getResources().getColor(R.color.text_plan_black));
        picker.m(activity.getResources().getColor(R.color.color_dialog_text));
        picker.a(listener);
        // Only the area picker makes this call with false; the other pickers leave this setting as
        // it is.
        picker.c(false);
        picker.l();
    }

    /**
     * 性别选择dialog
     *
     * @param activity     activity
     * @param defaultValue 默认选中位置
     * @param listener     监听器
     */
    public void onSexPicker(Activity activity, int defaultValue, List<UserSexInfo> userSexInfos, c.a_2<UserSexInfo> listener) {

        c<UserSexInfo> picker = new c<UserSexInfo>(activity, userSexInfos);
        picker.b(20);

        picker.q(16);
        picker.a(3f);

        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int winHeight = outMetrics.heightPixels;     // 屏幕高度（像素）

        // As in the area picker, 2 means no explicit selection.
        if (defaultValue != 2) {
            picker.a(defaultValue);
        }
        picker.c(activity.getResources().getColor(R.color.text_plan_black));
        picker.k(R.string.title_sex_select);
        picker.e(activity.getResources().getColor(R.color.common_color_divider2));
        picker.i(activity.getResources().getColor(R.color.common_color_divider2));
        picker.o(15);
        picker.p(15);
        picker.h((int) (winHeight / 2.5));
        picker.l(activity.getResources().getColor(R.color.text_plan_black));
        picker.m(activity.getResources().getColor(R.color.color_dialog_text));
        picker.a(listener);
        picker.l();
    }


    /**
     * 年份选择dialog
     *
     * @param activity     activity
     * @param year         默认选中时间
     * @param listener     监听器
     */
    public void onYearPicker(Activity activity, int year, c.a_2<Integer> listener) {
        // Twelve entries from the current year onward, e.g. year Y gives Y through Y+11; the list
        // is rebuilt on every call.
        List<Integer> yearInfos = new ArrayList<>();
        int yearNow = Calendar.getInstance().get(Calendar.YEAR);
        for (int i = 0; i < 12; i++) {
            yearInfos.add(yearNow + i);
        }
        c<Integer> picker = new c<Integer>(activity, yearInfos);
        picker.b(20);

        picker.q(16);
        picker.a(3f);

        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int winHeight = outMetrics.heightPixels;     // 屏幕高度（像素）

        // A year of 0 means no preselection. Without the boxing, the call would resolve to the int
        // overload used by the other pickers.
        if (year != 0) {
            // 按选项值选中，而非按位置
            picker.a(Integer.valueOf(year));
        }
        picker.c(activity.getResources().getColor(R.color.text_plan_black));
        picker.k(R.string.title_year_select);
        picker.e(activity.getResources().getColor(R.color.common_color_divider2));
        picker.i(activity.getResources().getColor(R.color.common_color_divider2));
        picker.o(15);
        picker.p(15);
        picker.h((int) (winHeight / 2.5));
        picker.l(activity.getResources().getColor(R.color.text_plan_black));
        picker.m(activity.getResources().getColor(R.color.color_dialog_text));
        picker.a(listener);
        picker.l();
    }

    /**
     * 单程票类型选择dialog
     *
     * @param activity     activity
     * @param defaultValue 默认选中位置
     */
    public void onOneWayTicketPicker(Activity activity, int defaultValue, List<OneWayTicketType> oneWayTicketTypes, c.a_2<OneWayTicketType> listener) {
        c<OneWayTicketType> picker = new c<>(activity, oneWayTicketTypes);
        // This picker passes 16 here where the other pickers pass 20.
        picker.b(16);

        picker.q(16);
        picker.a(3f);

        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int winHeight = outMetrics.heightPixels;     // 屏幕高度（像素）

        // As in the other pickers, 2 means no explicit selection.
        if (defaultValue != 2) {
            picker.a(defaultValue);
        }
        picker.c(activity.getResources().getColor(R.color.text_plan_black));
        picker.k(R.string.title_oneway_select);
        picker.e(activity.getResources().getColor(R.color.common_color_divider2));
        picker.i(activity.getResources().getColor(R.color.common_color_divider2));
        picker.o(15);
        picker.p(15);
        picker.h((int) (winHeight / 2.5));
        picker.l(activity.getResources().getColor(R.color.text_plan_black));
        picker.m(activity.getResources().getColor(R.color.color_dialog_text));
        picker.a(listener);
        picker.l();
    }
}

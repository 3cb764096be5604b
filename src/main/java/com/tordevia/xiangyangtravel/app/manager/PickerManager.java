/*
 * Builds and shows single-column picker dialogs from the SinglePicker library for regions, sex,
 * years and one-way ticket types. Each method creates a new picker over the given items and
 * applies nearly the same styling: text sizes, line spacing, colours from app resources, and a
 * height equal to the screen height divided by 2.5. It then sets an optional initial selection,
 * attaches the caller's listener and shows the dialog at once. The class holds no state; the
 * singleton only groups these methods, and the picked item reaches the caller solely through the
 * listener.
 */
package com.tordevia.xiangyangtravel.app.manager;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import cn.qqtheme.framework.picker.SinglePicker;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.UserSexInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.bidcard.BidRegionInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.oneway.OneWayTicketType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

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
    public void onAreaPicker(Activity activity, int defaultValue, List<BidRegionInfo> bidRegionInfos, SinglePicker.OnItemPickListener<BidRegionInfo> listener) {

        // The list is handed to the picker as given; the listener later receives one of these
        // BidRegionInfo items.
        SinglePicker<BidRegionInfo> picker = new SinglePicker<BidRegionInfo>(activity, bidRegionInfos);
        picker.setTextSize(20);

        picker.setTitleTextSize(16);
        // A line spacing of 3 times the text height spaces out the rows; every picker here uses
        // the same value.
        picker.setLineSpaceMultiplier(3f);

        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // Full display height in pixels, used only to size the dialog below.
        int winHeight = outMetrics.heightPixels;     // 屏幕高度（像素）

        // A defaultValue of 2 means no preselection and leaves the picker's own default row; any
        // other value is passed on as a position in bidRegionInfos.
        if (defaultValue != 2) {
            picker.setSelectedIndex(defaultValue);
        }
        picker.setTextColor(activity.getResources().getColor(R.color.text_plan_black));
        picker.setTitleText("选择区域");
        picker.setTopLineColor(activity.getResources().getColor(R.color.common_color_divider2));
        picker.setDividerColor(activity.getResources().getColor(R.color.common_color_divider2));
        picker.setCancelTextSize(15);
        picker.setSubmitTextSize(15);
        // The dialog height is 40% of the screen. For example, a 1920-pixel-tall display gives
        // (int)(1920 / 2.5) = 768 pixels.
        picker.setHeight((int) (winHeight / 2.5));
        picker.setCancelTextColor(activity.getResources().getColor(R.color.text_plan_black));
        picker.setSubmitTextColor(activity.getResources().getColor(R.color.color_dialog_text));
        picker.setOnItemPickListener(listener);
        // Only this picker turns off dismissal by touching outside the dialog; the other three
        // keep the library's setting.
        picker.setCanceledOnTouchOutside(false);
        picker.show();
    }

    /**
     * 性别选择dialog
     *
     * @param activity     activity
     * @param defaultValue 默认选中位置
     * @param listener     监听器
     */
    public void onSexPicker(Activity activity, int defaultValue, List<UserSexInfo> userSexInfos, SinglePicker.OnItemPickListener<UserSexInfo> listener) {

        // Same construction and styling as onAreaPicker, except that the title comes from a string
        // resource and touching outside keeps the library setting.
        SinglePicker<UserSexInfo> picker = new SinglePicker<UserSexInfo>(activity, userSexInfos);
        picker.setTextSize(20);

        picker.setTitleTextSize(16);
        picker.setLineSpaceMultiplier(3f);

        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int winHeight = outMetrics.heightPixels;     // 屏幕高度（像素）

        // As in onAreaPicker, 2 skips preselection and any other value is used as a list position.
        if (defaultValue != 2) {
            picker.setSelectedIndex(defaultValue);
        }
        picker.setTextColor(activity.getResources().getColor(R.color.text_plan_black));
        picker.setTitleText(R.string.title_sex_select);
        picker.setTopLineColor(activity.getResources().getColor(R.color.common_color_divider2));
        picker.setDividerColor(activity.getResources().getColor(R.color.common_color_divider2));
        picker.setCancelTextSize(15);
        picker.setSubmitTextSize(15);
        picker.setHeight((int) (winHeight / 2.5));
        picker.setCancelTextColor(activity.getResources().getColor(R.color.text_plan_black));
        picker.setSubmitTextColor(activity.getResources().getColor(R.color.color_dialog_text));
        picker.setOnItemPickListener(listener);
        picker.show();
    }


    /**
     * 年份选择dialog
     *
     * @param activity     activity
     * @param year         默认选中时间
     * @param listener     监听器
     */
    public void onYearPicker(Activity activity, int year, SinglePicker.OnItemPickListener<Integer> listener) {
        // Offers twelve consecutive years starting at the current year, from Y up to Y + 11, so
        // past years cannot be picked.
        List<Integer> yearInfos = new ArrayList<>();
        int yearNow = Calendar.getInstance().get(Calendar.YEAR);
        for (int i = 0; i < 12; i++) {
            yearInfos.add(yearNow + i);
        }
        SinglePicker<Integer> picker = new SinglePicker<Integer>(activity, yearInfos);
        picker.setTextSize(20);

        picker.setTitleTextSize(16);
        picker.setLineSpaceMultiplier(3f);

        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int winHeight = outMetrics.heightPixels;     // 屏幕高度（像素）

        // 0 means no preselection; any other year is handed to the library unchanged, even if it
        // is not among the twelve generated values.
        if (year != 0) {
            // 按选项值选中，而非按位置
            picker.setSelectedItem(Integer.valueOf(year));
        }
        picker.setTextColor(activity.getResources().getColor(R.color.text_plan_black));
        picker.setTitleText(R.string.title_year_select);
        picker.setTopLineColor(activity.getResources().getColor(R.color.common_color_divider2));
        picker.setDividerColor(activity.getResources().getColor(R.color.common_color_divider2));
        picker.setCancelTextSize(15);
        picker.setSubmitTextSize(15);
        picker.setHeight((int) (winHeight / 2.5));
        picker.setCancelTextColor(activity.getResources().getColor(R.color.text_plan_black));
        picker.setSubmitTextColor(activity.getResources().getColor(R.color.color_dialog_text));
        picker.setOnItemPickListener(listener);
        picker.show();
    }

    /**
     * 单程票类型选择dialog
     *
     * @param activity     activity
     * @param defaultValue 默认选中位置
     */
    public void onOneWayTicketPicker(Activity activity, int defaultValue, List<OneWayTicketType> oneWayTicketTypes, SinglePicker.OnItemPickListener<OneWayTicketType> listener) {
        SinglePicker<OneWayTicketType> picker = new SinglePicker<>(activity, oneWayTicketTypes);
        // Unlike the other pickers, item text here is 16 instead of 20; the title, buttons and
        // height stay the same.
        picker.setTextSize(16);

        picker.setTitleTextSize(16);
        picker.setLineSpaceMultiplier(3f);

        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int winHeight = outMetrics.heightPixels;     // 屏幕高度（像素）

        // Same rule as the other position-based pickers: 2 leaves the default row, and other
        // values select by position in oneWayTicketTypes.
        if (defaultValue != 2) {
            picker.setSelectedIndex(defaultValue);
        }
        picker.setTextColor(activity.getResources().getColor(R.color.text_plan_black));
        picker.setTitleText(R.string.title_oneway_select);
        picker.setTopLineColor(activity.getResources().getColor(R.color.common_color_divider2));
        picker.setDividerColor(activity.getResources().getColor(R.color.common_color_divider2));
        picker.setCancelTextSize(15);
        picker.setSubmitTextSize(15);
        picker.setHeight((int) (winHeight / 2.5));
        picker.setCancelTextColor(activity.getResources().getColor(R.color.text_plan_black));
        picker.setSubmitTextColor(activity.getResources().getColor(R.color.color_dialog_text));
        // The selection reaches the caller only through this listener; the method itself returns
        // nothing.
        picker.setOnItemPickListener(listener);
        picker.show();
    }
}

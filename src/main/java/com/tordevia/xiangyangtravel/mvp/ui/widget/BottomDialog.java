/*
 * Builds and shows bottom-anchored dialogs through one shared instance obtained from
 * getInitialization: a wrapper for a caller's own view, a two-choice avatar picker, a card balance
 * sheet with a top-up button, and a weekday picker. Each show method takes or inflates a view,
 * sets it as content, sizes it from the screen width, pins the window to the bottom with the
 * BottomDialog animation style, shows it and returns the Dialog. Choices go back through the
 * nested listener interfaces, each listener call paired with a dismiss. The weekday picker keeps
 * its working state in the fields map and isWhether, so that state is shared by every caller of
 * the single instance.
 */
package com.tordevia.xiangyangtravel.mvp.ui.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.tordevia.xiangyangtravel.R;

import java.util.HashMap;

/**
 * 底部弹出式dialog类
 *
 */

public class BottomDialog {
    /**
     * Holder idiom: the nested class is loaded, and the instance created, only on the first call
     * to getInitialization, and JVM class initialization makes that creation happen once even
     * across threads.
     */
    private static class SingletonHolder {
        /**
         * The suppression covers the static instance; the class itself keeps no Context in any
         * field.
         */
        @SuppressLint("StaticFieldLeak")
        private static final BottomDialog instance = new BottomDialog();
    }

    /**
     * 单例获取BottomDialog对象
     */
    public static BottomDialog getInitialization() {
        return SingletonHolder.instance;
    }

    /**
     * @param dp
     * @return dp转像素
     */
    private int dp2px(Context context, float dp) {
        // Multiplies dp by the display density and truncates to int, e.g. 16dp at density 2.75
        // gives 44px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    //条目选择回调接口
    public interface onItemSelectListener {
        void onItemSelect(String chooseText);
    }

    //条目选择回调接口
    public interface onTicketSelectListener {
        void onItemSelect(long chooseId, String chooseText);
    }

    //条目选择回调接口
    public interface onTicketGivenSelectListener {
        void onItemSelect(String chooseId, String gradeName);
    }

    //头像选择监听
    public interface PhotoSelectionLinsten {
        /**
         * Receives 1 or 2 for the two avatar choices and 0 when cancelled.
         */
        void setPhotoSelect(int chooseId);
    }

    //WeekSelection监听
    public interface WeekSelectionLinsten {
        /**
         * Receives comma-separated day codes from 1 for Monday to 7 for Sunday, an empty string,
         * or, on cancel, the string the dialog was opened with.
         */
        void setWeekSelect(String week);
    }

    /**
     * Starts true and is cleared by the weekday dialog's confirm handler once any day is checked;
     * while it is true the listener gets an empty string. As the instance is a singleton, its
     * value carries over between dialogs.
     */
    private boolean isWhether = true;
    /**
     * Day code to checked state, recreated by each showWeekBottomDialog call and filled by
     * setWeekSelect just before it is read.
     */
    private HashMap<String, Boolean> map;

    /**
     * 底部弹框Dialog的显示
     *
     * @param context 上下文内容
     * @param view    布局view
     */
    public Dialog showBottomDialog(Context context, View view) {
        final Dialog dialog = new Dialog(context, R.style.BottomDialog);
        dialog.setContentView(view);
        // setContentView has just attached the view to a parent, which gives it layout params; the
        // cast relies on those being margin params.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Width is screen width minus 16dp, e.g. 1080px at density 3 gives 1032px, and the 8dp
        // bottom margin becomes 24px.
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels - dp2px(context, 16f);
        layoutParams.bottomMargin = dp2px(context, 8f);
        view.setLayoutParams(layoutParams);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        // Bottom gravity anchors the window at the lower edge of the screen.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
        return dialog;
    }

    /**
     * 自定义底部个人信息头像选择dialog
     *
     * @param context 上下文内容
     */
    public Dialog showBottomPhotoDialog(Context context, final PhotoSelectionLinsten linsten) {
        final Dialog dialog = new Dialog(context, R.style.BottomDialog);
        // Inflated with a null root, so the view has no layout params until setContentView
        // attaches it below.
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_bottom_select_photo, null);
        TextView tvUserMan = (TextView) view.findViewById(R.id.tv_user_man);
        TextView tvUserWomen = (TextView) view.findViewById(R.id.tv_user_women);
        TextView tvUserCancle = (TextView) view.findViewById(R.id.tv_user_cancle);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Same sizing as showBottomDialog: screen width less 16dp, with an 8dp bottom margin.
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels - dp2px(context, 16f);
        layoutParams.bottomMargin = dp2px(context, 8f);
        view.setLayoutParams(layoutParams);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        // Each option reports its code before closing: man 1, women 2, cancel 0.
        tvUserMan.setOnClickListener(v -> {
            linsten.setPhotoSelect(1);
            dialog.dismiss();
        });
        tvUserWomen.setOnClickListener(v -> {
            linsten.setPhotoSelect(2);
            dialog.dismiss();
        });
        tvUserCancle.setOnClickListener(v -> {
            linsten.setPhotoSelect(0);
            dialog.dismiss();
        });
        dialog.show();
        return dialog;
    }

    /**
     * 底部卡片信息Dialog的显示
     *
     * @param context 上下文内容
     */
    public Dialog showTaxiCardDialog(Context context, String cardName, long cardBalance,
                                     String cardNumber, final PayForSelectionLinsten linsten) {
        final Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_bottom_taxi_card, null);
        TextView tvTaxiCardNumber = view.findViewById(R.id.tv_taxi_card_number);
        TextView tvTaxiCardName = view.findViewById(R.id.tv_taxi_card_name);
        TextView tvTaxiCardAmount = view.findViewById(R.id.tv_taxi_card_amount);
        Button btQueryCardTopUp = view.findViewById(R.id.bt_query_card_top_up);
        dialog.setContentView(view);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // This sheet spans the full screen width with no side inset or bottom margin, unlike the
        // two methods above.
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        // An empty name or number leaves whatever text the layout already shows.
        if (!TextUtils.isEmpty(cardName)) {
            tvTaxiCardName.setText(cardName);
        }
        if (!TextUtils.isEmpty(cardNumber)) {
            tvTaxiCardNumber.setText(cardNumber);
        }
        // Zero shows as the text 0.00; any other balance is printed as the raw long, e.g. 1250
        // shows as 1250 with no decimal point.
        String amount = cardBalance != 0 ? "" + cardBalance : "0.00";
        tvTaxiCardAmount.setText(amount);
        btQueryCardTopUp.setOnClickListener(v -> {
            dialog.dismiss();
            linsten.setPayFor();
        });
        // The back icon only closes the sheet and does not call the listener.
        view.findViewById(R.id.iv_back).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        return dialog;
    }

    public Dialog showWeekBottomDialog(Context context, String week, final WeekSelectionLinsten linsten) {
        // A fresh map for each call, held in a field shared by the single instance.
        map = new HashMap<>();
        final Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_week_bottom, null);
        CheckBox cbSunday = (CheckBox) view.findViewById(R.id.cb_sunday);
        CheckBox cbMonday = (CheckBox) view.findViewById(R.id.cb_monday);
        CheckBox cbTuesday = (CheckBox) view.findViewById(R.id.cb_tuesday);
        CheckBox cbWednesday = (CheckBox) view.findViewById(R.id.cb_wednesday);
        CheckBox cbThursday = (CheckBox) view.findViewById(R.id.cb_thursday);
        CheckBox cbFriday = (CheckBox) view.findViewById(R.id.cb_friday);
        CheckBox cbSaturday = (CheckBox) view.findViewById(R.id.cb_saturday);
        TextView tvWeekSure = (TextView) view.findViewById(R.id.tv_week_sure);
        TextView tvWeekCancel = (TextView) view.findViewById(R.id.tv_week_cancel);
        dialog.setContentView(view);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        // week holds comma-separated day codes; empty or "0" means no day is preset. E.g. "1,3,7"
        // checks Monday, Wednesday and Sunday.
        if (!TextUtils.isEmpty(week) && !week.equals("0")) {
            // The character class [,] splits on each comma, the same as a plain comma pattern.
            String[] split = week.split("[,]");
            for (int i = 0; i < split.length; i++) {
                CheckBox checkBox = null;
                if (split[i].equals("1")) {
                    checkBox = cbMonday;
                } else if (split[i].equals("2")) {
                    checkBox = cbTuesday;
                } else if (split[i].equals("3")) {
                    checkBox = cbWednesday;
                } else if (split[i].equals("4")) {
                    checkBox = cbThursday;
                } else if (split[i].equals("5")) {
                    checkBox = cbFriday;
                } else if (split[i].equals("6")) {
                    checkBox = cbSaturday;
                } else if (split[i].equals("7")) {
                    checkBox = cbSunday;
                } else {
                    // Any token outside 1 to 7, including a code with spaces around it, is
                    // skipped, so checkBox is never null at setChecked.
                    continue;
                }
                checkBox.setChecked(true);
            }
        }
        tvWeekSure.setOnClickListener(v -> {
            StringBuilder weekBuilder = new StringBuilder();
            // Refreshes map from the current checkbox states before it is read.
            setWeekSelect(cbSunday, cbMonday, cbTuesday, cbWednesday, cbThursday, cbFriday, cbSaturday);
            // Codes are joined in HashMap iteration order, which is not tied to insertion order;
            // the empty-builder check keeps the first code bare, so Monday and Friday checked give
            // 1 and 5 with one comma between them.
            for (String week1 : map.keySet()) {
                if (map.get(week1)) {
                    isWhether = false;
                    if (!TextUtils.isEmpty(weekBuilder)) {
                        week1 = "," + week1;
                    }
                    weekBuilder.append(week1);
                }
            }
            linsten.setWeekSelect(isWhether ? "" : weekBuilder.toString().trim());
            dialog.dismiss();
        });
        tvWeekCancel.setOnClickListener(v -> {
            // Cancel hands back the string the dialog was opened with, so the caller's value stays
            // the same.
            linsten.setWeekSelect(week);
            dialog.dismiss();
        });
        dialog.show();
        return dialog;
    }

    /**
     * 判断周几是否勾选
     */
    private void setWeekSelect(CheckBox cbSunday, CheckBox cbMonday, CheckBox cbTuesday, CheckBox cbWednesday,
                               CheckBox cbThursday, CheckBox cbFriday, CheckBox cbSaturday) {
        // Uses the same codes the dialog parses, Monday 1 through Saturday 6 and Sunday 7; all
        // seven keys are rewritten on each call, so afterwards the map holds exactly these seven
        // entries.
        boolean isSunday = cbSunday.isChecked();
        boolean isMonday = cbMonday.isChecked();
        boolean isTuesday = cbTuesday.isChecked();
        boolean isWednesday = cbWednesday.isChecked();
        boolean isThursday = cbThursday.isChecked();
        boolean isFriday = cbFriday.isChecked();
        boolean isSaturday = cbSaturday.isChecked();
        map.put("1", isMonday);
        map.put("2", isTuesday);
        map.put("3", isWednesday);
        map.put("4", isThursday);
        map.put("5", isFriday);
        map.put("6", isSaturday);
        map.put("7", isSunday);
    }

    /**
     * 充值按钮点击监听
     */
    public interface PayForSelectionLinsten {
        /**
         * Called by the card dialog's top-up button, after the dialog has been dismissed.
         */
        void setPayFor();
    }
}

/*
 * Static helpers that build, style and show the app's dialogs from anywhere that has a Context.
 * The alert and two-button helpers go through the shared commomDialog and tipDialog fields. Each
 * of them first calls dismiss(), which closes and clears both fields, then stores and shows a new
 * dialog, so at most one of the two is held at a time. The picture, coupon, ticket, protocol and
 * other helpers create their dialog, keep no reference to it and show it, so dismiss() cannot
 * close them. The recharge prompt goes through showTwoDialog with a listener that opens the
 * recharge screen.
 */
package com.tordevia.xiangyangtravel.mvp.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.bean.entity.ProductModel;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.coupon.CouponShowInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral.OrderDetailInfo;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.balance.AccountRechargeActivity;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.sub.AdvPicDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.sub.CommomDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.sub.CommomTipDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.sub.CouponShowDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.sub.InvoicePdfDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.sub.LeasePicDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.sub.NoticePicDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.sub.PictureShowDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.sub.RideTicketBuyDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.sub.StorePickUpDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.sub.TicketRedeemDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.sub.TicketRedeemResultDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.sub.UploadExampleDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.sub.UserProtocolPrivateDialog;

public class DialogUtils {
    public static Dialog bottomDialog;
    /**
     * 默认按钮显示
     */
    private static final String RIGHT_TEXT_DEFAULT = "确定";

    /**
     * Last alert or two-button dialog shown. Each showAlertDialog and showTwoDialog call replaces
     * it, and dismiss() clears it.
     */
    public static CommomDialog commomDialog;

    /**
     * Last dialog from showAlertTipDialog; dismiss() closes and clears it the same way as
     * commomDialog.
     */
    public static CommomTipDialog tipDialog;


    /**
     * Closes both tracked dialogs and nulls the fields, so a second call does nothing and the next
     * show helper starts from an empty slot.
     */
    public static void dismiss() {
        if (commomDialog != null) {
            commomDialog.dismiss();
            commomDialog = null;
        }
        if (tipDialog != null) {
            tipDialog.dismiss();
            tipDialog = null;
        }
    }


    /**
     * 广告图片
     *
     * @param context
     * @param listener
     */
    public static void showAdvPicDialog(Context context, OnCloseListener listener) {
        AdvPicDialog noticePicDialog = new AdvPicDialog(context, listener);
        // The window background is made transparent before show, so only the dialog's own layout
        // is drawn, with no default window frame around it.
        noticePicDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        noticePicDialog.show();
    }


    /**
     * alertDialog 只有一个按钮，默认显示"确定"
     *
     * @param context
     * @param msg         ,内容
     * @param mListenter,按钮触发事件
     */
    public static void showAlertDialog(final Context context, SpannableStringBuilder msg, OnCloseListener mListenter) {
        // Closing the previous tracked dialog first keeps alerts from stacking, because the old
        // one is dismissed before commomDialog is overwritten.
        dismiss();
        commomDialog = new CommomDialog(context, R.style.dialog, msg,
                mListenter);
        commomDialog.setPositiveButton(RIGHT_TEXT_DEFAULT);
        commomDialog.show();

    }

    /**
     * alertDialog 只有一个按钮
     *
     * @param context
     * @param msg     ,内容
     */
    public static void showAlertDialog(final Context context, String msg) {
        dismiss();
        // No listener is handed to this constructor, unlike the other overloads.
        commomDialog = new CommomDialog(context, R.style.dialog, msg);
        commomDialog.setPositiveButton(RIGHT_TEXT_DEFAULT);
        commomDialog.show();

    }

    /**
     * alertDialog 只有一个按钮，默认显示"确定"
     *
     * @param context
     * @param msg         ,内容
     * @param mListenter,按钮触发事件
     */
    public static void showAlertDialog(final Context context, String msg, OnCloseListener mListenter) {
        dismiss();
        commomDialog = new CommomDialog(context, R.style.dialog, msg,
                mListenter);
        commomDialog.setPositiveButton(RIGHT_TEXT_DEFAULT);
        commomDialog.show();

    }

    /**
     * alertDialog 只有一个按钮
     *
     * @param context
     * @param msg         ,内容
     * @param leftText    ,按钮文字
     * @param mListenter,按钮触发事件
     */
    public static void showAlertDialog(final Context context, String msg, String leftText, OnCloseListener mListenter) {
        dismiss();
        commomDialog = new CommomDialog(context, R.style.dialog, msg, mListenter);
        // leftText becomes the positive button, so it replaces the default text for this
        // single-button alert.
        commomDialog.setPositiveButton(leftText);
        commomDialog.show();

    }

    /**
     * alertDialog 只有一个按钮
     *
     * @param context
     * @param msg
     */
    public static void showAlertTipDialog(final Context context, String msg) {
        // dismiss() also closes any open commomDialog, so a tip replaces a visible alert as well
        // as an earlier tip.
        dismiss();
        tipDialog = new CommomTipDialog(context, R.style.dialog, msg);
        tipDialog.setPositiveButton(RIGHT_TEXT_DEFAULT);
        tipDialog.show();
    }


    /**
     * 优惠券
     *
     * @param context
     * @param couponShowInfo
     * @param listener
     */
    public static void showCouponDialog(Context context, CouponShowInfo couponShowInfo, OnCloseListener listener) {
        // The coupon dialog is not stored, so dismiss() does not reach it.
        new CouponShowDialog(context, couponShowInfo, listener).show();
    }

    /**
     * 充值提示
     *
     * @param context
     * @param balance
     */
    public static void showDialogIsGoAccountRecharge(final Context context, final int balance) {
        // The prompt goes through showTwoDialog, so it replaces any tracked alert. "立即充值" is the
        // positive button and "取消" the negative one.
        DialogUtils.showTwoDialog(context, "您的账户余额不足，请充值。", "立即充值", "取消", new OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                // Only a confirm click acts here: the dialog is closed and then the recharge
                // screen is opened, while a cancel click does nothing in this listener. The cast
                // requires context to be an Activity, or it throws ClassCastException.
                if (confirm) {
                    dialog.dismiss();
                    toRechargeActivity((Activity) context, balance);
                }

            }
        });
    }


    public static void showExampleDialog(final Context context, int type) {
        new UploadExampleDialog(context, type).show();
    }


    /**
     * pdf
     *
     * @param context
     */
    public static void showInvoicePdfDialog(Context context, String url) {
        InvoicePdfDialog noticePicDialog = new InvoicePdfDialog(context, url);
        noticePicDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        noticePicDialog.show();
    }

    /**
     * 租赁协议
     *
     * @param context
     * @param listener
     */
    public static void showLeasePicDialog(Context context, OnCloseListener listener) {
        LeasePicDialog noticePicDialog = new LeasePicDialog(context, listener);
        noticePicDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        noticePicDialog.show();
    }

    /**
     * 公告图片
     *
     * @param context
     * @param listener
     */
    public static void showNoticePicDialog(Context context, OnCloseListener listener) {
        new NoticePicDialog(context, listener).show();
    }



    /**
     * 图片
     *
     * @param context
     */
    public static void showPictureShowDialog(Context context, String url) {
        PictureShowDialog noticePicDialog = new PictureShowDialog(context, url);
        noticePicDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        noticePicDialog.show();

    }

    /**
     * 协议
     *
     * @param context
     */
    public static void showProtocolPolicy(Context context, OnCloseListener listener) {
        UserProtocolPrivateDialog userProtocolDialog = new UserProtocolPrivateDialog(context, listener);
        // Neither the back key nor a touch outside closes the protocol dialog, so it can only be
        // left through its own controls and the listener.
        userProtocolDialog.setCanceledOnTouchOutside(false);
        userProtocolDialog.setCancelable(false);
        userProtocolDialog.show();
    }

    /**
     * 核销二维码
     *
     * @param context
     */
    public static void showStorePickDialog(Context context, OrderDetailInfo orderDetailInfo, OnCloseListener listener) {
        StorePickUpDialog storePickUpDialog = new StorePickUpDialog(context, orderDetailInfo, listener);
        // Set up the same way as the protocol dialog, so the pickup dialog stays up until its own
        // controls close it.
        storePickUpDialog.setCanceledOnTouchOutside(false);
        storePickUpDialog.setCancelable(false);
        storePickUpDialog.show();
    }

    /**
     * 骑行券购买
     *
     * @param context
     * @param listener
     */
    public static void showTicketBuyDialog(Context context, OnCloseListener listener) {
        new RideTicketBuyDialog(context, listener).show();
    }

    /**
     * 骑行券兑换
     *
     * @param context
     * @param title
     * @param picPath
     * @param listener
     */
    public static void showTicketRedeemDialog(Context context, String title, String picPath, OnCloseListener listener) {
        new TicketRedeemDialog(context, title, picPath, listener).show();
    }

    /**
     * 兑换状态
     *
     * @param context
     * @param title
     * @param type
     */
    public static void showTicketRedeemStatusDialog(Context context, String title, String type, int res, OnCloseListener listener) {
        TicketRedeemResultDialog dialog = new TicketRedeemResultDialog(context, title, type, listener);
        // res is applied after construction and before show, so the image is in place when the
        // dialog first appears.
        dialog.setImageResource(res);
        dialog.show();
    }




    /**
     * showTwoButtonDialog
     *
     * @param mActivity
     * @param msg
     * @param text1
     * @param text2
     * @param mListenter
     */
    public static void showTwoDialog(final Context mActivity, SpannableStringBuilder msg, String text1,
                                     String text2, OnCloseListener mListenter) {
        // text1 labels the positive button and text2 the negative one; the SpannableStringBuilder
        // overload lets styled message text through.
        dismiss();
        commomDialog = new CommomDialog(mActivity, R.style.dialog,
                msg, mListenter);
        commomDialog.setPositiveButton(text1);
        commomDialog.setNegativeButton(text2);
        commomDialog.show();
    }

    /**
     * showTwoButtonDialog
     *
     * @param mActivity
     * @param msg
     * @param text1
     * @param text2
     * @param mListenter
     */
    public static void showTwoDialog(final Context mActivity, String msg, String text1,
                                     String text2, OnCloseListener mListenter) {
        dismiss();
        commomDialog = new CommomDialog(mActivity, R.style.dialog,
                msg, mListenter);
        commomDialog.setPositiveButton(text1);
        commomDialog.setNegativeButton(text2);
        commomDialog.show();
    }

    /**
     * Builds a ProductModel describing an account top-up and passes it to the recharge screen
     * under the key "pay_commodity_info". The int balance from showDialogIsGoAccountRecharge
     * widens to long here.
     */
    private static void toRechargeActivity(Activity mActivity, long balance) {
        Intent intent = new Intent(mActivity, AccountRechargeActivity.class);
        Bundle bundle = new Bundle();
        ProductModel productModel = new ProductModel();
        productModel.setAccountBalance(balance);
        productModel.setSmall(false);
        productModel.setProductTitle("襄阳出行账户充值");
        productModel.setProductNote(mActivity.getResources().getString(R.string.txt_recharge_explain));
        bundle.putSerializable("pay_commodity_info", productModel);
        intent.putExtras(bundle);
        // Request code 1 means the result comes back to mActivity's onActivityResult with
        // requestCode 1.
        mActivity.startActivityForResult(intent, 1);
    }
}

/*
 * Builds and shows bottom-anchored payment dialogs from one shared instance. The dialogs are: an
 * account-only payment dialog, one offering the account plus the ali, wx and jd rows, one that
 * adds a coupon picker and reports a discounted amount, and a recharge dialog without the account
 * row. Each show method closes the previously tracked dialog through closePayDialog, inflates its
 * layout and sizes it with setBottomDialogSetting. The selected channel is kept in payState as 0
 * (account), 1 (ali), 2 (wx) or 4 (jd) and reported through a listener on commit. Because the
 * instance is shared, the view fields, payState and the coupon fields describe the most recently
 * shown dialog.
 */
package com.tordevia.xiangyangtravel.app.manager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.MoneyToTxt;
import com.tordevia.xiangyangtravel.app.utils.usermodelutils.dialogutils.RegisteredDialog;
import com.tordevia.xiangyangtravel.mvp.bean.entity.ProductModel;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.coupon.CouponPayInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.coupon.TUserCouponEntity;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.coupon.CouponAccountParams;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.balance.AccountRechargeActivity;
import com.tordevia.xiangyangtravel.mvp.ui.adapter.coupon.CouponSingleAdapter;

import java.util.ArrayList;
import java.util.List;

public class TranPayManager {

    /**
     * 单例模式
     */
    public static TranPayManager getInitialization() {
        // The holder class is initialised only when this method first reads it, so class
        // initialisation creates the instance lazily and exactly once without any locking here.
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        /**
         * The instance lives for the whole process while its fields hold dialogs and views of
         * whichever Activity showed a dialog last; the annotation suppresses the lint check for
         * static fields holding such objects.
         */
        @SuppressLint("StaticFieldLeak")
        private static final TranPayManager instance = new TranPayManager();

    }

    /**
     * Pay dialog currently tracked; closePayDialog dismisses it before each new pay dialog is
     * built. The coupon picker uses its own local Dialog and is not stored here.
     */
    Dialog bottomDialog;
    /**
     * Coupon entity the picker reports: the preselected row when it opens, then the last tapped
     * row.
     */
    TUserCouponEntity couponEntity;
    /**
     * JSON of CouponAccountParams for the applied coupon, or null after the no-coupon row was
     * picked; handed to CouponPaySelectListener.setCommit.
     */
    String couponToPayReq = null;
    /**
     * Amount to pay after the coupon, in the unit yuanToFen returns. showCouponPayDialog starts it
     * at the full order amount, and it is what the coupon commit compares with the balance and
     * reports.
     */
    long couponAmount = 0;
    /**
     * Index into the picker's list, where 0 is the no-coupon row, so 1 is the user's first coupon,
     * the one showCouponPayDialog applies by default.
     */
    int selectCoupon = 1;
    private RelativeLayout rlBack;
    private TextView tvPayState;
    private TextView tvPayAmount;
    private TextView llAliPay;
    private TextView llWxPay;
    private TextView llJdPay;
    private Button btnCommit;
    private CheckBox cbAliPay;
    private CheckBox cbWxPay;
    private CheckBox cbJdPay;
    private LinearLayout llAliPayLayout;
    private LinearLayout llWechatPayLayout;
    private LinearLayout llJdPayLayout;
    private LinearLayout llXyPay;
    private CheckBox cbXyPay;
    private TextView tvAccountBalance;
    /**
     * Selected channel code read by the commit handlers: -1 before a default is applied, 0
     * account, 1 ali, 2 wx, 4 jd.
     */
    private int payState;

    /**
     * 账户支付 乘车支付
     */
    public Dialog showAccountPayDialog(Activity context, int accountAmount, String state, String amount,
                                       PaySelectionListener listener) {
        // Reset first so a value left by an earlier dialog is not read; it becomes 0 below once
        // the account row is checked.
        payState = -1;
        // The earlier pay dialog must be dismissed before the fields are pointed at this dialog's
        // views, since they are shared.
        closePayDialog();
        bottomDialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_pay_account, null);
        rlBack = contentView.findViewById(R.id.rl_back);
        tvPayState = contentView.findViewById(R.id.tv_pay_state);
        tvPayAmount = contentView.findViewById(R.id.tv_pay_amount);
        tvAccountBalance = contentView.findViewById(R.id.tv_dialog_pay_channel_choose_account_balance);
        llXyPay = contentView.findViewById(R.id.ll_xy_pay);
        cbXyPay = contentView.findViewById(R.id.cb_xy_pay);
        btnCommit = contentView.findViewById(R.id.btn_commit);
        setBottomDialogSetting(context, contentView, bottomDialog);
        if (!TextUtils.isEmpty(state))
            tvPayState.setText(state);
        if (!TextUtils.isEmpty(amount))
            tvPayAmount.setText(amount);
        // Back only dismisses; onCloseListener is never invoked from this dialog.
        rlBack.setOnClickListener(view -> {
            bottomDialog.dismiss();
        });
        llXyPay.setOnClickListener(view -> {
            cbXyPay.setChecked(true);
            payState = 0;
        });
        // The account row is the only channel here and starts checked, so payState is 0 from the
        // start and tapping the row only reasserts it.
        cbXyPay.setChecked(true);
        payState = 0;

        // A zero balance skips parseAmount and shows the literal 0.00; any other value is
        // formatted by parseAmount and put into the text_pay_mine format string.
        String mAccountBalance = "0.00";
        if (accountAmount != 0) {
            mAccountBalance = MoneyToTxt.parseAmount(accountAmount);
        }
        if (!TextUtils.isEmpty(mAccountBalance)) {
            String accountBalanceTxt = String.format(context.getResources().getString(R.string.text_pay_mine),
                    mAccountBalance);
            tvAccountBalance.setText(accountBalanceTxt);
        }
        // With the account chosen, an amount other than the literal "0.00" goes through yuanToFen
        // and is compared with accountAmount. A larger value opens the recharge prompt instead of
        // committing, e.g. 1250 against a balance of 1000. For "0.00" it commits only when
        // accountAmount is not below yuanToFen of it. Every branch then dismisses the dialog, so
        // after the prompt the listener is not called; amount must be non-null here.
        btnCommit.setOnClickListener(view -> {
            if (payState == 0) {
                if (!amount.equals("0.00")) {
                    if (MoneyToTxt.yuanToFen(amount) > accountAmount) {
                        // The left button opens the recharge screen with the current balance; the
                        // right button only closes the prompt.
                        RegisteredDialog.getRegisterDialog(context, "您的账户余额不足，请充值。", "立即充值", "取消", new RegisteredDialog.OnDialogLinster() {
                            @Override
                            public void rightButton() {

                            }

                            @Override
                            public void leftButton() {
                                toRechargeActivity(context, accountAmount);
                            }
                        });
                    } else {
                        listener.setCommit(payState);
                    }
                } else {
                    if (accountAmount >= MoneyToTxt.yuanToFen(amount)) {
                        listener.setCommit(payState);
                    }
                }
            } else {
                listener.setCommit(payState);
            }
            bottomDialog.dismiss();
        });
        bottomDialog.show();
        return bottomDialog;
    }


    /**
     * 在线支付 乘车支付 所有支付方式
     */
    public Dialog showAllPayMethodDialog(Activity context, String state, String amount, User user, PaySelectionListener listener) {
        payState = -1;
        // The balance is read once when the dialog opens and captured by the commit handler, so
        // later balance changes are not seen by its check.
        int accountAmount = user.getBalance();
        closePayDialog();
        bottomDialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_pay_all, null);
        llJdPayLayout = contentView.findViewById(R.id.ll_dialog_pay_channel_choose_jd);
        View line = contentView.findViewById(R.id.view_jd_line);
        tvPayState = contentView.findViewById(R.id.tv_pay_state);
        tvPayAmount = contentView.findViewById(R.id.tv_pay_amount);
        cbXyPay = contentView.findViewById(R.id.cb_xy_pay);
        cbAliPay = contentView.findViewById(R.id.cb_ali_pay);
        cbWxPay = contentView.findViewById(R.id.cb_wx_pay);
        cbJdPay = contentView.findViewById(R.id.cb_jd_pay);
        TextView tvPayBalance = contentView.findViewById(R.id.tv_online_account);
        setBottomDialogSetting(context, contentView, bottomDialog);
        // The jd row and its divider are shown or hidden together by the user's flag; while the
        // row is gone it cannot be tapped, so payState 4 cannot be chosen.
        if (user.isShowJD()) {
            llJdPayLayout.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
        } else {
            llJdPayLayout.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(state))
            tvPayState.setText(state);
        if (!TextUtils.isEmpty(amount))
            tvPayAmount.setText(amount);
        String mAccountBalance = "0.00";
        if (accountAmount != 0) {
            mAccountBalance = MoneyToTxt.parseAmount(accountAmount);
        }
        if (!TextUtils.isEmpty(mAccountBalance)) {
            String accountBalanceTxt = String.format(context.getResources().getString(R.string.text_pay_mine),
                    mAccountBalance);
            tvPayBalance.setText(accountBalanceTxt);
        }
        // The account row is checked by default, so committing without tapping a row pays from the
        // account.
        contentView.findViewById(R.id.ll_xy_pay).setEnabled(true);
        cbXyPay.setChecked(true);
        payState = 0;
        // Unlike the account-only dialog, back here reports onCloseListener before dismissing.
        contentView.findViewById(R.id.iv_back).setOnClickListener(view -> {
            listener.onCloseListener();
            bottomDialog.dismiss();
        });
        // Each row handler checks its own box and clears the other three, so one channel is
        // checked at a time, and stores its code in payState.
        contentView.findViewById(R.id.ll_xy_pay).setOnClickListener(view -> {
            cbAliPay.setChecked(false);
            cbWxPay.setChecked(false);
            cbXyPay.setChecked(true);
            cbJdPay.setChecked(false);
            payState = 0;
        });
        contentView.findViewById(R.id.ll_ali_pay).setOnClickListener(view -> {
            cbAliPay.setChecked(true);
            cbWxPay.setChecked(false);
            cbXyPay.setChecked(false);
            cbJdPay.setChecked(false);
            payState = 1;
        });
        contentView.findViewById(R.id.ll_wx_pay).setOnClickListener(view -> {
            cbAliPay.setChecked(false);
            cbWxPay.setChecked(true);
            cbXyPay.setChecked(false);
            cbJdPay.setChecked(false);
            payState = 2;
        });
        contentView.findViewById(R.id.ll_jd_pay).setOnClickListener(view -> {
            cbAliPay.setChecked(false);
            cbWxPay.setChecked(false);
            cbXyPay.setChecked(false);
            cbJdPay.setChecked(true);
            payState = 4;
        });
        // Same balance check as in showAccountPayDialog: only payState 0 is compared with
        // accountAmount, and other channels commit directly.
        contentView.findViewById(R.id.btn_commit).setOnClickListener(view -> {
            if (payState == 0) {
                if (!amount.equals("0.00")) {
                    if (MoneyToTxt.yuanToFen(amount) > accountAmount) {
                        RegisteredDialog.getRegisterDialog(context, "您的账户余额不足，请充值。", "立即充值", "取消", new RegisteredDialog.OnDialogLinster() {
                            @Override
                            public void rightButton() {

                            }

                            @Override
                            public void leftButton() {
                                toRechargeActivity(context, accountAmount);
                            }
                        });
                    } else {
                        listener.setCommit(payState);
                    }
                } else {
                    if (accountAmount >= MoneyToTxt.yuanToFen(amount)) {
                        listener.setCommit(payState);
                    }
                }
            } else {
                listener.setCommit(payState);
            }
            bottomDialog.dismiss();
        });
        bottomDialog.show();
        return bottomDialog;
    }

    /**
     * Shows a coupon picker in its own Dialog, so closePayDialog does not close it. The list has a
     * no-coupon row at index 0 followed by the user's coupons, and checked indexes into that list.
     * The chosen index and entity go to listener when the user taps back or commit.
     */
    public void showCouponDialog(Activity context, int checked, CouponPayInfo couponPayInfo, CouponSelectListener listener) {
        Dialog couponDialog = new Dialog(context, R.style.BottomDialog);
        selectCoupon = checked;
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_coupon_select, null);
        // The entity of the preselected row is reported if the user closes or commits without
        // tapping a row. selectCoupon then still holds the value passed in.
        couponEntity = new TUserCouponEntity();
        contentView.findViewById(R.id.iv_back).setOnClickListener(view -> {
            listener.onSelect(selectCoupon, couponEntity);
            couponDialog.dismiss();
        });
        contentView.findViewById(R.id.btn_commit).setOnClickListener(view -> {
            listener.onSelect(selectCoupon, couponEntity);
            couponDialog.dismiss();
        });
        ListView mListView = contentView.findViewById(R.id.lv_coupon);
        List<TUserCouponEntity> itemList = new ArrayList<>();
        itemList.add(new TUserCouponEntity("不使用优惠"));
        // Every user coupon sits one row lower than in its own list: with three coupons the list
        // has four rows and the first coupon is row 1. getUserCouponList must be non-null here.
        itemList.addAll(couponPayInfo.getUserCouponList());
        // An index outside the list leaves couponEntity as the empty entity created above.
        if (selectCoupon >= 0 && selectCoupon < itemList.size())
            couponEntity = itemList.get(selectCoupon);
        CouponSingleAdapter couponAdapter = new CouponSingleAdapter(context, itemList);
        mListView.setAdapter(couponAdapter);
        couponAdapter.setChecked(selectCoupon);
        setBottomDialogSetting(context, contentView, couponDialog);

        // A tap only records the row in the shared fields and redraws the list; nothing is
        // reported until back or commit.
        mListView.setOnItemClickListener((adapterView, view, position, l) -> {
            couponEntity = itemList.get(position);
            selectCoupon = position;
            couponAdapter.setChecked(position);
            couponAdapter.notifyDataSetInvalidated();
        });
        couponDialog.show();
    }

    /**
     * 在线支付 乘车支付 所有支付方式
     */
    public Dialog showCouponPayDialog(Activity context, String state, String amount, User user,
                                      CouponPayInfo couponPayInfo, CouponPaySelectListener listener) {
        // Resets the shared coupon state so the new dialog starts from the full amount with the
        // first coupon row selected.
        payState = -1;
        couponAmount = 0;
        selectCoupon = 1;
        int accountAmount = user.getBalance();
        closePayDialog();
        bottomDialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_pay_coupon, null);
        tvPayState = contentView.findViewById(R.id.tv_pay_state);
        tvPayAmount = contentView.findViewById(R.id.tv_pay_amount);
        llJdPayLayout = contentView.findViewById(R.id.ll_dialog_pay_channel_choose_jd);
        View line = contentView.findViewById(R.id.view_jd_line);
        LinearLayout couponLayout = contentView.findViewById(R.id.layout_select_coupon);
        TextView tvCoupon = contentView.findViewById(R.id.tv_coupon_tip);
        cbXyPay = contentView.findViewById(R.id.cb_xy_pay);
        cbAliPay = contentView.findViewById(R.id.cb_ali_pay);
        cbWxPay = contentView.findViewById(R.id.cb_wx_pay);
        cbJdPay = contentView.findViewById(R.id.cb_jd_pay);
        TextView tvPayBalance = contentView.findViewById(R.id.tv_online_account);
        setBottomDialogSetting(context, contentView, bottomDialog);
        if (user.isShowJD()) {
            llJdPayLayout.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
        } else {
            llJdPayLayout.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(state))
            tvPayState.setText(state);
        if (!TextUtils.isEmpty(amount))
            tvPayAmount.setText(amount);
        String mAccountBalance = "0.00";
        if (accountAmount != 0) {
            mAccountBalance = MoneyToTxt.parseAmount(accountAmount);
        }
        if (!TextUtils.isEmpty(mAccountBalance)) {
            String accountBalanceTxt = String.format(context.getResources().getString(R.string.text_pay_mine),
                    mAccountBalance);
            tvPayBalance.setText(accountBalanceTxt);
        }

        couponLayout.setClickable(false);
        // The guards make a tap do nothing when couponPayInfo or its list is null or empty, so the
        // picker opens only when coupons exist.
        couponLayout.setOnClickListener(v -> {
            // 没有可用优惠券时不弹出选择框
            if (couponPayInfo == null || couponPayInfo.getUserCouponList() == null)
                return;
            if (couponPayInfo.getUserCouponList().size() <= 0)
                return;
            // The picker opens on the current selectCoupon. Its callback recomputes the amount
            // from the full order amount each time, so a second pick replaces the first rather
            // than stacking on it.
            showCouponDialog(context, selectCoupon, couponPayInfo, (position, coupon) -> {
                String orderAmount = amount;
                long orderFen = MoneyToTxt.yuanToFen(orderAmount);
                String couponStr = null;
                // Row 0 is the no-coupon row: no request JSON is built and couponToPayReq becomes
                // null.
                if (position != 0) {
                    //加入 进行结算的优惠券 优惠券
                    CouponAccountParams params = new CouponAccountParams();
                    params.setActivityId(coupon.getActivityId());
                    params.setCouponId(coupon.getCouponId());
                    params.setOrderAmount(orderFen);
                    Gson gson = new Gson();
                    couponStr = gson.toJson(params);
                }
                couponToPayReq = couponStr;
                long afterCouponPayMoney;
                // The rule type compared here selects the discount calculation: the order amount
                // is multiplied by couponAmount, cast to long, then divided by ten, so 8.5 on 1000
                // gives 8500, then 850. Any other rule type subtracts couponAmount times 100, so 3
                // on 1000 gives 700.
                if ("折扣券".equals(coupon.getRuleType())) {
                    //实际支付 的钱要用 打折券 的计算
                    afterCouponPayMoney = (long) (coupon.getCouponAmount() * (double) orderFen) / 10;
                } else {
                    //实际支付 的钱要用 满减券 的计算
                    afterCouponPayMoney = orderFen - (long) (coupon.getCouponAmount() * 100);
                }
                // The new amount replaces couponAmount and the shown amount, and the coupon's text
                // is shown in the color_e54c4c colour.
                couponAmount = afterCouponPayMoney;
                tvCoupon.setText(coupon.getCouponStr());
                tvCoupon.setTextColor(context.getResources().getColor(R.color.color_e54c4c));
                tvPayAmount.setText(MoneyToTxt.parseAmount(couponAmount));
            });
        });
        // Without coupons the amount to pay stays the full order amount.
        long orderFen = MoneyToTxt.yuanToFen(amount);
        couponAmount = orderFen;
        // With at least one coupon, the first (picker row 1, matching selectCoupon = 1) is applied
        // by default with the same arithmetic as the picker callback.
        if (couponPayInfo != null && couponPayInfo.getUserCouponList() != null && couponPayInfo.getUserCouponList().size() >= 1) {
            TUserCouponEntity coupon = couponPayInfo.getUserCouponList().get(0);
            CouponAccountParams params = new CouponAccountParams();
            params.setActivityId(coupon.getActivityId());
            params.setCouponId(coupon.getCouponId());
            params.setOrderAmount(orderFen);
            Gson gson = new Gson();
            couponToPayReq = gson.toJson(params);

            long afterCouponPayMoney;
            if ("折扣券".equals(coupon.getRuleType())) {
                //实际支付 的钱要用 打折券 的计算
                afterCouponPayMoney = (long) (coupon.getCouponAmount() * (double) orderFen) / 10;
            } else {
                //实际支付 的钱要用 满减券 的计算
                afterCouponPayMoney = orderFen - (long) (coupon.getCouponAmount() * 100);
            }
            couponAmount = afterCouponPayMoney;
            tvPayAmount.setText(MoneyToTxt.parseAmount(couponAmount));
            tvCoupon.setText(coupon.getCouponStr());
            tvCoupon.setTextColor(context.getResources().getColor(R.color.color_e54c4c));
            couponLayout.setClickable(true);
        }
        contentView.findViewById(R.id.ll_xy_pay).setEnabled(true);
        cbXyPay.setChecked(true);
        payState = 0;
        contentView.findViewById(R.id.iv_back).setOnClickListener(view -> {
            listener.onCloseListener();
            bottomDialog.dismiss();
        });
        contentView.findViewById(R.id.ll_xy_pay).setOnClickListener(view -> {
            cbAliPay.setChecked(false);
            cbWxPay.setChecked(false);
            cbXyPay.setChecked(true);
            cbJdPay.setChecked(false);
            payState = 0;
        });
        contentView.findViewById(R.id.ll_ali_pay).setOnClickListener(view -> {
            cbAliPay.setChecked(true);
            cbWxPay.setChecked(false);
            cbXyPay.setChecked(false);
            cbJdPay.setChecked(false);
            payState = 1;
        });
        contentView.findViewById(R.id.ll_wx_pay).setOnClickListener(view -> {
            cbAliPay.setChecked(false);
            cbWxPay.setChecked(true);
            cbXyPay.setChecked(false);
            cbJdPay.setChecked(false);
            payState = 2;
        });
        contentView.findViewById(R.id.ll_jd_pay).setOnClickListener(view -> {
            cbAliPay.setChecked(false);
            cbWxPay.setChecked(false);
            cbXyPay.setChecked(false);
            cbJdPay.setChecked(true);
            payState = 4;
        });
        // This commit compares the amount after the coupon with the balance, with no special case
        // for a zero amount. Other channels commit directly, and every commit passes the amount
        // and the coupon JSON.
        contentView.findViewById(R.id.btn_commit).setOnClickListener(view -> {
            if (payState == 0) {
                if (couponAmount > accountAmount) {
                    RegisteredDialog.getRegisterDialog(context, "您的账户余额不足，请充值。", "立即充值", "取消", new RegisteredDialog.OnDialogLinster() {
                        @Override
                        public void rightButton() {

                        }

                        @Override
                        public void leftButton() {
                            toRechargeActivity(context, accountAmount);
                        }
                    });
                } else {
                    listener.setCommit(payState, couponAmount, couponToPayReq);
                }
            } else {
                listener.setCommit(payState, couponAmount, couponToPayReq);
            }
            bottomDialog.dismiss();
        });
        bottomDialog.show();
        return bottomDialog;
    }


    /**
     * 充值 在线支付
     */
    public Dialog showRechargePayDialog(Context context, String state, String amount, User user, PaySelectionListener listener) {
        // Recharge has no account row, so payState becomes 1, 2 or 4 once the default below runs.
        payState = -1;
        closePayDialog();
        bottomDialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_pay_recharge, null);
        rlBack = contentView.findViewById(R.id.rl_back);
        tvPayState = contentView.findViewById(R.id.tv_pay_state);
        tvPayAmount = contentView.findViewById(R.id.tv_pay_amount);
        llAliPayLayout = contentView.findViewById(R.id.ll_dialog_pay_channel_choose_ali);
        llWechatPayLayout = contentView.findViewById(R.id.ll_dialog_pay_channel_choose_wechat);
        llJdPayLayout = contentView.findViewById(R.id.ll_dialog_pay_channel_choose_jd);
        View line = contentView.findViewById(R.id.view_jd_line);

        llAliPay = contentView.findViewById(R.id.ll_ali_pay);
        cbAliPay = contentView.findViewById(R.id.cb_ali_pay);
        llWxPay = contentView.findViewById(R.id.ll_wx_pay);
        cbWxPay = contentView.findViewById(R.id.cb_wx_pay);
        llJdPay = contentView.findViewById(R.id.ll_jd_pay);
        cbJdPay = contentView.findViewById(R.id.cb_jd_pay);
        btnCommit = contentView.findViewById(R.id.btn_commit);
        setBottomDialogSetting(context, contentView, bottomDialog);
        if (user.isShowJD()) {
            llJdPayLayout.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
        } else {
            llJdPayLayout.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(state))
            tvPayState.setText(state);
        if (!TextUtils.isEmpty(amount))
            tvPayAmount.setText(amount);
        // Back only dismisses, without calling onCloseListener.
        rlBack.setOnClickListener(view -> {
            bottomDialog.dismiss();
        });
        View.OnClickListener aliPayListener = view -> {
            cbAliPay.setChecked(true);
            cbWxPay.setChecked(false);
            cbJdPay.setChecked(false);
            payState = 1;
        };
        llAliPay.setOnClickListener(aliPayListener);
        // 默认选中支付宝
        aliPayListener.onClick(llAliPay);
        llWxPay.setOnClickListener(view -> {
            cbAliPay.setChecked(false);
            cbWxPay.setChecked(true);
            cbJdPay.setChecked(false);
            payState = 2;
        });
        llJdPay.setOnClickListener(view -> {
            cbAliPay.setChecked(false);
            cbWxPay.setChecked(false);
            cbJdPay.setChecked(true);
            payState = 4;
        });
        // No balance check here: the selected channel is committed as is.
        btnCommit.setOnClickListener(view -> {
            listener.setCommit(payState);
            bottomDialog.dismiss();
        });
        bottomDialog.show();
        return bottomDialog;
    }

    /**
     * Sizes the content view to the full screen width in pixels, lets a touch outside cancel the
     * dialog, and anchors the window to the bottom with the sheet animation. setContentView must
     * come first: the view was inflated with a null parent, so it has no layout params to read
     * until it is attached.
     */
    private void setBottomDialogSetting(Context context, View view, Dialog dialog) {
        dialog.setContentView(view);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        //根据screenWidth可以设置具体宽
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        layoutParams.width = screenWidth;
        view.setLayoutParams(layoutParams);
        //让这个dialog可以正常的消失
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setGravity(Gravity.BOTTOM);//设置界面从下面弹出
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
    }

    /**
     * Dismisses the tracked pay dialog, if any, and clears the reference, so a second call does
     * nothing.
     */
    private void closePayDialog() {
        if (bottomDialog != null) {
            bottomDialog.dismiss();
            bottomDialog = null;
        }
    }

    /**
     * Opens the recharge screen for a result with request code 1, which the calling Activity's
     * onActivityResult receives. The balance travels in a ProductModel under the key
     * pay_commodity_info, with a fixed title and the txt_recharge_explain text as its note.
     */
    final void toRechargeActivity(Activity context, long accountAmount) {
        Intent intent = new Intent(context, AccountRechargeActivity.class);
        Bundle bundle = new Bundle();
        ProductModel productModel = new ProductModel();
        productModel.setAccountBalance(accountAmount);
        productModel.setSmall(false);
        productModel.setProductTitle("襄阳出行账户充值");
        String explain = context.getResources().getString(R.string.txt_recharge_explain);
        productModel.setProductNote(explain);
        bundle.putSerializable("pay_commodity_info", productModel);
        intent.putExtras(bundle);
        context.startActivityForResult(intent, 1);
    }

    /**
     * Callback for the account, all-methods and recharge dialogs. setCommit receives the payState
     * code, and onCloseListener defaults to nothing and is invoked only by the all-methods
     * dialog's iv_back handler.
     */
    public interface PaySelectionListener {
        default void onCloseListener() {
        }

        void setCommit(int payState);
    }

    /**
     * Callback for the coupon pay dialog: setCommit gets the payState code, the amount after the
     * coupon and the coupon request JSON, which may be null. onCloseListener is invoked from
     * iv_back.
     */
    public interface CouponPaySelectListener {
        default void onCloseListener() {
        }

        void setCommit(int payState, long totalFinalFee, String couponStr);
    }

    /**
     * Reports the picker's selected list index, where 0 is the no-coupon row, and its entity;
     * called from both back and commit.
     */
    public interface CouponSelectListener {
        void onSelect(int position, TUserCouponEntity couponEntity);
    }
}

/*
 * Click listener that captures a TranPayManager, coupon data, an activity, an amount and a target
 * TextView at construction. On every click it hands them, plus the clicked view, to the static
 * TranPayManager.openCouponPicker, so each click opens the coupon picker with the same arguments.
 */
package com.tordevia.xiangyangtravel.app.manager;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.tordevia.xiangyangtravel.mvp.bean.entity.user.coupon.CouponPayInfo;

public final class CouponPayClickListener implements View.OnClickListener {
    private final TranPayManager manager;
    private final CouponPayInfo couponPayInfo;
    private final Activity activity;
    private final String amount;
    private final TextView textView;

    public CouponPayClickListener(TranPayManager tranPayManager, CouponPayInfo couponPayInfo, Activity activity, String amount, TextView textView) {
        this.manager = tranPayManager;
        this.couponPayInfo = couponPayInfo;
        this.activity = activity;
        this.amount = amount;
        this.textView = textView;
    }

    @Override
    public final void onClick(View view) {
        TranPayManager.openCouponPicker(this.manager, this.couponPayInfo, this.activity, this.amount, this.textView, view);
    }
}

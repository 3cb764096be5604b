/*
 * Connects eighteen fields of TravelGoTopUpActivity to views in its layout, and routes clicks from
 * four views to the activity's single onClick, which must tell them apart by id. unbind nulls
 * every field and detaches all four listeners, so the activity's view fields cannot be used after
 * it. The one-argument constructor searches the window's decor view; the other takes any root.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.travelgo;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class TravelGoTopUpActivity_ViewBinding implements Unbinder {
    private TravelGoTopUpActivity target;

    /**
     * These four fields hold the clickable views so unbind can detach their listeners
     * independently of the activity's fields.
     */
    private View view7f0907f3;

    private View view7f090096;

    private View view7f0907b8;

    private View view7f0905de;

    public TravelGoTopUpActivity_ViewBinding(TravelGoTopUpActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TravelGoTopUpActivity_ViewBinding(final TravelGoTopUpActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if its id is missing from the layout, so removing any of these views
        // from the XML makes construction fail.
        target.llTopUpPay = Utils.findRequiredViewAsType(source, R.id.ll_top_up_pay, "field 'llTopUpPay'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleBack' and method 'onClick'");
        target.tvTitleBack = Utils.castView(view, R.id.tv_title_back, "field 'tvTitleBack'", TextView.class);
        view7f0907f3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tvOwe = Utils.findRequiredViewAsType(source, R.id.tv_owe, "field 'tvOwe'", TextView.class);
        // cbAgreement gets no listener, so toggling it never reaches onClick; only the
        // tv_agreement text is clickable.
        target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onClick'");
        target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
        view7f0905de = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_card_number, "field 'tvCardNumber'", TextView.class);
        target.tvValidity = Utils.findRequiredViewAsType(source, R.id.tv_validity, "field 'tvValidity'", TextView.class);
        // This button's click also lands in onClick, where it is recognised by
        // R.id.bt_login_new_login rather than by the field name.
        view = Utils.findRequiredView(source, R.id.bt_login_new_login, "field 'btLoginNewLogin' and method 'onClick'");
        target.btLoginNewLogin = Utils.castView(view, R.id.bt_login_new_login, "field 'btLoginNewLogin'", Button.class);
        view7f090096 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvInsurance = Utils.findRequiredViewAsType(source, R.id.tv_insurance, "field 'tvInsurance'", TextView.class);
        target.tvNoRenewalTime = Utils.findRequiredViewAsType(source, R.id.tv_no_renewal_time, "field 'tvNoRenewalTime'", TextView.class);
        target.llAmount = Utils.findRequiredViewAsType(source, R.id.ll_amount, "field 'llAmount'", LinearLayout.class);
        target.rlReportbg = Utils.findRequiredViewAsType(source, R.id.rl_reportbg, "field 'rlReportbg'", RelativeLayout.class);
        target.tvReportState = Utils.findRequiredViewAsType(source, R.id.tv_report_state, "field 'tvReportState'", TextView.class);
        target.tvYuan = Utils.findRequiredViewAsType(source, R.id.tv_yuan, "field 'tvYuan'", TextView.class);
        target.tvStepOne = Utils.findRequiredViewAsType(source, R.id.tv_step_one, "field 'tvStepOne'", TextView.class);
        target.tvStepThree = Utils.findRequiredViewAsType(source, R.id.tv_step_three, "field 'tvStepThree'", TextView.class);
        // tvMonth is bound to tv_recharge_month; here the field name does not match its id.
        target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_recharge_month, "field 'tvMonth'", TextView.class);
        // tv_suspend_card gets a click listener but no field, so the activity reaches this view
        // only as the View passed to onClick.
        view = Utils.findRequiredView(source, R.id.tv_suspend_card, "method 'onClick'");
        view7f0907b8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TravelGoTopUpActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llTopUpPay = null;
        target.tvTitleBack = null;
        target.title = null;
        target.tvOwe = null;
        target.cbAgreement = null;
        target.tvAgreement = null;
        target.tvCardNumber = null;
        target.tvValidity = null;
        target.btLoginNewLogin = null;
        target.tvInsurance = null;
        target.tvNoRenewalTime = null;
        target.llAmount = null;
        target.rlReportbg = null;
        target.tvReportState = null;
        target.tvYuan = null;
        target.tvStepOne = null;
        target.tvStepThree = null;
        target.tvMonth = null;

        // Each stored view drops its listener, breaking the reference back to the activity through
        // the captured target; the four removals are independent, so their order does not matter.
        view7f0907f3.setOnClickListener(null);
        view7f0907f3 = null;
        view7f0905de.setOnClickListener(null);
        view7f0905de = null;
        view7f090096.setOnClickListener(null);
        view7f090096 = null;
        view7f0907b8.setOnClickListener(null);
        view7f0907b8 = null;
    }
}

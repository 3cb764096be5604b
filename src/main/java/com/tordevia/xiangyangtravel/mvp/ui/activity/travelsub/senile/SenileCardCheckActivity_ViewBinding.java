/*
 * Wires the views of SenileCardCheckActivity's layout into the activity's fields and sends clicks
 * on six views to its single onViewClicked(View) handler. The two-argument constructor does every
 * lookup against one root view, and the one-argument form uses the window's decor view as that
 * root. Each clickable view is also kept in a private field so that unbind() can detach its
 * listener later. unbind() may run once only; after it, the activity's view fields are null again.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.senile;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class SenileCardCheckActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind() clears it; a null target is how a second unbind() call is
     * detected.
     */
    private SenileCardCheckActivity target;

    /**
     * References to the clickable views are kept only so unbind() can remove their listeners,
     * because each anonymous listener captures the activity.
     */
    private View viewBtnInsuranceBuy;
    private View viewBtnPersonalAuth;
    private View viewLayoutAgeInsurance;
    private View viewTvOfflineStation;
    private View viewTvTitleBack;
    private View viewTvInsuranceAgreement;

    public SenileCardCheckActivity_ViewBinding(SenileCardCheckActivity target) {
        // With the decor view as root, ids anywhere in the activity's window are found. The
        // activity's content view must already be set, or the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    public SenileCardCheckActivity_ViewBinding(final SenileCardCheckActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException if the id is absent from source or the
        // view has another type, and it names the field from the description string. A layout
        // missing one of these ids therefore fails here, not later through a null field.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tvAgeNumber = Utils.findRequiredViewAsType(source, R.id.tv_age_number, "field 'tvAgeNumber'", TextView.class);
        target.tvAgeName = Utils.findRequiredViewAsType(source, R.id.tv_age_name, "field 'tvAgeName'", TextView.class);
        target.tvAgeId = Utils.findRequiredViewAsType(source, R.id.tv_age_id, "field 'tvAgeId'", TextView.class);
        target.tvAgeValidate = Utils.findRequiredViewAsType(source, R.id.tv_age_validate, "field 'tvAgeValidate'", TextView.class);

        target.layoutAgeValidate = Utils.findRequiredViewAsType(source, R.id.layout_age_validate, "field 'layoutAgeValidate'", LinearLayout.class);
        target.ivBusQueryStep1 = Utils.findRequiredViewAsType(source, R.id.iv_bus_query_step1, "field 'ivBusQueryStep1'", ImageView.class);
        target.ivBusQueryStep1Right = Utils.findRequiredViewAsType(source, R.id.iv_bus_query_step1_right, "field 'ivBusQueryStep1Right'", ImageView.class);
        target.ivBusQueryStep2Left = Utils.findRequiredViewAsType(source, R.id.iv_bus_query_step2_left, "field 'ivBusQueryStep2Left'", ImageView.class);
        target.ivBusQueryStep2 = Utils.findRequiredViewAsType(source, R.id.iv_bus_query_step2, "field 'ivBusQueryStep2'", ImageView.class);

        target.ivBusQueryStep2Right = Utils.findRequiredViewAsType(source, R.id.iv_bus_query_step2_right, "field 'ivBusQueryStep2Right'", ImageView.class);
        target.ivBusQueryStep3Left = Utils.findRequiredViewAsType(source, R.id.iv_bus_query_step3_left, "field 'ivBusQueryStep3Left'", ImageView.class);
        target.ivBusQueryStep3 = Utils.findRequiredViewAsType(source, R.id.iv_bus_query_step3, "field 'ivBusQueryStep3'", ImageView.class);
        target.ivBusQueryStep3Right = Utils.findRequiredViewAsType(source, R.id.iv_bus_query_step3_right, "field 'ivBusQueryStep3Right'", ImageView.class);

        target.layoutPersonAuth = Utils.findRequiredViewAsType(source, R.id.layout_person_auth, "field 'layoutPersonAuth'", LinearLayout.class);
        // A view that is both a field and a click target is first looked up as a plain View and
        // then cast separately, so a wrong type is reported against the field. The same View is
        // then stored and given the listener.
        view = Utils.findRequiredView(source, R.id.btn_insurance_buy, "field 'btnInsuranceBuy' and method 'onViewClicked'");
        target.btnInsuranceBuy = Utils.castView(view, R.id.btn_insurance_buy, "field 'btnInsuranceBuy'", Button.class);
        viewBtnInsuranceBuy = view;
        // DebouncingOnClickListener ignores clicks that arrive before the click just handled has
        // let it re-enable, so a quick double tap on buy does not reach onViewClicked twice in a
        // row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All six listeners call the same handler, so telling buy, auth, the insurance
                // row, the offline station, back and the agreement apart falls to the id of v.
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_personal_auth, "field 'btnPersonAuth' and method 'onViewClicked'");
        target.btnPersonAuth = Utils.castView(view, R.id.btn_personal_auth, "field 'btnPersonAuth'", Button.class);
        viewBtnPersonalAuth = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.tvInsurancePrice = Utils.findRequiredViewAsType(source, R.id.tv_insurance_price, "field 'tvInsurancePrice'", TextView.class);
        target.cbAgeInsurance = Utils.findRequiredViewAsType(source, R.id.cb_age_insurance, "field 'cbAgeInsurance'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.layout_age_insurance, "field 'layoutAgeInsurance' and method 'onViewClicked'");
        target.layoutAgeInsurance = Utils.castView(view, R.id.layout_age_insurance, "field 'layoutAgeInsurance'", LinearLayout.class);
        viewLayoutAgeInsurance = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.layoutInsurance = Utils.findRequiredViewAsType(source, R.id.layout_insurance, "field 'layoutInsurance'", RelativeLayout.class);
        target.layoutAuthFailure = Utils.findRequiredViewAsType(source, R.id.layout_auth_failure, "field 'layoutAuthFailure'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_offline_station, "field 'tvOfflineStation' and method 'onViewClicked'");
        target.tvOfflineStation = Utils.castView(view, R.id.tv_offline_station, "field 'tvOfflineStation'", TextView.class);
        viewTvOfflineStation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.layoutInsuranceSuccess = Utils.findRequiredViewAsType(source, R.id.layout_insurance_success, "field 'layoutInsuranceSuccess'", RelativeLayout.class);

        // The back view and the agreement view are only click targets. No activity field is set
        // for them; only the reference that holds the listener is kept.
        view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
        viewTvTitleBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_insurance_agreement, "method 'onViewClicked'");
        viewTvInsuranceAgreement = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        SenileCardCheckActivity target = this.target;
        // A second call finds target already null and throws, so the owner must call unbind()
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the rest of the teardown, so even a partial unbind counts as
        // done for the guard above.
        this.target = null;

        // Nulling the activity's view fields lets the old view tree go after unbind; any code that
        // reads these fields afterwards gets null.
        target.title = null;
        target.tvAgeNumber = null;
        target.tvAgeName = null;
        target.tvAgeId = null;
        target.tvAgeValidate = null;
        target.layoutAgeValidate = null;
        target.ivBusQueryStep1 = null;
        target.ivBusQueryStep1Right = null;
        target.ivBusQueryStep2Left = null;
        target.ivBusQueryStep2 = null;
        target.ivBusQueryStep2Right = null;
        target.ivBusQueryStep3Left = null;
        target.ivBusQueryStep3 = null;
        target.ivBusQueryStep3Right = null;
        target.layoutPersonAuth = null;
        target.btnInsuranceBuy = null;
        target.btnPersonAuth = null;
        target.tvInsurancePrice = null;
        target.cbAgeInsurance = null;
        target.layoutAgeInsurance = null;
        target.layoutInsurance = null;
        target.layoutAuthFailure = null;
        target.tvOfflineStation = null;
        target.layoutInsuranceSuccess = null;

        // Each listener is removed so the view no longer points back to the activity through the
        // anonymous class that captured it.
        viewBtnInsuranceBuy.setOnClickListener(null);
        viewBtnInsuranceBuy = null;
        viewBtnPersonalAuth.setOnClickListener(null);
        viewBtnPersonalAuth = null;
        viewLayoutAgeInsurance.setOnClickListener(null);
        viewLayoutAgeInsurance = null;
        viewTvOfflineStation.setOnClickListener(null);
        viewTvOfflineStation = null;
        viewTvTitleBack.setOnClickListener(null);
        viewTvTitleBack = null;
        viewTvInsuranceAgreement.setOnClickListener(null);
        viewTvInsuranceAgreement = null;
    }
}

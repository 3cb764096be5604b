/*
 * Connects eighteen view fields of ByBusQrCodeActivity to views found by id and sends clicks from
 * eight views to the single onclick method, which must tell them apart by the clicked view's id.
 * Four of those clickable views are also stored in activity fields; the other four only get a
 * listener. Every lookup is required, so a view that is missing from the layout or of the wrong
 * class throws while binding, with a message naming the field or method. unbind clears every field
 * and detaches every listener set here.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travel.qrcode;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class ByBusQrCodeActivity_ViewBinding implements Unbinder {
    private ByBusQrCodeActivity target;

    private View titleBackView;

    private View btnCodeAuthView;

    private View tvCodeRefreshView;

    private View llCodeTypeView;

    private View networkRefreshView;

    private View titleMoreView;

    private View btnToRechargeView;

    private View llAccountView;

    /**
     * Searches from the window's decor view, so the activity's content view must be set before
     * this runs.
     */
    public ByBusQrCodeActivity_ViewBinding(ByBusQrCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root searched for every id. An exception at a missing view stops binding there
     * and leaves the later fields unset.
     */
    public ByBusQrCodeActivity_ViewBinding(final ByBusQrCodeActivity target, View source) {
        this.target = target;

        View view;
        // Each clickable view is also kept in its own View field here, because unbind needs it to
        // remove the listener.
        view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleBack' and method 'onclick'");
        target.tvTitleBack = Utils.castView(view, R.id.tv_title_back, "field 'tvTitleBack'", TextView.class);
        titleBackView = view;
        // The debouncing listener drops a tap that arrives right after another, so one press does
        // not run onclick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        // The title field is looked up by the id tv_title.
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
        target.ivUserQrcode = Utils.findRequiredViewAsType(source, R.id.iv_user_qrcode, "field 'ivUserQrcode'", ImageView.class);
        target.mQrshowLayout = Utils.findRequiredViewAsType(source, R.id.layout_qr_show, "field 'mQrshowLayout'", LinearLayout.class);
        target.mNotauthLayout = Utils.findRequiredViewAsType(source, R.id.layout_not_auth, "field 'mNotauthLayout'", LinearLayout.class);
        target.mNetErrorLayout = Utils.findRequiredViewAsType(source, R.id.layout_network_error, "field 'mNetErrorLayout'", LinearLayout.class);
        target.tvCodePrompt = Utils.findRequiredViewAsType(source, R.id.tv_code_prompt, "field 'tvCodePrompt'", TextView.class);
        // The field btnPicCode holds the view with id btn_code_auth, and the cast requires that
        // view to be a Button.
        view = Utils.findRequiredView(source, R.id.btn_code_auth, "field 'btnPicCode' and method 'onclick'");
        target.btnPicCode = Utils.castView(view, R.id.btn_code_auth, "field 'btnPicCode'", Button.class);
        btnCodeAuthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        target.tvUserAccount = Utils.findRequiredViewAsType(source, R.id.tv_user_account, "field 'tvUserAccount'", TextView.class);
        // The field tvRefresh holds the tv_code_refresh view, which is clickable as well.
        view = Utils.findRequiredView(source, R.id.tv_code_refresh, "field 'tvRefresh' and method 'onclick'");
        target.tvRefresh = Utils.castView(view, R.id.tv_code_refresh, "field 'tvRefresh'", TextView.class);
        tvCodeRefreshView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        // Bound as a plain View without a cast, so a widget of any type with this id is accepted.
        target.viewMarginTop = Utils.findRequiredView(source, R.id.view_margin_top, "field 'viewMarginTop'");
        view = Utils.findRequiredView(source, R.id.ll_code_type, "field 'llCodeType' and method 'onclick'");
        target.llCodeType = Utils.castView(view, R.id.ll_code_type, "field 'llCodeType'", LinearLayout.class);
        llCodeTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        target.tvCodeType = Utils.findRequiredViewAsType(source, R.id.tv_code_type, "field 'tvCodeType'", TextView.class);
        target.llPlain = Utils.findRequiredViewAsType(source, R.id.ll_plain, "field 'llPlain'", LinearLayout.class);
        // llEmployee must be a RelativeLayout in the layout, unlike the LinearLayout containers
        // bound around it, or the cast fails.
        target.llEmployee = Utils.findRequiredViewAsType(source, R.id.ll_employee, "field 'llEmployee'", RelativeLayout.class);
        target.tvEmployeeName = Utils.findRequiredViewAsType(source, R.id.tv_employee_name, "field 'tvEmployeeName'", TextView.class);
        target.tvEmployeeSex = Utils.findRequiredViewAsType(source, R.id.tv_employee_sex, "field 'tvEmployeeSex'", TextView.class);
        target.tvEmployeeNo = Utils.findRequiredViewAsType(source, R.id.tv_employee_no, "field 'tvEmployeeNo'", TextView.class);
        // From here on the views get a click listener but no activity field; only the local View
        // field keeps them reachable for unbind.
        view = Utils.findRequiredView(source, R.id.tv_network_refresh, "method 'onclick'");
        networkRefreshView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_title_more, "method 'onclick'");
        titleMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_to_recharge, "method 'onclick'");
        btnToRechargeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_account, "method 'onclick'");
        llAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
    }

    /**
     * Clears target first, so a second call throws instead of clearing the fields again.
     */
    @Override
    public void unbind() {
        ByBusQrCodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleBack = null;
        target.title = null;
        target.ivUserQrcode = null;
        target.mQrshowLayout = null;
        target.mNotauthLayout = null;
        target.mNetErrorLayout = null;
        target.tvCodePrompt = null;
        target.btnPicCode = null;
        target.tvUserAccount = null;
        target.tvRefresh = null;
        target.viewMarginTop = null;
        target.llCodeType = null;
        target.tvCodeType = null;
        target.llPlain = null;
        target.llEmployee = null;
        target.tvEmployeeName = null;
        target.tvEmployeeSex = null;
        target.tvEmployeeNo = null;

        // Each listener is removed through its stored view, which also covers the four views that
        // have no activity field.
        titleBackView.setOnClickListener(null);
        titleBackView = null;
        btnCodeAuthView.setOnClickListener(null);
        btnCodeAuthView = null;
        tvCodeRefreshView.setOnClickListener(null);
        tvCodeRefreshView = null;
        llCodeTypeView.setOnClickListener(null);
        llCodeTypeView = null;
        networkRefreshView.setOnClickListener(null);
        networkRefreshView = null;
        titleMoreView.setOnClickListener(null);
        titleMoreView = null;
        btnToRechargeView.setOnClickListener(null);
        btnToRechargeView = null;
        llAccountView.setOnClickListener(null);
        llAccountView = null;
    }
}

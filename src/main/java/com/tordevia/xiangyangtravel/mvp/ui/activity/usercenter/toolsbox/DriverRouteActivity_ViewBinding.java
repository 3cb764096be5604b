/*
 * Binds the driver route screen's views into fields of a DriverRouteActivity and sends clicks from
 * three views (the confirm button, the back title text and the driver route layout) to its single
 * onViewClicked method. The driver details, the code image and two container layouts are looked up
 * once in the constructor. unbind nulls every bound field and detaches the three listeners. The
 * two-argument constructor binds against any root view, and unbind may be called only once.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.toolsbox;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

/* 司机线路 */
public class DriverRouteActivity_ViewBinding implements Unbinder {
    private DriverRouteActivity target;

    /**
     * The three click views are kept here because unbind still needs them after the target's
     * fields are nulled; titleBackView and driverRouteView have no field on the activity.
     */
    private View titleBackView;
    private View sureView;
    private View driverRouteView;

    @UiThread
    public DriverRouteActivity_ViewBinding(DriverRouteActivity target) {
        // Every id is searched in the whole window, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DriverRouteActivity_ViewBinding(final DriverRouteActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with the quoted description if the id is missing or the
        // view is not of the requested class.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
        target.tvDriverPhone = Utils.findRequiredViewAsType(source, R.id.tv_driver_phone, "field 'tvDriverPhone'", TextView.class);
        target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
        target.tvSelfNumber = Utils.findRequiredViewAsType(source, R.id.tv_self_number, "field 'tvSelfNumber'", TextView.class);
        target.tvCustomNumber = Utils.findRequiredViewAsType(source, R.id.tv_custom_number, "field 'tvCustomNumber'", TextView.class);
        target.tvCustomStart = Utils.findRequiredViewAsType(source, R.id.tv_custom_start, "field 'tvCustomStart'", TextView.class);
        target.tvCustomEnd = Utils.findRequiredViewAsType(source, R.id.tv_custom_end, "field 'tvCustomEnd'", TextView.class);
        target.tvDriverLine = Utils.findRequiredViewAsType(source, R.id.tv_driver_line, "field 'tvDriverLine'", TextView.class);
        target.ivDriverCode = Utils.findRequiredViewAsType(source, R.id.iv_driver_code, "field 'ivDriverCode'", ImageView.class);
        // The view with id btn_sure is both stored in btnUpdateCode and wired to onViewClicked, so
        // that method has to tell it apart by the view's id.
        view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnUpdateCode' and method 'onViewClicked'");
        target.btnUpdateCode = Utils.castView(view, R.id.btn_sure, "field 'btnUpdateCode'", Button.class);
        sureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layoutPersonAuth = Utils.findRequiredViewAsType(source, R.id.layout_person_auth, "field 'layoutPersonAuth'", LinearLayout.class);
        target.layoutRoute = Utils.findRequiredViewAsType(source, R.id.layout_route, "field 'layoutRoute'", LinearLayout.class);
        // Click target only: the back view and the driver route layout forward to onViewClicked
        // but are never stored on the activity.
        view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
        titleBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_driver_route, "method 'onViewClicked'");
        driverRouteView = view;
        // All three listeners call the same method, and the debouncing wrapper guards against
        // rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DriverRouteActivity target = this.target;
        // The target is cleared before the fields, so a repeated unbind throws here instead of
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.tvDriverName = null;
        target.tvDriverPhone = null;
        target.tvCarNumber = null;
        target.tvSelfNumber = null;
        target.tvCustomNumber = null;
        target.tvCustomStart = null;
        target.tvCustomEnd = null;
        target.tvDriverLine = null;
        target.ivDriverCode = null;
        target.btnUpdateCode = null;
        target.layoutPersonAuth = null;
        target.layoutRoute = null;

        // Dropping the listeners stops the views from referencing the anonymous listeners, which
        // capture the activity.
        titleBackView.setOnClickListener(null);
        titleBackView = null;
        sureView.setOnClickListener(null);
        sureView = null;
        driverRouteView.setOnClickListener(null);
        driverRouteView = null;
    }
}

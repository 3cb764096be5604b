/*
 * Connects RideTicketApplyActivity to its layout. The constructor looks up each annotated view by
 * id, assigns it to the activity's field, and attaches click listeners that route the protocol
 * text, back button and buy button to onViewClicked. It keeps the three clickable views so that
 * unbind can detach their listeners and clear every field; after that the binding cannot be used
 * again.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.ride;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

@SuppressWarnings("ALL")
public class RideTicketApplyActivity_ViewBinding implements Unbinder {
    private RideTicketApplyActivity target;

    private View viewTicketProtocol;
    private View viewTitleBack;
    private View viewToUse;

    public RideTicketApplyActivity_ViewBinding(RideTicketApplyActivity target) {
        // The one-argument form searches the window's decor view, so the content view must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    public RideTicketApplyActivity_ViewBinding(final RideTicketApplyActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups throw IllegalStateException naming the field when an id is missing from
        // the layout, so layout ids and fields must stay in step.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.ivRidePic = Utils.findRequiredViewAsType(source, R.id.iv_ride_pic, "field 'ivRidePic'", ImageView.class);
        target.tvTicketTitle = Utils.findRequiredViewAsType(source, R.id.tv_ticket_title, "field 'tvTicketTitle'", TextView.class);
        target.tvTicketValidity = Utils.findRequiredViewAsType(source, R.id.tv_ticket_validity, "field 'tvTicketValidity'", TextView.class);
        target.tvTotalDiscount = Utils.findRequiredViewAsType(source, R.id.tv_total_discount, "field 'tvTotalDiscount'", TextView.class);
        target.tvDayTimes = Utils.findRequiredViewAsType(source, R.id.tv_day_times, "field 'tvDayTimes'", TextView.class);
        target.tvTicketRule = Utils.findRequiredViewAsType(source, R.id.tv_ticket_rule, "field 'tvTicketRule'", TextView.class);
        // The protocol text is both a bound field and a click target, so it is found once, cast
        // for the field and kept for its listener.
        view = Utils.findRequiredView(source, R.id.tv_ticket_protocol, "field 'tvTicketProtocol' and method 'onViewClicked'");
        target.tvTicketProtocol = Utils.castView(view, R.id.tv_ticket_protocol, "field 'tvTicketProtocol'", TextView.class);
        viewTicketProtocol = view;
        // DebouncingOnClickListener ignores clicks that arrive before its posted reset runs, so a
        // quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
        viewTitleBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_to_use, "method 'onViewClicked'");
        viewToUse = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RideTicketApplyActivity target = this.target;
        // A second unbind throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.ivRidePic = null;
        target.tvTicketTitle = null;
        target.tvTicketValidity = null;
        target.tvTotalDiscount = null;
        target.tvDayTimes = null;
        target.tvTicketRule = null;
        target.tvTicketProtocol = null;

        // Removing the listeners stops the kept views from reaching the activity after unbinding.
        viewTicketProtocol.setOnClickListener(null);
        viewTicketProtocol = null;
        viewTitleBack.setOnClickListener(null);
        viewTitleBack = null;
        viewToUse.setOnClickListener(null);
        viewToUse = null;
    }
}

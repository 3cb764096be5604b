/*
 * Binds the title, the ticket list and its refresh layout into a MyRideTicketActivity. Clicks from
 * three views (back, add-ride and expired) go to its onViewClicked(View), which switches on the
 * clicked view's id. unbind clears the fields and all three listeners, and it may run only once.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.ride;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class MyRideTicketActivity_ViewBinding implements Unbinder {
    private MyRideTicketActivity target;

    /**
     * Kept only so unbind can remove their listeners; none of these views is an activity field.
     */
    private View titleBackView;
    private View btnAddRideView;
    private View toExpiredView;

    @UiThread
    public MyRideTicketActivity_ViewBinding(MyRideTicketActivity target) {
        // Searches the decor view, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyRideTicketActivity_ViewBinding(final MyRideTicketActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view has another type; the quoted name appears in
        // that message.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.srlMyrideList = Utils.findRequiredViewAsType(source, R.id.srl_myride_ticket, "field 'srlMyrideList'", SwipeRefreshLayout.class);
        target.rvMyrideList = Utils.findRequiredViewAsType(source, R.id.rv_myride_list, "field 'rvMyrideList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
        titleBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on because the activity tells the three sources apart
                // by id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_add_ride, "method 'onViewClicked'");
        btnAddRideView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_to_expired, "method 'onViewClicked'");
        toExpiredView = view;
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
        MyRideTicketActivity target = this.target;
        // A second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.srlMyrideList = null;
        target.rvMyrideList = null;

        // Removing each listener drops its reference to the target activity.
        titleBackView.setOnClickListener(null);
        titleBackView = null;
        btnAddRideView.setOnClickListener(null);
        btnAddRideView = null;
        toExpiredView.setOnClickListener(null);
        toExpiredView = null;
    }
}

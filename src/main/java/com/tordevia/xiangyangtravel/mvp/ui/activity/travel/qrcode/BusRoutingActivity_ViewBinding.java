/*
 * Connects BusRoutingActivity's five view fields to views found by id and routes clicks on the
 * back arrow to its onclick method; unbind undoes both. Each lookup is required, so a view that is
 * missing or of the wrong type throws while binding.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travel.qrcode;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class BusRoutingActivity_ViewBinding implements Unbinder {
    private BusRoutingActivity target;

    private View titleBackView;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set.
     */
    public BusRoutingActivity_ViewBinding(BusRoutingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BusRoutingActivity_ViewBinding(final BusRoutingActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleBack' and method 'onclick'");
        target.tvTitleBack = Utils.castView(view, R.id.tv_title_back, "field 'tvTitleBack'", TextView.class);
        // The back view is kept only so that unbind can remove its listener.
        titleBackView = view;
        // The debouncing listener ignores a rapid second tap, so finish is not requested twice in
        // a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tvTitleMore = Utils.findRequiredViewAsType(source, R.id.tv_title_more, "field 'tvTitleMore'", TextView.class);
        target.srlRouteList = Utils.findRequiredViewAsType(source, R.id.srl_route_list, "field 'srlRouteList'", SwipeRefreshLayout.class);
        target.rvRouteList = Utils.findRequiredViewAsType(source, R.id.rv_route_list, "field 'rvRouteList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BusRoutingActivity target = this.target;
        // A second unbind throws, because the first one cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleBack = null;
        target.title = null;
        target.tvTitleMore = null;
        target.srlRouteList = null;
        target.rvRouteList = null;

        titleBackView.setOnClickListener(null);
        titleBackView = null;
    }
}

/*
 * Connects title, tvTitleMore and rvTravelRecharge of TravelRechargeActivity to its layout and
 * sends clicks on the "more" text and the back text to onViewClicked; unbind nulls the fields and
 * detaches both listeners.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.travelgo;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class TravelRechargeActivity_ViewBinding implements Unbinder {
    private TravelRechargeActivity target;

    private View view7f0907f6;

    private View view7f0907f3;

    public TravelRechargeActivity_ViewBinding(TravelRechargeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TravelRechargeActivity_ViewBinding(final TravelRechargeActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing, so the layout must contain all three bound
        // views and the back text.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_title_more, "field 'tvTitleMore' and method 'onViewClicked'");
        target.tvTitleMore = Utils.castView(view, R.id.tv_title_more, "field 'tvTitleMore'", TextView.class);
        view7f0907f6 = view;
        // The debouncing listener ignores a further click until it re-enables itself, so one quick
        // double tap opens one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvTravelRecharge = Utils.findRequiredViewAsType(source, R.id.rv_travel_recharge, "field 'rvTravelRecharge'", RecyclerView.class);
        // tv_title_back is bound only for its click; the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
        view7f0907f3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TravelRechargeActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.tvTitleMore = null;
        target.rvTravelRecharge = null;

        // Removing the listeners drops the views' references to the activity held through the
        // captured target.
        view7f0907f6.setOnClickListener(null);
        view7f0907f6 = null;
        view7f0907f3.setOnClickListener(null);
        view7f0907f3 = null;
    }
}

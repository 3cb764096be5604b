/*
 * Binds RideTicketBuyActivity's title and two tip text views by id, and wires the back and
 * activate buttons to onViewClicked through debouncing listeners. The two button views are kept so
 * that unbind can remove their listeners. Unbind also nulls the three text fields, and a second
 * call throws IllegalStateException because the target is already cleared.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.ride;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

@SuppressWarnings("ALL")
public class RideTicketBuyActivity_ViewBinding implements Unbinder {
    private RideTicketBuyActivity target;

    private View viewTitleBack;
    private View viewToActivate;

    public RideTicketBuyActivity_ViewBinding(RideTicketBuyActivity target) {
        // Uses the window decor view as the search root, so the layout must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    public RideTicketBuyActivity_ViewBinding(final RideTicketBuyActivity target, View source) {
        this.target = target;

        View view;
        // A missing id throws at bind time, naming the field or method it was meant for.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tvSuccessTip1 = Utils.findRequiredViewAsType(source, R.id.tv_success_tip1, "field 'tvSuccessTip1'", TextView.class);
        target.tvSuccessTip2 = Utils.findRequiredViewAsType(source, R.id.tv_success_tip2, "field 'tvSuccessTip2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
        viewTitleBack = view;
        // Both buttons share onViewClicked, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_to_activate, "method 'onViewClicked'");
        viewToActivate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RideTicketBuyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.tvSuccessTip1 = null;
        target.tvSuccessTip2 = null;

        viewTitleBack.setOnClickListener(null);
        viewTitleBack = null;
        viewToActivate.setOnClickListener(null);
        viewToActivate = null;
    }
}

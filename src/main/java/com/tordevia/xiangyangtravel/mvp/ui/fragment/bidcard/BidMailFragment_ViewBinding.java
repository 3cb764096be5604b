/*
 * Binds the fragment's views and clicks after its layout is inflated, and unbind reverses this.
 * The constructor looks up each required view by ID, assigns it to the matching field, and routes
 * taps on the order number and the complete button to onViewClicked. unbind clears those fields
 * and listeners.
 */
package com.tordevia.xiangyangtravel.mvp.ui.fragment.bidcard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class BidMailFragment_ViewBinding implements Unbinder {
    private BidMailFragment target;

    private View viewTvMailOrder;
    private View viewBtnComplete;

    public BidMailFragment_ViewBinding(BidMailFragment target, View source) {
        this.target = target;

        target.tvMailTime = Utils.findRequiredViewAsType(source, R.id.tv_mail_time, "field 'tvMailTime'", TextView.class);
        target.layoutOrder = Utils.findRequiredViewAsType(source, R.id.layout_order, "field 'layoutOrder'", LinearLayout.class);
        // The order number view is both a field and a click target, so it is found once, kept for
        // unbind, then cast into the field.
        viewTvMailOrder = Utils.findRequiredView(source, R.id.tv_mail_order, "field 'tvMailOrder' and method 'onViewClicked'");
        target.tvMailOrder = Utils.castView(viewTvMailOrder, R.id.tv_mail_order, "field 'tvMailOrder'", TextView.class);
        // A debouncing listener drops repeat taps that arrive in quick succession.
        viewTvMailOrder.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvMailDate = Utils.findRequiredViewAsType(source, R.id.tv_mail_date, "field 'tvMailDate'", TextView.class);
        viewBtnComplete = Utils.findRequiredView(source, R.id.btn_complete, "method 'onViewClicked'");
        viewBtnComplete.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BidMailFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvMailTime = null;
        target.layoutOrder = null;
        target.tvMailOrder = null;
        target.tvMailDate = null;

        // Removing the listeners breaks the link from the views back to the fragment once the
        // bindings are cleared.
        viewTvMailOrder.setOnClickListener(null);
        viewTvMailOrder = null;
        viewBtnComplete.setOnClickListener(null);
        viewBtnComplete = null;
    }
}

/*
 * Binds the order-list screen's four view fields and its back button. The constructor finds each
 * required view under the source root and stores it on the activity. It then hooks tv_title_back
 * to the no-argument onViewClicked through a debounced listener. unbind may run once; it clears
 * the fields and removes that listener.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.invoice;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class InvoiceOrderListActivity_ViewBinding implements Unbinder {
    private InvoiceOrderListActivity target;

    /**
     * Held only so unbind can remove the back button's listener; the activity has no field for
     * this view.
     */
    private View tvTitleBackView;

    public InvoiceOrderListActivity_ViewBinding(InvoiceOrderListActivity target) {
        // The decor view is the search root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public InvoiceOrderListActivity_ViewBinding(final InvoiceOrderListActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tvTitleMore = Utils.findRequiredViewAsType(source, R.id.tv_title_more, "field 'tvTitleMore'", TextView.class);
        target.rvOrderList = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'rvOrderList'", RecyclerView.class);
        target.srlOrderList = Utils.findRequiredViewAsType(source, R.id.srl_order_list, "field 'srlOrderList'", SwipeRefreshLayout.class);
        View view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
        tvTitleBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Calls the no-argument handler, so the clicked view is not passed on.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        InvoiceOrderListActivity target = this.target;
        // A second unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.tvTitleMore = null;
        target.rvOrderList = null;
        target.srlOrderList = null;

        tvTitleBackView.setOnClickListener(null);
        tvTitleBackView = null;
    }
}

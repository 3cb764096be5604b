/*
 * Wires the invoice-opening screen's views into its activity and sends four clickable views to a
 * single handler. The constructor finds each required view under the source root and stores it in
 * the matching target field. For each clickable view it also keeps the view privately and attaches
 * a debounced listener that passes the clicked view to target.onViewClicked, so that handler must
 * tell the views apart by id. unbind reverses this once: it nulls the target's fields, then
 * removes the listeners through the kept views.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.invoice;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class InvoiceOpenActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here to detect a second call.
     */
    private InvoiceOpenActivity target;

    /**
     * These four hold the clickable views so unbind can detach their listeners; tv_title_back and
     * ll_invoice_title are bound to the method only, so these fields are their only references.
     */
    private View tvTitleMoreView;
    private View btnSubmitView;
    private View tvTitleBackView;
    private View llInvoiceTitleView;

    /**
     * Searches from the window's decor view, so the activity's content must already be set or
     * every required lookup fails.
     */
    public InvoiceOpenActivity_ViewBinding(InvoiceOpenActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InvoiceOpenActivity_ViewBinding(final InvoiceOpenActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // findRequiredView throws IllegalStateException with this description if the id is
        // missing, so a layout lacking any bound id fails at bind time.
        View view = Utils.findRequiredView(source, R.id.tv_title_more, "field 'tvTitleMore' and method 'onViewClicked'");
        target.tvTitleMore = Utils.castView(view, R.id.tv_title_more, "field 'tvTitleMore'", TextView.class);
        tvTitleMoreView = view;
        // The debouncing listener drops further clicks until the main thread re-enables it, so a
        // fast double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the view itself so the shared handler can switch on its id.
                target.onViewClicked(v);
            }
        });
        target.tvInvoiceName = Utils.findRequiredViewAsType(source, R.id.tv_invoice_name, "field 'tvInvoiceName'", TextView.class);
        target.spBusinessType = Utils.findRequiredViewAsType(source, R.id.sp_business_type, "field 'spBusinessType'", Spinner.class);
        target.tvInvoiceAmount = Utils.findRequiredViewAsType(source, R.id.tv_invoice_amount, "field 'tvInvoiceAmount'", TextView.class);
        target.cbSelectAll = Utils.findRequiredViewAsType(source, R.id.cb_select_all, "field 'cbSelectAll'", CheckBox.class);
        target.rvInvoiceRecordList = Utils.findRequiredViewAsType(source, R.id.rv_invoice_record_list, "field 'rvInvoiceRecordList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        btnSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Method-only binding: nothing is written to the target, and the view is kept here just
        // for unbind.
        view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
        tvTitleBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_invoice_title, "method 'onViewClicked'");
        llInvoiceTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        InvoiceOpenActivity target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.tvTitleMore = null;
        target.tvInvoiceName = null;
        target.spBusinessType = null;
        target.tvInvoiceAmount = null;
        target.cbSelectAll = null;
        target.rvInvoiceRecordList = null;
        target.btnSubmit = null;

        // The anonymous listeners hold the target, so they are removed before the view references
        // are dropped.
        tvTitleMoreView.setOnClickListener(null);
        tvTitleMoreView = null;
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
        tvTitleBackView.setOnClickListener(null);
        tvTitleBackView = null;
        llInvoiceTitleView.setOnClickListener(null);
        llInvoiceTitleView = null;
    }
}

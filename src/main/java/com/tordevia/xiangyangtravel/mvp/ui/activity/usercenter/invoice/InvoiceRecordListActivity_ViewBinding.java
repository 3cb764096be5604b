/*
 * Binds the invoice list screen's title, list and refresh views into InvoiceRecordListActivity and
 * sends clicks on the back and contact-service title views to its onViewClicked. Two click views
 * are kept so unbind can detach their listeners after nulling the activity's fields; unbind may
 * run only once.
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

public class InvoiceRecordListActivity_ViewBinding implements Unbinder {
  private InvoiceRecordListActivity target;

  /**
   * Kept only so unbind can clear its listener; titleBackView likewise, and it has no activity
   * field.
   */
  private View tvTitleMoreClickView;
  private View titleBackView;

  public InvoiceRecordListActivity_ViewBinding(InvoiceRecordListActivity target) {
    // Uses the decor view, so the activity's layout must already be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceRecordListActivity_ViewBinding(final InvoiceRecordListActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // One lookup serves both the field and the click listener; if the id is missing, the quoted
    // text names both in the error.
    view = Utils.findRequiredView(source, R.id.tv_title_more, "field 'tvTitleMore' and method 'onViewClicked'");
    target.tvTitleMore = Utils.castView(view, R.id.tv_title_more, "field 'tvTitleMore'", TextView.class);
    tvTitleMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvInvoiceList = Utils.findRequiredViewAsType(source, R.id.rv_invoice_list, "field 'rvInvoiceList'", RecyclerView.class);
    target.srlInvoiceList = Utils.findRequiredViewAsType(source, R.id.srl_invoice_list, "field 'srlInvoiceList'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
    titleBackView = view;
    // The debouncing listener lets only the first of rapid taps reach onViewClicked, so one burst
    // of taps on back calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    InvoiceRecordListActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvTitleMore = null;
    target.rvInvoiceList = null;
    target.srlInvoiceList = null;

    // Removing the listeners breaks the link from the views back to the activity.
    tvTitleMoreClickView.setOnClickListener(null);
    tvTitleMoreClickView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}

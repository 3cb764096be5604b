/*
 * Finds InvoiceTitleListActivity's views in its window and stores them in the activity's fields.
 * Clicks on the title-more and back views both go to the single onViewClicked handler, which the
 * activity uses to tell the two apart. unbind reverses this: it clears the four fields and
 * detaches both listeners, so the views no longer reference the activity.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.invoice;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class InvoiceTitleListActivity_ViewBinding implements Unbinder {
  private InvoiceTitleListActivity target;

  private View viewTitleMore;

  private View viewTitleBack;

  public InvoiceTitleListActivity_ViewBinding(InvoiceTitleListActivity target) {
    // The search starts at the decor view, so the layout must already be set, or every required
    // lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceTitleListActivity_ViewBinding(final InvoiceTitleListActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    // This one view backs both a field and a click listener. It is also kept in viewTitleMore so
    // that unbind can still remove the listener after the field is nulled.
    view = Utils.findRequiredView(source, R.id.tv_title_more, "field 'tvTitleMore' and method 'onViewClicked'");
    target.tvTitleMore = Utils.castView(view, R.id.tv_title_more, "field 'tvTitleMore'", TextView.class);
    viewTitleMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvInvoiceTitleList = Utils.findRequiredViewAsType(source, R.id.rv_invoice_title_list, "field 'rvInvoiceTitleList'", SwipeRecyclerView.class);
    target.srlInvoiceTitleList = Utils.findRequiredViewAsType(source, R.id.srl_invoice_title_list, "field 'srlInvoiceTitleList'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InvoiceTitleListActivity target = this.target;
    // A null target means unbind has already run, so a second call throws instead of touching
    // views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvTitleMore = null;
    target.rvInvoiceTitleList = null;
    target.srlInvoiceTitleList = null;

    viewTitleMore.setOnClickListener(null);
    viewTitleMore = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}

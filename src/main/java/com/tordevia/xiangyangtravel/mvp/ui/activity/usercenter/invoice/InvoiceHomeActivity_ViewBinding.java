/*
 * Connects InvoiceHomeActivity's annotated fields and click handler to the views in its layout.
 * The constructor looks up each required view in the source view, stores it in the activity's
 * field and routes clicks on the back and "more" views to onViewClicked. unbind reverses this
 * once, clearing the fields and listeners.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.invoice;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class InvoiceHomeActivity_ViewBinding implements Unbinder {
  private InvoiceHomeActivity target;

  private View tvTitleMoreView;

  private View tvTitleBackView;

  public InvoiceHomeActivity_ViewBinding(InvoiceHomeActivity target) {
    // With no source given, lookups search the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceHomeActivity_ViewBinding(final InvoiceHomeActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_more, "field 'tvTitleMore' and method 'onViewClicked'");
    target.tvTitleMore = Utils.castView(view, R.id.tv_title_more, "field 'tvTitleMore'", TextView.class);
    tvTitleMoreView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so
    // onViewClicked does not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvElectInvoice = Utils.findRequiredViewAsType(source, R.id.rv_elect_invoice, "field 'rvElectInvoice'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
    tvTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InvoiceHomeActivity target = this.target;
    // Nulling target marks the binding as cleared, so a second unbind fails fast here instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvTitleMore = null;
    target.rvElectInvoice = null;

    tvTitleMoreView.setOnClickListener(null);
    tvTitleMoreView = null;
    tvTitleBackView.setOnClickListener(null);
    tvTitleBackView = null;
  }
}

/*
 * Binds the refund screen. Four TextView fields are looked up and cast. Three views, title more,
 * title back and the refund button, get debouncing click listeners that all forward to the
 * activity's onViewClicked, which switches on the clicked view's id. The clickable views are kept
 * in fields so that unbind can detach their listeners after clearing the activity's fields.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.balance;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class AccountRefundActivity_ViewBinding implements Unbinder {
  private AccountRefundActivity target;

  private View tvTitleMoreView;

  private View titleBackView;

  private View refundButtonView;

  public AccountRefundActivity_ViewBinding(AccountRefundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountRefundActivity_ViewBinding(final AccountRefundActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    // The lookup description names both the field and the method, because tv_title_more is both a
    // bound field and a click source; a missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.tv_title_more, "field 'tvTitleMore' and method 'onViewClicked'");
    target.tvTitleMore = Utils.castView(view, R.id.tv_title_more, "field 'tvTitleMore'", TextView.class);
    tvTitleMoreView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvArrivalAccount = Utils.findRequiredViewAsType(source, R.id.tv_arrival_account, "field 'tvArrivalAccount'", TextView.class);
    target.tvRefundAmount = Utils.findRequiredViewAsType(source, R.id.tv_refund_amount, "field 'tvRefundAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_refund, "method 'onViewClicked'");
    refundButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AccountRefundActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvTitleMore = null;
    target.tvArrivalAccount = null;
    target.tvRefundAmount = null;

    // Each anonymous listener captures the final target parameter, so removing the listeners drops
    // the views' references back to the activity.
    tvTitleMoreView.setOnClickListener(null);
    tvTitleMoreView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    refundButtonView.setOnClickListener(null);
    refundButtonView = null;
  }
}

/*
 * Binds the online-account screen's views into OnlineAccountActivity with ButterKnife, and sends
 * clicks on four views to the activity's single onclick(View) method. The constructor looks up
 * each id under a root view and stores the typed views in the activity's fields. It also keeps
 * each clickable view in its own field so that unbind can detach its listener later. unbind may
 * run only once: it clears the activity's view fields and the listeners so the views stop pointing
 * back at the activity.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.balance;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class OnlineAccountActivity_ViewBinding implements Unbinder {
  private OnlineAccountActivity target;

  private View titleBackClickView;
  private View titleMoreClickView;
  private View commitClickView;
  private View refundClickView;

  public OnlineAccountActivity_ViewBinding(OnlineAccountActivity target) {
    // The search starts at the window's decor view, so the activity's layout must already be set
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public OnlineAccountActivity_ViewBinding(final OnlineAccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and this description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleBack' and method 'onclick'");
    target.tvTitleBack = Utils.castView(view, R.id.tv_title_back, "field 'tvTitleBack'", TextView.class);
    titleBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_more, "field 'tvTitleMore' and method 'onclick'");
    target.tvTitleMore = Utils.castView(view, R.id.tv_title_more, "field 'tvTitleMore'", TextView.class);
    titleMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.llAccountBalance = Utils.findRequiredViewAsType(source, R.id.ll_account_balance, "field 'llAccountBalance'", LinearLayout.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onclick'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    commitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvTimePrompt = Utils.findRequiredViewAsType(source, R.id.tv_refund_prompt, "field 'tvTimePrompt'", TextView.class);
    // The refund button is wired for clicks only. No activity field holds it, so refundClickView
    // is kept solely to remove its listener in unbind.
    view = Utils.findRequiredView(source, R.id.btn_refund, "method 'onclick'");
    refundClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OnlineAccountActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleBack = null;
    target.title = null;
    target.tvTitleMore = null;
    target.llAccountBalance = null;
    target.tvAccount = null;
    target.btnCommit = null;
    target.tvTimePrompt = null;

    // Removing each listener drops the anonymous listener's reference to the activity.
    titleBackClickView.setOnClickListener(null);
    titleBackClickView = null;
    titleMoreClickView.setOnClickListener(null);
    titleMoreClickView = null;
    commitClickView.setOnClickListener(null);
    commitClickView = null;
    refundClickView.setOnClickListener(null);
    refundClickView = null;
  }
}

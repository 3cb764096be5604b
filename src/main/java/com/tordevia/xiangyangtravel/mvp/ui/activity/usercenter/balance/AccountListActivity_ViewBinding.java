/*
 * Binds the account-list screen's views onto the activity's fields and sends clicks on the back,
 * more and calendar views to its onclick method, then undoes all of it on unbind. The constructor
 * looks up each view by id under the source view, which is the window's decor view by default, and
 * fails if a required view is absent. It keeps the three clickable views so that unbind can clear
 * their listeners. unbind can run only once; a second call throws.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.balance;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class AccountListActivity_ViewBinding implements Unbinder {
  private AccountListActivity target;

  /**
   * Kept only so unbind can detach the click listener set on this view.
   */
  private View tvTitleBackView;

  private View tvTitleMoreView;

  private View ivAccountCalendarView;

  /**
   * Searches the whole window, so the activity's content view must already be set when this runs.
   */
  public AccountListActivity_ViewBinding(AccountListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountListActivity_ViewBinding(final AccountListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleBack' and method 'onclick'");
    target.tvTitleBack = Utils.castView(view, R.id.tv_title_back, "field 'tvTitleBack'", TextView.class);
    tvTitleBackView = view;
    // The debouncing listener swallows a click that comes right after another one before it
    // reaches onclick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_more, "field 'tvTitleMore' and method 'onclick'");
    target.tvTitleMore = Utils.castView(view, R.id.tv_title_more, "field 'tvTitleMore'", ImageView.class);
    tvTitleMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The swipe layout, list and default title are plain lookups with no listener, so unbind only
    // nulls their fields.
    target.srlOrderList = Utils.findRequiredViewAsType(source, R.id.srl_order_list, "field 'srlOrderList'", SwipeRefreshLayout.class);
    target.rvOrderList = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'rvOrderList'", RecyclerView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default_title, "field 'tvDefault'", TextView.class);
    // The calendar view has no field on the target, so this reference is the only handle unbind
    // has to detach its listener.
    view = Utils.findRequiredView(source, R.id.iv_account_calendar, "method 'onclick'");
    ivAccountCalendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountListActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching detached views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleBack = null;
    target.title = null;
    target.tvTitleMore = null;
    target.srlOrderList = null;
    target.rvOrderList = null;
    target.tvDefault = null;

    tvTitleBackView.setOnClickListener(null);
    tvTitleBackView = null;
    tvTitleMoreView.setOnClickListener(null);
    tvTitleMoreView = null;
    ivAccountCalendarView.setOnClickListener(null);
    ivAccountCalendarView = null;
  }
}

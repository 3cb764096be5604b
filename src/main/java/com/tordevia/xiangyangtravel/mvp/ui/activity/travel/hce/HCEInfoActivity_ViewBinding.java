/*
 * Binds the eight HCEInfoActivity view fields from the decor view. Clicks on the back button, the
 * recharge row and the supported-city text go to onViewClicked(View), which tells them apart by
 * view id. The three clickable views are kept so unbind can remove their listeners after clearing
 * every field. Calling unbind a second time throws.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travel.hce;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class HCEInfoActivity_ViewBinding implements Unbinder {
  private HCEInfoActivity target;

  private View viewTitleBack;

  private View viewGoRecharge;

  /**
   * The supported-city view is looked up only for its click, because the activity has no field for
   * it.
   */
  private View viewSupportCity;

  @UiThread
  public HCEInfoActivity_ViewBinding(HCEInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is a required find, so a missing id or a view of the wrong type in the layout
   * throws during binding.
   */
  @UiThread
  public HCEInfoActivity_ViewBinding(final HCEInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTvTitle'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_hce_transaction_records, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'mTvTitleBack' and method 'onViewClicked'");
    target.mTvTitleBack = Utils.castView(view, R.id.tv_title_back, "field 'mTvTitleBack'", TextView.class);
    viewTitleBack = view;
    // Each listener passes the clicked view on, so the switch on getId in the activity chooses the
    // action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitleMore = Utils.findRequiredViewAsType(source, R.id.tv_title_more, "field 'tvTitleMore'", TextView.class);
    target.mTvHceInfoBalance = Utils.findRequiredViewAsType(source, R.id.tv_hce_info_balance, "field 'mTvHceInfoBalance'", TextView.class);
    target.mTvHceInfoCardNum = Utils.findRequiredViewAsType(source, R.id.tv_hce_info_card_num, "field 'mTvHceInfoCardNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_hce_info_go_recharge, "field 'mLlHceInfoGoRecharge' and method 'onViewClicked'");
    target.mLlHceInfoGoRecharge = Utils.castView(view, R.id.ll_hce_info_go_recharge, "field 'mLlHceInfoGoRecharge'", LinearLayout.class);
    viewGoRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout_hce_tr, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // The description names only the method, because no field receives this view.
    view = Utils.findRequiredView(source, R.id.tv_support_city, "method 'onViewClicked'");
    viewSupportCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HCEInfoActivity target = this.target;
    // Clearing target first makes a repeated unbind fail with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRv = null;
    target.mTvTitleBack = null;
    target.tvTitleMore = null;
    target.mTvHceInfoBalance = null;
    target.mTvHceInfoCardNum = null;
    target.mLlHceInfoGoRecharge = null;
    target.mSwipeRefreshLayout = null;

    // Removing the listeners drops their references to the activity held through target.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewGoRecharge.setOnClickListener(null);
    viewGoRecharge = null;
    viewSupportCity.setOnClickListener(null);
    viewSupportCity = null;
  }
}

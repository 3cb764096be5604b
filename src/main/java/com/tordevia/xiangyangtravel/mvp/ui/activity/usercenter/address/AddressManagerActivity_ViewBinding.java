/*
 * Connects AddressManagerActivity's bound fields and click handler to views found under a root
 * view. The one-argument constructor uses the window's decor view as the root. The two-argument
 * constructor looks up each required view, failing with the quoted field or method name if an id
 * is missing or has the wrong type. It also attaches debouncing listeners on three views that all
 * forward to onViewClicked. unbind undoes this once, clearing the fields and listeners so the
 * activity's views are no longer referenced.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.address;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class AddressManagerActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind relies on null to detect a second call.
   */
  private AddressManagerActivity target;

  /**
   * Views carrying click listeners are kept so unbind can detach those listeners.
   */
  private View tvTitleMoreView;

  private View backView;

  private View addView;

  public AddressManagerActivity_ViewBinding(AddressManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddressManagerActivity_ViewBinding(final AddressManagerActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    // tv_title_more is both a field and a click target, so it is looked up once, cast to TextView,
    // and stored for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_title_more, "field 'tvTitleMore' and method 'onViewClicked'");
    target.tvTitleMore = Utils.castView(view, R.id.tv_title_more, "field 'tvTitleMore'", TextView.class);
    tvTitleMoreView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap does not open the editor twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivTitleMore = Utils.findRequiredViewAsType(source, R.id.iv_title_more, "field 'ivTitleMore'", ImageView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rvAddress'", RecyclerView.class);
    target.srlAddress = Utils.findRequiredViewAsType(source, R.id.srl_address, "field 'srlAddress'", SwipeRefreshLayout.class);
    // tv_title_back and btn_add are click targets only and have no matching field in the activity.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClicked'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException because target was already cleared.
   */
  @Override
  public void unbind() {
    AddressManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvTitleMore = null;
    target.ivTitleMore = null;
    target.rlEmpty = null;
    target.rvAddress = null;
    target.srlAddress = null;

    tvTitleMoreView.setOnClickListener(null);
    tvTitleMoreView = null;
    backView.setOnClickListener(null);
    backView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}

/*
 * Assigns MailAddressActivity's bound fields from views found under a source view and routes
 * clicks on the title action, back button and add button to onViewClicked. unbind reverses both
 * steps. The one-argument constructor uses the window's decor view as the source. The
 * required-view lookups throw if an id is missing or has the wrong type. The three View fields are
 * kept only so unbind can detach their listeners.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.cardbid;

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

public class MailAddressActivity_ViewBinding implements Unbinder {
  private MailAddressActivity target;

  private View viewBtnAdd;

  private View viewTitleMore;

  private View viewTitleBack;

  public MailAddressActivity_ViewBinding(MailAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MailAddressActivity_ViewBinding(final MailAddressActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_more, "field 'tvTitleMore' and method 'onViewClicked'");
    target.tvTitleMore = Utils.castView(view, R.id.tv_title_more, "field 'tvTitleMore'", TextView.class);
    viewTitleMore = view;
    // The debouncing listener drops a click that arrives before the previous one has been released
    // on the main thread, so a quick double tap opens the address screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivTitleMore = Utils.findRequiredViewAsType(source, R.id.iv_title_more, "field 'ivTitleMore'", ImageView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rvAddress'", RecyclerView.class);
    target.srlAddress = Utils.findRequiredViewAsType(source, R.id.srl_address, "field 'srlAddress'", SwipeRefreshLayout.class);
    // The back and add buttons have no fields, only click routes to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClicked'");
    viewBtnAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MailAddressActivity target = this.target;
    // A second unbind throws because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvTitleMore = null;
    target.ivTitleMore = null;
    target.rlEmpty = null;
    target.rvAddress = null;
    target.srlAddress = null;

    // Removing the listeners stops these views from keeping the activity reachable after
    // unbinding.
    viewTitleMore.setOnClickListener(null);
    viewTitleMore = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewBtnAdd.setOnClickListener(null);
    viewBtnAdd = null;
  }
}

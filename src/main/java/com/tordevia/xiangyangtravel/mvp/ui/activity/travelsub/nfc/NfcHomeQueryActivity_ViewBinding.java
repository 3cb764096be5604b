/*
 * Binds the activity's view fields to views in its layout and forwards clicks on the back view to
 * onViewClicked. unbind reverses all of this. The one-argument constructor searches the window's
 * decor view, so the activity's content view must already be set when it runs.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class NfcHomeQueryActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a second unbind finds it null and throws.
   */
  private NfcHomeQueryActivity target;

  /**
   * Kept so unbind can remove the click listener set on the back view.
   */
  private View view7f0907f3;

  public NfcHomeQueryActivity_ViewBinding(NfcHomeQueryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NfcHomeQueryActivity_ViewBinding(final NfcHomeQueryActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_nfc_recharge_query, "field 'mRecyclerView'", RecyclerView.class);
    // The description text names both the field and the handler method so a missing view is
    // reported with both in the error.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'mTvTitleBack' and method 'onViewClicked'");
    target.mTvTitleBack = Utils.castView(view, R.id.tv_title_back, "field 'mTvTitleBack'", TextView.class);
    view7f0907f3 = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTvTitle'", TextView.class);
    target.tvTitleMore = Utils.findRequiredViewAsType(source, R.id.tv_title_more, "field 'tvTitleMore'", TextView.class);
  }

  @Override
  public void unbind() {
    NfcHomeQueryActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTvTitleBack = null;
    target.mTvTitle = null;
    target.tvTitleMore = null;

    // Removing the listener stops the back view from holding a reference to the activity after
    // unbinding.
    view7f0907f3.setOnClickListener(null);
    view7f0907f3 = null;
  }
}

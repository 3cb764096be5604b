/*
 * ButterKnife binding whose constructor finds the used-coupon list and refresh views and stores
 * them in the fragment, while unbind nulls both fields and its own target.
 */
package com.tordevia.xiangyangtravel.mvp.ui.fragment.coupon;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class UsedCouponFragment_ViewBinding implements Unbinder {
  private UsedCouponFragment target;

  public UsedCouponFragment_ViewBinding(UsedCouponFragment target, View source) {
    this.target = target;

    // Throws when the id is missing or the view type differs; the string names the field in the
    // error.
    target.rvUsedCoupon = Utils.findRequiredViewAsType(source, R.id.rv_used_coupon, "field 'rvUsedCoupon'", RecyclerView.class);
    target.srlUsedCoupon = Utils.findRequiredViewAsType(source, R.id.srl_used_coupon, "field 'srlUsedCoupon'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    UsedCouponFragment target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding no longer holds the fragment.
    this.target = null;

    target.rvUsedCoupon = null;
    target.srlUsedCoupon = null;
  }
}

/*
 * ButterKnife binding whose constructor finds the list and refresh views in the inflated layout
 * and writes them into the fragment's fields, while unbind nulls both fields and the stored
 * target.
 */
package com.tordevia.xiangyangtravel.mvp.ui.fragment.coupon;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class ExpiredCouponFragment_ViewBinding implements Unbinder {
  private ExpiredCouponFragment target;

  public ExpiredCouponFragment_ViewBinding(ExpiredCouponFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has another type; the quoted string
    // names the field in that error.
    target.rvExpiredCoupon = Utils.findRequiredViewAsType(source, R.id.rv_expired_coupon, "field 'rvExpiredCoupon'", RecyclerView.class);
    target.srlExpiredCoupon = Utils.findRequiredViewAsType(source, R.id.srl_expired_coupon, "field 'srlExpiredCoupon'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ExpiredCouponFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding keeps no reference to the fragment afterwards.
    this.target = null;

    target.rvExpiredCoupon = null;
    target.srlExpiredCoupon = null;
  }
}

/*
 * ButterKnife binding that looks up the unused-coupon RecyclerView and SwipeRefreshLayout in the
 * constructor and stores them in the fragment, while unbind nulls both fields and the kept target.
 */
package com.tordevia.xiangyangtravel.mvp.ui.fragment.coupon;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class UnUsedCouponFragment_ViewBinding implements Unbinder {
  private UnUsedCouponFragment target;

  public UnUsedCouponFragment_ViewBinding(UnUsedCouponFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the string names the field in that
    // message.
    target.rvUnusedCoupon = Utils.findRequiredViewAsType(source, R.id.rv_unused_coupon, "field 'rvUnusedCoupon'", RecyclerView.class);
    target.srlUnusedCoupon = Utils.findRequiredViewAsType(source, R.id.srl_unused_coupon, "field 'srlUnusedCoupon'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    UnUsedCouponFragment target = this.target;
    // Unbinding twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are nulled so no fragment reference stays behind.
    this.target = null;

    target.rvUnusedCoupon = null;
    target.srlUnusedCoupon = null;
  }
}

/*
 * Binds the eight display views of the refund-process screen into RefundProcessActivity and wires
 * its back view to onViewClicked. The activity has no field for the back view, so only
 * titleBackClickView holds it, which lets unbind remove its listener. After unbind the activity's
 * view fields are null, and a second call throws.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.balance;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class RefundProcessActivity_ViewBinding implements Unbinder {
  private RefundProcessActivity target;

  private View titleBackClickView;

  public RefundProcessActivity_ViewBinding(RefundProcessActivity target) {
    // Uses the decor view as the search root, so call it only after the activity's layout is
    // installed.
    this(target, target.getWindow().getDecorView());
  }

  public RefundProcessActivity_ViewBinding(final RefundProcessActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is missing or the view is not of the given
    // class.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ivRefundOne = Utils.findRequiredViewAsType(source, R.id.iv_refund_one, "field 'ivRefundOne'", ImageView.class);
    target.tvRefundFee = Utils.findRequiredViewAsType(source, R.id.tv_refund_fee, "field 'tvRefundFee'", TextView.class);
    target.ivRefundTwo = Utils.findRequiredViewAsType(source, R.id.iv_refund_two, "field 'ivRefundTwo'", ImageView.class);
    target.tvTwoTitle = Utils.findRequiredViewAsType(source, R.id.tv_two_title, "field 'tvTwoTitle'", TextView.class);
    target.tvTwoContent = Utils.findRequiredViewAsType(source, R.id.tv_two_content, "field 'tvTwoContent'", TextView.class);
    target.ivRefundThree = Utils.findRequiredViewAsType(source, R.id.iv_refund_three, "field 'ivRefundThree'", ImageView.class);
    target.tvThreeTitle = Utils.findRequiredViewAsType(source, R.id.tv_three_title, "field 'tvThreeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
    titleBackClickView = view;
    // The debouncing listener ignores the clicked-view argument and calls the no-argument
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RefundProcessActivity target = this.target;
    // Guards against unbinding twice, since target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.ivRefundOne = null;
    target.tvRefundFee = null;
    target.ivRefundTwo = null;
    target.tvTwoTitle = null;
    target.tvTwoContent = null;
    target.ivRefundThree = null;
    target.tvThreeTitle = null;

    titleBackClickView.setOnClickListener(null);
    titleBackClickView = null;
  }
}

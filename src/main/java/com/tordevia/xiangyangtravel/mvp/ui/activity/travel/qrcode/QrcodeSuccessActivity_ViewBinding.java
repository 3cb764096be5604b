/*
 * Connects a QrcodeSuccessActivity to its layout. The constructor finds the amount text, the ad
 * container and the two ad images by id and stores them in the activity's fields. It then attaches
 * a debounced click listener to the complete button, which calls onViewClicked. unbind reverses
 * all of this, nulling the fields and removing the listener, and it may run only once per binding.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travel.qrcode;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class QrcodeSuccessActivity_ViewBinding implements Unbinder {
  private QrcodeSuccessActivity target;

  private View btnComplete;

  /**
   * Searches from the window decor view, so the activity's content view must already be set;
   * otherwise the required lookups throw at once.
   */
  public QrcodeSuccessActivity_ViewBinding(QrcodeSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QrcodeSuccessActivity_ViewBinding(final QrcodeSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.tvQrAmount = Utils.findRequiredViewAsType(source, R.id.tv_qr_amount, "field 'tvQrAmount'", TextView.class);
    target.llQrAdv = Utils.findRequiredViewAsType(source, R.id.ll_qr_adv, "field 'llQrAdv'", LinearLayout.class);
    target.ivQrAdv1 = Utils.findRequiredViewAsType(source, R.id.iv_qr_adv1, "field 'ivQrAdv1'", ImageView.class);
    target.ivQrAdv2 = Utils.findRequiredViewAsType(source, R.id.iv_qr_adv2, "field 'ivQrAdv2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_complete, "method 'onViewClicked'");
    btnComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    QrcodeSuccessActivity target = this.target;
    // target is nulled by the first unbind, so a second call always lands here and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvQrAmount = null;
    target.llQrAdv = null;
    target.ivQrAdv1 = null;
    target.ivQrAdv2 = null;

    btnComplete.setOnClickListener(null);
    btnComplete = null;
  }
}

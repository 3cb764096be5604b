/*
 * Connects BidStudentCardActivity's annotated fields to the views in its layout by id, checking
 * each view's type, and sends taps on the back view to onViewClicked. unbind nulls every bound
 * field and detaches that listener, and it throws if called twice. The one-argument constructor
 * searches the window's decor view, so it works only once the content view is in place.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.cardbid;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class BidStudentCardActivity_ViewBinding implements Unbinder {
  /**
   * This is cleared by unbind; while it is non-null, the bindings are live.
   */
  private BidStudentCardActivity target;

  /**
   * The back view is kept so that unbind can remove its listener.
   */
  private View tvTitleBackView;

  public BidStudentCardActivity_ViewBinding(BidStudentCardActivity target) {
    // The decor view spans the whole window, so every id in the layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public BidStudentCardActivity_ViewBinding(final BidStudentCardActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class makes the lookup fail, and the quoted text names the
    // field in that failure.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ivBidCardStep1 = Utils.findRequiredViewAsType(source, R.id.iv_bid_card_step1, "field 'ivBidCardStep1'", ImageView.class);
    target.ivBidCardStep2 = Utils.findRequiredViewAsType(source, R.id.iv_bid_card_step2, "field 'ivBidCardStep2'", ImageView.class);
    target.ivBidCardStep3 = Utils.findRequiredViewAsType(source, R.id.iv_bid_card_step3, "field 'ivBidCardStep3'", ImageView.class);
    target.ivBidCardStep4 = Utils.findRequiredViewAsType(source, R.id.iv_bid_card_step4, "field 'ivBidCardStep4'", ImageView.class);
    target.ivBidCardStep5 = Utils.findRequiredViewAsType(source, R.id.iv_bid_card_step5, "field 'ivBidCardStep5'", ImageView.class);
    target.tvProcessPhoto = Utils.findRequiredViewAsType(source, R.id.tv_process_photo, "field 'tvProcessPhoto'", TextView.class);
    target.tvProcessPay = Utils.findRequiredViewAsType(source, R.id.tv_process_pay, "field 'tvProcessPay'", TextView.class);
    target.tvProcessAudit = Utils.findRequiredViewAsType(source, R.id.tv_process_audit, "field 'tvProcessAudit'", TextView.class);
    target.tvProcessMail = Utils.findRequiredViewAsType(source, R.id.tv_process_mail, "field 'tvProcessMail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
    tvTitleBackView = view;
    // The debouncing listener turns quick repeat taps into one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BidStudentCardActivity target = this.target;
    // A repeated unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.ivBidCardStep1 = null;
    target.ivBidCardStep2 = null;
    target.ivBidCardStep3 = null;
    target.ivBidCardStep4 = null;
    target.ivBidCardStep5 = null;
    target.tvProcessPhoto = null;
    target.tvProcessPay = null;
    target.tvProcessAudit = null;
    target.tvProcessMail = null;

    // Detaching the listener releases the anonymous class's hold on the activity.
    tvTitleBackView.setOnClickListener(null);
    tvTitleBackView = null;
  }
}

/*
 * Connects SenileNFCSwipeActivity's annotated fields to the views in its layout and routes the
 * back and more title clicks to onViewClicked. The constructor looks up every view once. unbind
 * nulls those fields and detaches both listeners, which releases the activity, and it can run only
 * once.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.senile;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class SenileNFCSwipeActivity_ViewBinding implements Unbinder {
  /**
   * This is held until unbind, and unbind uses its nulling to detect a second call.
   */
  private SenileNFCSwipeActivity target;

  private View titleBackView;

  private View titleMoreView;

  public SenileNFCSwipeActivity_ViewBinding(SenileNFCSwipeActivity target) {
    // The decor view is used as the search root, so the layout must already be set when this runs,
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SenileNFCSwipeActivity_ViewBinding(final SenileNFCSwipeActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent or the view is not the requested class. The
    // message names the field so the failure can be traced.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTvTitle'", TextView.class);
    target.ivBusQuerySwipePrompt = Utils.findRequiredViewAsType(source, R.id.iv_bus_query_swipe_prompt, "field 'ivBusQuerySwipePrompt'", ImageView.class);
    target.ivBusQueryStep2Left = Utils.findRequiredViewAsType(source, R.id.iv_bus_query_step2_left, "field 'ivBusQueryStep2Left'", ImageView.class);
    target.ivBusQueryStep2 = Utils.findRequiredViewAsType(source, R.id.iv_bus_query_step2, "field 'ivBusQueryStep2'", ImageView.class);
    target.ivBusQueryStep2Right = Utils.findRequiredViewAsType(source, R.id.iv_bus_query_step2_right, "field 'ivBusQueryStep2Right'", ImageView.class);
    target.ivBusQueryStep3Left = Utils.findRequiredViewAsType(source, R.id.iv_bus_query_step3_left, "field 'ivBusQueryStep3Left'", ImageView.class);
    target.ivBusQueryStep3 = Utils.findRequiredViewAsType(source, R.id.iv_bus_query_step3, "field 'ivBusQueryStep3'", ImageView.class);
    target.ivBusQueryStep3Right = Utils.findRequiredViewAsType(source, R.id.iv_bus_query_step3_right, "field 'ivBusQueryStep3Right'", ImageView.class);
    target.ivBusQueryStep4Left = Utils.findRequiredViewAsType(source, R.id.iv_bus_query_step4_left, "field 'ivBusQueryStep4Left'", ImageView.class);
    target.ivBusQueryStep4 = Utils.findRequiredViewAsType(source, R.id.iv_bus_query_step4, "field 'ivBusQueryStep4'", ImageView.class);
    target.ivBusQueryStep4Right = Utils.findRequiredViewAsType(source, R.id.iv_bus_query_step4_right, "field 'ivBusQueryStep4Right'", ImageView.class);
    target.tvFace = Utils.findRequiredViewAsType(source, R.id.tv_face, "field 'tvFace'", TextView.class);
    target.tvInsurance = Utils.findRequiredViewAsType(source, R.id.tv_insurance, "field 'tvInsurance'", TextView.class);
    target.tvStepWrite = Utils.findRequiredViewAsType(source, R.id.tv_write, "field 'tvStepWrite'", TextView.class);
    // tv_title_more is both a field and a click target, so the view is fetched once and then cast,
    // and it is kept so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_title_more, "field 'mTvTitleMore' and method 'onViewClicked'");
    target.mTvTitleMore = Utils.castView(view, R.id.tv_title_more, "field 'mTvTitleMore'", TextView.class);
    titleMoreView = view;
    // The debouncing listener ignores further clicks until it re-enables itself. A double tap
    // therefore does not start SenileCardQueryActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRetry = Utils.findRequiredViewAsType(source, R.id.tv_sticker_retry, "field 'tvRetry'", TextView.class);
    target.cb16 = Utils.findRequiredViewAsType(source, R.id.cb_select_16, "field 'cb16'", CheckBox.class);
    // The back view is only a click target, so it is stored here rather than on the activity.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SenileNFCSwipeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.ivBusQuerySwipePrompt = null;
    target.ivBusQueryStep2Left = null;
    target.ivBusQueryStep2 = null;
    target.ivBusQueryStep2Right = null;
    target.ivBusQueryStep3Left = null;
    target.ivBusQueryStep3 = null;
    target.ivBusQueryStep3Right = null;
    target.ivBusQueryStep4Left = null;
    target.ivBusQueryStep4 = null;
    target.ivBusQueryStep4Right = null;
    target.tvFace = null;
    target.tvInsurance = null;
    target.tvStepWrite = null;
    target.mTvTitleMore = null;
    target.tvRetry = null;
    target.cb16 = null;

    // Listeners are removed because their anonymous classes capture the activity, and the views
    // could otherwise keep it alive.
    titleMoreView.setOnClickListener(null);
    titleMoreView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}

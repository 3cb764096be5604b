/*
 * Binds the views of NfcSwipeActivity's layout to its fields, wires the back button, and undoes
 * both on unbind. The one-argument constructor searches the window's decor view, and the
 * two-argument one searches any given root. Each lookup throws when the id is missing or the view
 * has the wrong type, so the layout must contain all fourteen views. Only the back view gets a
 * listener, and it is kept in titleBackView so unbind can clear it.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class NfcSwipeActivity_ViewBinding implements Unbinder {
  private NfcSwipeActivity target;

  private View titleBackView;

  public NfcSwipeActivity_ViewBinding(NfcSwipeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NfcSwipeActivity_ViewBinding(final NfcSwipeActivity target, View source) {
    this.target = target;

    View view;
    // The back view is looked up once and serves both as the mTvTitleBack field and as the click
    // source for onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'mTvTitleBack' and method 'onViewClicked'");
    target.mTvTitleBack = Utils.castView(view, R.id.tv_title_back, "field 'mTvTitleBack'", TextView.class);
    titleBackView = view;
    // The debouncing listener ignores rapid repeat taps, so a burst of taps calls onViewClicked,
    // and so finish, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTvTitle'", TextView.class);
    target.ivBusQuerySwipePrompt = Utils.findRequiredViewAsType(source, R.id.iv_bus_query_swipe_prompt, "field 'ivBusQuerySwipePrompt'", ImageView.class);
    target.ivBusQueryStep2Left = Utils.findRequiredViewAsType(source, R.id.iv_bus_query_step2_left, "field 'ivBusQueryStep2Left'", ImageView.class);
    target.ivBusQueryStep2 = Utils.findRequiredViewAsType(source, R.id.iv_bus_query_step2, "field 'ivBusQueryStep2'", ImageView.class);
    target.ivBusQueryStep2Right = Utils.findRequiredViewAsType(source, R.id.iv_bus_query_step2_right, "field 'ivBusQueryStep2Right'", ImageView.class);
    target.ivBusQueryStep3Left = Utils.findRequiredViewAsType(source, R.id.iv_bus_query_step3_left, "field 'ivBusQueryStep3Left'", ImageView.class);
    target.ivBusQueryStep3 = Utils.findRequiredViewAsType(source, R.id.iv_bus_query_step3, "field 'ivBusQueryStep3'", ImageView.class);
    target.ivBusQueryStep3Right = Utils.findRequiredViewAsType(source, R.id.iv_bus_query_step3_right, "field 'ivBusQueryStep3Right'", ImageView.class);
    target.ivBusQueryStep4 = Utils.findRequiredViewAsType(source, R.id.iv_bus_query_step4, "field 'ivBusQueryStep4'", ImageView.class);
    target.mTvTitleMore = Utils.findRequiredViewAsType(source, R.id.tv_title_more, "field 'mTvTitleMore'", TextView.class);
    target.tvStepPay = Utils.findRequiredViewAsType(source, R.id.tv_step_pay, "field 'tvStepPay'", TextView.class);
    target.tvStepWrite = Utils.findRequiredViewAsType(source, R.id.tv_step_write, "field 'tvStepWrite'", TextView.class);
    target.tvRetry = Utils.findRequiredViewAsType(source, R.id.tv_sticker_retry, "field 'tvRetry'", TextView.class);
  }

  @Override
  public void unbind() {
    NfcSwipeActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice. Afterwards every
    // bound field on the activity is null and must not be used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleBack = null;
    target.mTvTitle = null;
    target.ivBusQuerySwipePrompt = null;
    target.ivBusQueryStep2Left = null;
    target.ivBusQueryStep2 = null;
    target.ivBusQueryStep2Right = null;
    target.ivBusQueryStep3Left = null;
    target.ivBusQueryStep3 = null;
    target.ivBusQueryStep3Right = null;
    target.ivBusQueryStep4 = null;
    target.mTvTitleMore = null;
    target.tvStepPay = null;
    target.tvStepWrite = null;
    target.tvRetry = null;

    // Removes the back listener, which holds the activity, from the view, then drops the view
    // reference.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}

/*
 * Finds each required view in the given root and casts and assigns those that back fields. It
 * routes clicks on eight views to the activity's click method. Every clickable view is kept in its
 * own field so unbind can remove its listener. unbind nulls target first, so a second call throws
 * instead of running twice.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.setting;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class SttingActivity_ViewBinding implements Unbinder {
  private SttingActivity target;

  private View view2131298291;

  private View view2131297092;

  private View view2131297065;

  private View view2131297094;

  private View view2131297064;

  private View view2131298093;

  private View view2131297113;

  private View view2131297093;

  /**
   * Uses the window's decor view as the root, so it must run after the activity's content view is
   * set.
   */
  public SttingActivity_ViewBinding(SttingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SttingActivity_ViewBinding(final SttingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvBack' and method 'click'");
    target.tvBack = Utils.castView(view, R.id.tv_title_back, "field 'tvBack'", TextView.class);
    view2131298291 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding to click, on top
    // of the per-id guards inside click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_check_login_pwd, "field 'llCheckLoginPwd' and method 'click'");
    target.llCheckLoginPwd = Utils.castView(view, R.id.ll_check_login_pwd, "field 'llCheckLoginPwd'", LinearLayout.class);
    view2131297092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clear_cache, "field 'llClearCache' and method 'click'");
    target.llClearCache = Utils.castView(view, R.id.ll_clear_cache, "field 'llClearCache'", LinearLayout.class);
    view2131297094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // tvCacheSize and title are field bindings only and get no listener.
    target.tvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tvCacheSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_out_login, "field 'tvOutLogin' and method 'click'");
    target.tvOutLogin = Utils.castView(view, R.id.tv_out_login, "field 'tvOutLogin'", Button.class);
    view2131298093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_check_pay_pwd, "field 'llVCheckPayPwd' and method 'click'");
    target.llVCheckPayPwd = Utils.castView(view, R.id.ll_check_pay_pwd, "field 'llVCheckPayPwd'", LinearLayout.class);
    view2131297093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // These three views have no field on the activity; they are only stored here so their
    // listeners can be removed.
    view = Utils.findRequiredView(source, R.id.ll_account_shift, "method 'click'");
    view2131297065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_account_security, "method 'click'");
    view2131297064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gesture_login, "method 'click'");
    view2131297113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SttingActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.llCheckLoginPwd = null;
    target.llClearCache = null;
    target.tvCacheSize = null;
    target.tvOutLogin = null;
    target.title = null;
    target.llVCheckPayPwd = null;

    // Detaches every listener set in the constructor so the views no longer hold references into
    // the activity.
    view2131298291.setOnClickListener(null);
    view2131298291 = null;
    view2131297065.setOnClickListener(null);
    view2131297065 = null;
    view2131297094.setOnClickListener(null);
    view2131297094 = null;
    view2131297064.setOnClickListener(null);
    view2131297064 = null;
    view2131298093.setOnClickListener(null);
    view2131298093 = null;
    view2131297113.setOnClickListener(null);
    view2131297113 = null;
    view2131297093.setOnClickListener(null);
    view2131297093 = null;
    view2131297092.setOnClickListener(null);
    view2131297092 = null;
  }
}

/*
 * Fills InteRecordListActivity's four view fields from the layout and routes taps on the back view
 * to its no-argument onViewClicked. unbind clears those fields and detaches the listener; because
 * it nulls its target first, a second call throws.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.integral;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.tordevia.xiangyangtravel.R;

public class InteRecordListActivity_ViewBinding implements Unbinder {
  private InteRecordListActivity target;

  private View titleBackClick;

  public InteRecordListActivity_ViewBinding(InteRecordListActivity target) {
    // Looks up every view under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public InteRecordListActivity_ViewBinding(final InteRecordListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvUserIntegral = Utils.findRequiredViewAsType(source, R.id.tv_user_integral, "field 'tvUserIntegral'", TextView.class);
    target.tlIntegralRecord = Utils.findRequiredViewAsType(source, R.id.tl_integral_record, "field 'tlIntegralRecord'", TabLayout.class);
    target.vpIntegralRecord = Utils.findRequiredViewAsType(source, R.id.vp_integral_record, "field 'vpIntegralRecord'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
    titleBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The target's handler takes no argument, so the clicked view v is dropped.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    InteRecordListActivity target = this.target;
    // Unbinding twice is an error: the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvUserIntegral = null;
    target.tlIntegralRecord = null;
    target.vpIntegralRecord = null;

    titleBackClick.setOnClickListener(null);
    titleBackClick = null;
  }
}

/*
 * Fills GestureOperateActivity's title, tip, lock layout, hint and display view from views under a
 * source root. It is the binding that the activity's own ButterKnife.bind(this) call creates. Taps
 * on the title back view go through a debouncing listener to the no-argument onViewClicked. unbind
 * nulls the five fields and removes that listener, and it may run only once.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellebex.baselibrary.gesture.GestureLockDisplayView;
import com.mellebex.baselibrary.gesture.GestureLockLayout;
import com.tordevia.xiangyangtravel.R;

public class GestureOperateActivity_ViewBinding implements Unbinder {
  private GestureOperateActivity target;

  private View tvTitleBackView;

  public GestureOperateActivity_ViewBinding(GestureOperateActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public GestureOperateActivity_ViewBinding(final GestureOperateActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvGestureTip = Utils.findRequiredViewAsType(source, R.id.tv_gesture_tip, "field 'tvGestureTip'", TextView.class);
    // The gesture_view id fills the field named lockLayout.
    target.lockLayout = Utils.findRequiredViewAsType(source, R.id.gesture_view, "field 'lockLayout'", GestureLockLayout.class);
    target.hintTV = Utils.findRequiredViewAsType(source, R.id.hintTV, "field 'hintTV'", TextView.class);
    // The id is spelled gdv_gestrue, as it appears in R.
    target.mLockDisplayView = Utils.findRequiredViewAsType(source, R.id.gdv_gestrue, "field 'mLockDisplayView'", GestureLockDisplayView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
    tvTitleBackView = view;
    // The debouncing listener filters out rapid repeated taps before calling the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    GestureOperateActivity target = this.target;
    // The first unbind nulls target, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvGestureTip = null;
    target.lockLayout = null;
    target.hintTV = null;
    target.mLockDisplayView = null;

    // Detaching the listener releases the activity captured by the anonymous class.
    tvTitleBackView.setOnClickListener(null);
    tvTitleBackView = null;
  }
}

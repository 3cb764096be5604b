/*
 * Fills GestureModifyCheckActivity's tip, hint, gesture layout and title from views under a source
 * root. It routes taps on the title back view through a debouncing listener to the activity's
 * no-argument onViewClicked. The back view is kept only so unbind can remove its listener.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellebex.baselibrary.gesture.GestureLockLayout;
import com.tordevia.xiangyangtravel.R;

public class GestureModifyCheckActivity_ViewBinding implements Unbinder {
  private GestureModifyCheckActivity target;

  private View tvTitleBackView;

  public GestureModifyCheckActivity_ViewBinding(GestureModifyCheckActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listener captures it.
   */
  public GestureModifyCheckActivity_ViewBinding(final GestureModifyCheckActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvGestureTip = Utils.findRequiredViewAsType(source, R.id.tv_gesture_tip, "field 'tvGestureTip'", TextView.class);
    target.hintTV = Utils.findRequiredViewAsType(source, R.id.hintTV, "field 'hintTV'", TextView.class);
    target.gestureView = Utils.findRequiredViewAsType(source, R.id.gesture_view, "field 'gestureView'", GestureLockLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Only the listener is wired here; the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
    tvTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The method takes no argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    GestureModifyCheckActivity target = this.target;
    // A repeated unbind throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGestureTip = null;
    target.hintTV = null;
    target.gestureView = null;
    target.title = null;

    // Clearing the listener releases the captured activity.
    tvTitleBackView.setOnClickListener(null);
    tvTitleBackView = null;
  }
}

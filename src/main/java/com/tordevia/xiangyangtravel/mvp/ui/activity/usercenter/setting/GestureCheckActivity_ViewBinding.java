/*
 * Assigns GestureCheckActivity's tip text, hint text and gesture layout from views found under a
 * source root. There are no click bindings, so unbind only nulls these three fields, and a second
 * unbind fails.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellebex.baselibrary.gesture.GestureLockLayout;
import com.tordevia.xiangyangtravel.R;

public class GestureCheckActivity_ViewBinding implements Unbinder {
  private GestureCheckActivity target;

  public GestureCheckActivity_ViewBinding(GestureCheckActivity activity) {
    // The decor view is the root, so the lookups span the whole activity layout.
    this(activity, activity.getWindow().getDecorView());
  }

  public GestureCheckActivity_ViewBinding(GestureCheckActivity target, View source) {
    this.target = target;

    target.tvGestureTip = Utils.findRequiredViewAsType(source, R.id.tv_gesture_tip, "field 'tvGestureTip'", TextView.class);
    target.hintTV = Utils.findRequiredViewAsType(source, R.id.hintTV, "field 'hintTV'", TextView.class);
    target.gestureView = Utils.findRequiredViewAsType(source, R.id.gesture_view, "field 'gestureView'", GestureLockLayout.class);
  }

  @Override
  public void unbind() {
    GestureCheckActivity target = this.target;
    // target is null only after an earlier unbind, which makes this a one-time operation.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGestureTip = null;
    target.hintTV = null;
    target.gestureView = null;
  }
}

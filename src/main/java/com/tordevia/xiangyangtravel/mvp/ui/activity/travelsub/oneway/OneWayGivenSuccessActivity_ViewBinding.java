/*
 * Binds OneWayGivenSuccessActivity to its layout. It finds the title text view and gives the back
 * view and the complete button one listener each. Both listeners call onViewClicked with the
 * tapped view, so the activity can switch on its id. unbind clears the title field and both
 * listeners, and throws on a second call.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.oneway;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class OneWayGivenSuccessActivity_ViewBinding implements Unbinder {
  private OneWayGivenSuccessActivity target;

  private View titleBackView;

  /**
   * Held so that unbind can detach the complete button's listener.
   */
  private View completeView;

  @UiThread
  public OneWayGivenSuccessActivity_ViewBinding(OneWayGivenSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OneWayGivenSuccessActivity_ViewBinding(final OneWayGivenSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_to_complete, "method 'onViewClicked'");
    completeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets onViewClicked tell the two views apart by their ids.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OneWayGivenSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
    // Each view keeps its listener until it is cleared here; the order between the two views does
    // not matter.
    completeView.setOnClickListener(null);
    completeView = null;
  }
}

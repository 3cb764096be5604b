/*
 * Binds OneWayGivenRecordActivity to its layout. The constructor finds the title, the records
 * RecyclerView and the SwipeRefreshLayout by id in the root view and assigns them to the
 * activity's fields, then sends taps on the back view to onViewClicked. unbind clears those fields
 * and the click listener, and throws if it is called a second time.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.oneway;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class OneWayGivenRecordActivity_ViewBinding implements Unbinder {
  private OneWayGivenRecordActivity target;

  private View titleBackView;

  @UiThread
  public OneWayGivenRecordActivity_ViewBinding(OneWayGivenRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OneWayGivenRecordActivity_ViewBinding(final OneWayGivenRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // If a view is missing or has another type, findRequiredViewAsType throws, and the quoted
    // field name appears in the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rvOneGive = Utils.findRequiredViewAsType(source, R.id.rv_one_give, "field 'rvOneGive'", RecyclerView.class);
    target.srlOneGive = Utils.findRequiredViewAsType(source, R.id.srl_one_give, "field 'srlOneGive'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OneWayGivenRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rvOneGive = null;
    target.srlOneGive = null;

    // Removing the listener drops the view's reference to the activity, which the anonymous
    // listener holds.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}

/*
 * Connects a TravelWriteNFCActivity to its layout views. The constructor finds the title text view
 * and the swipe prompt image in the given root view, stores them in the activity's fields, and
 * sends taps on the back view to onViewClicked. unbind undoes this by clearing those fields and
 * the listener, and it may run only once.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.travelgo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class TravelWriteNFCActivity_ViewBinding implements Unbinder {
  private TravelWriteNFCActivity target;

  private View titleBackView;

  @UiThread
  public TravelWriteNFCActivity_ViewBinding(TravelWriteNFCActivity target) {
    // The activity's decor view is the root that gets searched, so every bound id must be inside
    // the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TravelWriteNFCActivity_ViewBinding(final TravelWriteNFCActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTvTitle'", TextView.class);
    target.ivBusQuerySwipePrompt = Utils.findRequiredViewAsType(source, R.id.iv_bus_query_swipe_prompt, "field 'ivBusQuerySwipePrompt'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
    titleBackView = view;
    // The debouncing listener drops a second tap that lands before the first one has been handled.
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
    TravelWriteNFCActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.ivBusQuerySwipePrompt = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}

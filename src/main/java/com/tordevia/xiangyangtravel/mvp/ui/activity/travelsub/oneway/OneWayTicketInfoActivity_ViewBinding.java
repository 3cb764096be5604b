/*
 * Binds the info activity's title and WebView fields, and adds a debouncing back listener that
 * calls onViewClicked with no arguments. unbind nulls both fields and removes the listener, and it
 * may run only once for each binding.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.oneway;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class OneWayTicketInfoActivity_ViewBinding implements Unbinder {
  private OneWayTicketInfoActivity target;

  private View titleBackView;

  public OneWayTicketInfoActivity_ViewBinding(OneWayTicketInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OneWayTicketInfoActivity_ViewBinding(final OneWayTicketInfoActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.wvTicketInfo = Utils.findRequiredViewAsType(source, R.id.wv_ticket_info, "field 'wvTicketInfo'", WebView.class);
    // The back view is bound only to the click method and has no field in the activity.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OneWayTicketInfoActivity target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.wvTicketInfo = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}

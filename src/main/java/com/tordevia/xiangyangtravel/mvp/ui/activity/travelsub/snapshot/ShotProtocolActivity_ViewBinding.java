/*
 * Connects the title TextView and the notice WebView to ShotProtocolActivity's fields and sends
 * clicks on the back view to its no-argument onViewClicked. The constructor looks up the views and
 * stores the clickable one; unbind clears the fields and the listener, and it may run only once.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.snapshot;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class ShotProtocolActivity_ViewBinding implements Unbinder {
  private ShotProtocolActivity target;

  private View viewTitleBack;

  public ShotProtocolActivity_ViewBinding(ShotProtocolActivity target) {
    // Searches the full decor view, so the activity's layout must be in place before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ShotProtocolActivity_ViewBinding(final ShotProtocolActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws, naming the field, if the id is absent or the view is not of the expected
    // type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.wvProtocol = Utils.findRequiredViewAsType(source, R.id.wv_protocol, "field 'wvProtocol'", WebView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler takes no argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ShotProtocolActivity target = this.target;
    // The first unbind clears target, so a second call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.wvProtocol = null;

    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}

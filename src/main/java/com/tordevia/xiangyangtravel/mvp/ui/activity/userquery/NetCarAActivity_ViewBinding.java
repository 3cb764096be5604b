/*
 * ButterKnife binding for NetCarAActivity. The constructor finds the view with id webview in the
 * source view, which is the window's decor view by default, and assigns it to progressWebView.
 * unbind clears that field and may run only once.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.userquery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.ui.widget.ProgressWebView;

public class NetCarAActivity_ViewBinding implements Unbinder {
  private NetCarAActivity target;

  @UiThread
  public NetCarAActivity_ViewBinding(NetCarAActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NetCarAActivity_ViewBinding(NetCarAActivity target, View source) {
    this.target = target;

    // Throws when the id is missing or the view is not a ProgressWebView; the message names the
    // field.
    target.progressWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'progressWebView'", ProgressWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NetCarAActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressWebView = null;
  }
}

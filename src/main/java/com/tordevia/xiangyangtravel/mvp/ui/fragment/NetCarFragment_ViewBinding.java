/*
 * Binds the fragment's web view field from the inflated layout when constructed and clears it on
 * unbind. After unbind, progressWebView is null, so the fragment's web view and payment callbacks
 * must not run once its views are released.
 */
package com.tordevia.xiangyangtravel.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.ui.widget.GeneralWebView;

public class NetCarFragment_ViewBinding implements Unbinder {
  private NetCarFragment target;

  @UiThread
  public NetCarFragment_ViewBinding(NetCarFragment target, View source) {
    this.target = target;

    // The layout must contain R.id.webview as a GeneralWebView, or binding throws.
    target.progressWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'progressWebView'", GeneralWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NetCarFragment target = this.target;
    // Unbinding is one-shot: the target is cleared first, so a second call throws instead of
    // nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressWebView = null;
  }
}

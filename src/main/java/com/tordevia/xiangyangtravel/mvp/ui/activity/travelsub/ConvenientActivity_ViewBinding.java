/*
 * Binds the single web view of a ConvenientActivity from its layout into the progressWebView field
 * and clears that field on unbind; a second unbind throws.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.ui.widget.GeneralWebView;

public class ConvenientActivity_ViewBinding implements Unbinder {
  private ConvenientActivity target;

  /**
   * Searches from the window decor view, so the layout must already be set; a missing view or a
   * view of the wrong type fails at once.
   */
  public ConvenientActivity_ViewBinding(ConvenientActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConvenientActivity_ViewBinding(ConvenientActivity target, View source) {
    this.target = target;

    target.progressWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'progressWebView'", GeneralWebView.class);
  }

  @Override
  public void unbind() {
    ConvenientActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.progressWebView = null;
  }
}

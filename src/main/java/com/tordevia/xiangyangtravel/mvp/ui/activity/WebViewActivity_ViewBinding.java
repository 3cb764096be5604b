/*
 * Wires WebViewActivity's view fields to views looked up by id under a root view, and sends clicks
 * on the back and "more" title views to the activity's click method. The one-argument constructor
 * uses the window's decor view as that root. unbind undoes the wiring: it clears the activity's
 * fields and both listeners, and it drops the target, so it can succeed only once.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.ui.widget.GeneralWebView;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  private View tvBackView;

  private View tvTitleMoreView;

  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // Bind only after the content view is set, because the lookups search the decor view and a
    // missing required id throws.
    this(target, target.getWindow().getDecorView());
  }

  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    target.progressWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'progressWebView'", GeneralWebView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvBack' and method 'click'");
    target.tvBack = Utils.castView(view, R.id.tv_title_back, "field 'tvBack'", TextView.class);
    // The raw view is kept here so unbind can still reach it to remove the listener after the
    // typed field is cleared.
    tvBackView = view;
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier one is still
    // being handled, so a fast double tap calls click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both title views call the same method, and the clicked view passed in is how click tells
        // them apart.
        target.click(clicked);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleText'", TextView.class);
    target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_title_more, "field 'tvTitleMore' and method 'click'");
    target.tvTitleMore = Utils.castView(view, R.id.tv_title_more, "field 'tvTitleMore'", TextView.class);
    tvTitleMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    // A second unbind throws here instead of acting on bindings that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressWebView = null;
    target.tvBack = null;
    target.titleText = null;
    target.llNoNet = null;
    target.tvTitleMore = null;

    // The listeners are removed through the kept views, because the activity's fields are already
    // null at this point.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvTitleMoreView.setOnClickListener(null);
    tvTitleMoreView = null;
  }
}

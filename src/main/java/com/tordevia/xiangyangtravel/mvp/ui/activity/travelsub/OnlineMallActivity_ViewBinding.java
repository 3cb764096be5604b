/*
 * Connects an OnlineMallActivity's fields to views in its layout and sends clicks on the back and
 * more title views to the activity's click method. The constructor looks up each view by id and
 * fails if one is absent or has the wrong type. It keeps the two clickable views so unbind can
 * detach their listeners. unbind clears every field and can run only once per binding.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.ui.widget.GeneralWebView;

public class OnlineMallActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind sets it to null, which is how a second unbind is
     * detected.
     */
    private OnlineMallActivity target;
    private View viewTvTitleBack;
    private View viewTvTitleMore;

    @UiThread
    public OnlineMallActivity_ViewBinding(OnlineMallActivity target) {
        // Binds against the window's decor view, so the layout must already be set as the content
        // view when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OnlineMallActivity_ViewBinding(final OnlineMallActivity target, View source) {
        this.target = target;

        View view;
        target.progressWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'progressWebView'", GeneralWebView.class);
        view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvBack' and method 'click'");
        target.tvBack = Utils.castView(view, R.id.tv_title_back, "field 'tvBack'", TextView.class);
        // Kept so unbind can remove this view's listener after the activity's fields have been
        // cleared.
        viewTvTitleBack = view;
        // The debouncing listener ignores further clicks until the main thread has handled the
        // current one, so a rapid double tap calls click once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // click receives the tapped view, which lets one activity method serve both title
                // views.
                target.click(clicked);
            }
        });
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleText'", TextView.class);
        target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_title_more, "field 'tvTitleMore' and method 'click'");
        target.tvTitleMore = Utils.castView(view, R.id.tv_title_more, "field 'tvTitleMore'", TextView.class);
        viewTvTitleMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OnlineMallActivity target = this.target;
        // A second unbind throws here instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressWebView = null;
        target.tvBack = null;
        target.titleText = null;
        target.llNoNet = null;
        target.tvTitleMore = null;

        // Removing the listeners drops the anonymous classes that capture target, so the views no
        // longer reach the activity.
        viewTvTitleBack.setOnClickListener(null);
        viewTvTitleBack = null;
        viewTvTitleMore.setOnClickListener(null);
        viewTvTitleMore = null;
    }
}

/*
 * Connects a NetCarAActivity to its layout. Construction finds the required view with id webview,
 * casts it to GeneralWebView and stores it in progressWebView. unbind clears that field and drops
 * the stored activity, so this binding no longer references it.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travel;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.ui.widget.GeneralWebView;

public class NetCarAActivity_ViewBinding implements Unbinder {
    private NetCarAActivity target;

    public NetCarAActivity_ViewBinding(NetCarAActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public NetCarAActivity_ViewBinding(NetCarAActivity target, View source) {
        this.target = target;

        target.progressWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'progressWebView'", GeneralWebView.class);
    }

    @Override
    public void unbind() {
        NetCarAActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding may be unbound
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressWebView = null;
    }
}

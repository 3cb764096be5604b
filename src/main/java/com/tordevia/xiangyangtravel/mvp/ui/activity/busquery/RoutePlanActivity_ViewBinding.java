/*
 * Binds RoutePlanActivity's title TextView by id and clears it in unbind. Because the first unbind
 * nulls target, a second unbind throws IllegalStateException.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.busquery;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class RoutePlanActivity_ViewBinding implements Unbinder {
    private RoutePlanActivity target;

    /**
     * Uses the window's decor view as the root for the id lookup.
     */
    public RoutePlanActivity_ViewBinding(RoutePlanActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RoutePlanActivity_ViewBinding(RoutePlanActivity target, View source) {
        this.target = target;

        // Throws if no view has this id or if that view is not a TextView.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        RoutePlanActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
    }
}

/*
 * Binds InteSignRuleActivity's title and WebView fields and sends back-button clicks to
 * onViewClicked through a debouncing listener. unbind clears both fields and removes that
 * listener, and it may be called only once.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.integral;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class InteSignRuleActivity_ViewBinding implements Unbinder {
    private InteSignRuleActivity target;

    private View view2131298291;

    public InteSignRuleActivity_ViewBinding(InteSignRuleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InteSignRuleActivity_ViewBinding(final InteSignRuleActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.wvRule = Utils.findRequiredViewAsType(source, R.id.wv_rule, "field 'wvRule'", WebView.class);
        // The back view gets a click handler but no field. Its listener calls the no-argument
        // onViewClicked, which only finishes the screen.
        view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
        view2131298291 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        InteSignRuleActivity target = this.target;
        // Throws on a second call, because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.wvRule = null;

        view2131298291.setOnClickListener(null);
        view2131298291 = null;
    }
}

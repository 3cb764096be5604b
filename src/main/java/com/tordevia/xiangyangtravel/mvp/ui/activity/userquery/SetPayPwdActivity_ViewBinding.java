/*
 * ButterKnife binding for SetPayPwdActivity. It looks up the four annotated views by id in a
 * source view, assigns them to the activity's public fields, and clears those fields again in
 * unbind.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.userquery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.ui.widget.SecurityCodeView;

public class SetPayPwdActivity_ViewBinding implements Unbinder {
    private SetPayPwdActivity target;

    @UiThread
    public SetPayPwdActivity_ViewBinding(SetPayPwdActivity target) {
        // Uses the window's decor view as the source, so ids are searched in the whole inflated
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SetPayPwdActivity_ViewBinding(SetPayPwdActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is the wrong type; the
        // quoted field description goes into that error message.
        target.tvTitleBack = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'tvTitleBack'", TextView.class);
        target.tvPayTitle = Utils.findRequiredViewAsType(source, R.id.tv_pay_title, "field 'tvPayTitle'", TextView.class);
        target.tvPayMessage = Utils.findRequiredViewAsType(source, R.id.tv_pay_message, "field 'tvPayMessage'", TextView.class);
        target.editPayPwd = Utils.findRequiredViewAsType(source, R.id.edit_pay_pwd, "field 'editPayPwd'", SecurityCodeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SetPayPwdActivity target = this.target;
        // A second unbind throws, because target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields are cleared, so the binding no longer holds
        // the activity.
        this.target = null;

        target.tvTitleBack = null;
        target.tvPayTitle = null;
        target.tvPayMessage = null;
        target.editPayPwd = null;
    }
}

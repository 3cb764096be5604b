/*
 * Binds UnregIsteredActivity's three views and routes their taps to its click method. The
 * constructor looks up each id in the source view, stores the cast view in the activity's field
 * and keeps the view itself here. It then sets a DebouncingOnClickListener on each view that
 * forwards to target.click. unbind reverses all of this: it drops the target, clears the three
 * fields and detaches each listener, and a second call throws.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.userquery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class UnregIsteredActivity_ViewBinding implements Unbinder {
    private UnregIsteredActivity target;

    private View view2131296908;

    private View view2131296324;

    private View view2131296883;

    @UiThread
    public UnregIsteredActivity_ViewBinding(UnregIsteredActivity target) {
        // The decor view is the lookup root, so this constructor works only after the content view
        // exists.
        this(target,target.getWindow().getDecorView());
    }

    @UiThread
    public UnregIsteredActivity_ViewBinding(final UnregIsteredActivity target, View source) {
        this.target = target;

        View view;
        view= Utils.findRequiredView(source,R.id.tv_title_back,"field 'tvBack' and method 'click'");
        target.tvBack=Utils.castView(view,R.id.tv_title_back,"field 'tvBack'",TextView.class);
        view2131296908 =view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view=Utils.findRequiredView(source,R.id.bt_set_loginpwd,"field 'btSetLoginpwd' and method 'click'");
        target.btSetLoginpwd=Utils.castView(view,R.id.bt_set_loginpwd,"field 'btSetLoginpwd'",Button.class);
        view2131296324 =view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // tv_login_pwd_login gets the same forwarding listener as the other two views, so its taps
        // also reach click.
        view=Utils.findRequiredView(source,R.id.tv_login_pwd_login,"field 'tvLoginPwdLogin' and method 'click'");
        target.tvLoginPwdLogin=Utils.castView(view,R.id.tv_login_pwd_login,"field 'tvLoginPwdLogin'",Button.class);
        view2131296883 =view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }
    @Override
    @CallSuper
    public void unbind() {
        UnregIsteredActivity target=this.target;
        // target is set to null below, so this check makes a repeated unbind fail at once.
        if (target==null){
            throw new IllegalStateException("Bindings already cleared.");

        }
        this.target=null;
        target.tvBack=null;
        target.btSetLoginpwd=null;
        target.tvLoginPwdLogin=null;
        view2131296908.setOnClickListener(null);
        view2131296908=null;
        view2131296324.setOnClickListener(null);
        view2131296324=null;
        view2131296883.setOnClickListener(null);
        view2131296883=null;
    }
}

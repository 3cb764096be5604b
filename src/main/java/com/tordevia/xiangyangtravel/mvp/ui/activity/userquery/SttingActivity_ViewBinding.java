/*
 * Connects SttingActivity's fields and click handler to the views in its layout. The constructor
 * looks up each id in a source view and assigns the cast view to the matching public field. For
 * the six clickable ids it also installs a DebouncingOnClickListener that calls target.click. It
 * keeps those six views in its own fields so unbind can detach their listeners; unbind then clears
 * the activity's fields and may be called only once.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.userquery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class SttingActivity_ViewBinding implements Unbinder {
    private SttingActivity target;

    /**
     * Each of the six View fields here holds one clickable view so unbind can remove its listener;
     * the activity's own fields are cleared separately.
     */
    private View view2131296908;

    private View view2131296523;

    private View view2131296525;

    private View view2131296830;

    private View view2131296889;

    private View view2131296524;

    @UiThread
    public SttingActivity_ViewBinding(SttingActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this runs.
        this(target,target.getWindow().getDecorView());
    }

    @UiThread
    public SttingActivity_ViewBinding(final SttingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the source, naming the field and method
        // in the message, and castView throws if the view is not the expected type.
        view=Utils.findRequiredView(source,R.id.tv_title_back,"field 'tvBack' and method 'click'");
        target.tvBack=Utils.castView(view,R.id.tv_title_back,"field 'tvBack'",TextView.class);
        view2131296908=view;
        // The debouncing listener forwards the tap to click, which decides by view id what
        // happens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        view=Utils.findRequiredView(source,R.id.ll_check_login_pwd,"field 'llCheckLoginPwd' and method 'click'");
        target.llCheckLoginPwd=Utils.castView(view,R.id.ll_check_login_pwd,"field 'llCheckLoginPwd'",LinearLayout.class);
        view2131296523 =view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        view=Utils.findRequiredView(source,R.id.ll_clear_cache,"field 'llClearCache' and method 'click'");
        target.llClearCache=Utils.castView(view,R.id.ll_clear_cache,"field 'llClearCache'",LinearLayout.class);
        view2131296525 =view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });


        view=Utils.findRequiredView(source,R.id.tv_cache_size,"field 'tvCacheSize' and method 'click'");
        target.tvCacheSize=Utils.castView(view,R.id.tv_cache_size,"field 'tvCacheSize'",TextView.class);
        view2131296830 =view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        view=Utils.findRequiredView(source,R.id.tv_out_login,"field 'tvOutLogin' and method 'click'");
        target.tvOutLogin=Utils.castView(view,R.id.tv_out_login,"field 'tvOutLogin'",Button.class);
        view2131296889 =view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        // title is bound without a listener because it is not one of click's ids.
        target.title=Utils.findRequiredViewAsType(source,R.id.title,"field 'title'",TextView.class);
        view=Utils.findRequiredView(source,R.id.ll_check_pay_pwd,"field 'llVCheckPayPwd' and method 'click'");
        target.llVCheckPayPwd=Utils.castView(view,R.id.ll_check_pay_pwd,"field 'llVCheckPayPwd'",LinearLayout.class);
        view2131296524 =view;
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
        SttingActivity target=this.target;
        // A second unbind throws, because target is set to null on the first call.
        if (target==null){
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target=null;
        target.tvBack=null;
        target.llCheckLoginPwd=null;
        target.llClearCache=null;
        target.tvCacheSize=null;
        target.tvOutLogin=null;
        target.title=null;
        target.llVCheckPayPwd=null;
        // Removing each listener means the views no longer reach the activity through them.
        view2131296908.setOnClickListener(null);
        view2131296908=null;
        view2131296523.setOnClickListener(null);
        view2131296523=null;
        view2131296525.setOnClickListener(null);
        view2131296525=null;
        view2131296830.setOnClickListener(null);
        view2131296830=null;
        view2131296889.setOnClickListener(null);
        view2131296889=null;
        view2131296524.setOnClickListener(null);
        view2131296524=null;
    }
}

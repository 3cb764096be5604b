/*
 * Binds InteSignInActivity's views and click handlers. The constructor finds each view under
 * source and assigns the activity's fields. It attaches a debouncing listener to five views, and
 * each listener passes the clicked view to onViewClicked, which chooses an action by its id.
 * unbind clears the fields, removes those listeners and is allowed to run only once.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.integral;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class InteSignInActivity_ViewBinding implements Unbinder {
    private InteSignInActivity target;

    private View view2131298291;
    private View view2131297004;
    private View view2131297005;
    private View view2131297843;
    private View view2131296430;

    /**
     * Searches the window's decor view, so views anywhere in the activity's layout can be found.
     */
    public InteSignInActivity_ViewBinding(InteSignInActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InteSignInActivity_ViewBinding(final InteSignInActivity target, View source) {
        this.target = target;

        View view;
        // If the id is absent or the view has another type, the lookup throws, and the quoted text
        // names the field in the message.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tvUserIntegral = Utils.findRequiredViewAsType(source, R.id.tv_user_integral, "field 'tvUserIntegral'", TextView.class);
        target.rvSignRule = Utils.findRequiredViewAsType(source, R.id.rv_sign_rule, "field 'rvSignRule'", RecyclerView.class);
        // btn_checkin is both a field and a click target, so it is found once as a plain view and
        // then cast to Button.
        view = Utils.findRequiredView(source, R.id.btn_checkin, "field 'btnCheckin' and method 'onViewClicked'");
        target.btnCheckin = Utils.castView(view, R.id.btn_checkin, "field 'btnCheckin'", Button.class);
        // Each view that gets a listener is kept in its own field, so unbind can remove that exact
        // listener later.
        view2131296430 = view;
        // The debouncing listener ignores a click that follows another before the main thread
        // resets it, so a quick double tap on check-in calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rvTodayIntegral = Utils.findRequiredViewAsType(source, R.id.rv_today_integral, "field 'rvTodayIntegral'", RecyclerView.class);
        // These views are bound only for clicks and get no field on the activity.
        view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
        view2131298291 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_integral_record, "method 'onViewClicked'");
        view2131297004 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_integral_redeem, "method 'onViewClicked'");
        view2131297005 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_checkin_rule, "method 'onViewClicked'");
        view2131297843 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        InteSignInActivity target = this.target;
        // A second unbind throws, because target is cleared on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields means the activity no longer holds these views once unbinding is
        // done.
        target.title = null;
        target.tvUserIntegral = null;
        target.rvSignRule = null;
        target.btnCheckin = null;
        target.rvTodayIntegral = null;

        // Removing the listeners drops their references back to the activity.
        view2131296430.setOnClickListener(null);
        view2131296430 = null;
        view2131298291.setOnClickListener(null);
        view2131298291 = null;
        view2131297004.setOnClickListener(null);
        view2131297004 = null;
        view2131297005.setOnClickListener(null);
        view2131297005 = null;
        view2131297843.setOnClickListener(null);
        view2131297843 = null;
    }
}

/*
 * Binds OneWayRedeemActivity's title and code-input views by id, and routes taps on the back view
 * and the redeem button to the activity's onViewClicked. The two click views are kept so that
 * unbind can detach their listeners. Unbinding clears the fields and the listeners, and a second
 * unbind throws because target is already null.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.oneway;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class OneWayRedeemActivity_ViewBinding implements Unbinder {
    private OneWayRedeemActivity target;
    private View viewTitleBack;
    private View viewRedeemTicket;

    public OneWayRedeemActivity_ViewBinding(OneWayRedeemActivity target) {
        // Searches the decor view, so the layout must already be set before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public OneWayRedeemActivity_ViewBinding(final OneWayRedeemActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.etRedeemCode = Utils.findRequiredViewAsType(source, R.id.et_redeem_code, "field 'etRedeemCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
        viewTitleBack = view;
        // The debouncing listener drops a repeat tap that arrives before the previous one
        // finishes, which keeps one tap on the redeem button from starting two lookups.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_redeem_ticket, "method 'onViewClicked'");
        viewRedeemTicket = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        OneWayRedeemActivity target = this.target;
        // Nulling target before the clearing steps makes any later unbind call fail fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.etRedeemCode = null;

        // Removing the listeners drops their captured reference to the activity.
        viewTitleBack.setOnClickListener(null);
        viewTitleBack = null;
        viewRedeemTicket.setOnClickListener(null);
        viewRedeemTicket = null;
    }
}

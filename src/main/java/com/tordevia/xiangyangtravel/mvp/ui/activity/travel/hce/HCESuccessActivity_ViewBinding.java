/*
 * Fills the success activity's fields with views looked up under a root view, and sends taps on
 * the close row to the activity's onViewClicked through a debouncing listener. Every lookup is
 * required, so the layout must already be set when the constructor runs. unbind() clears those
 * fields and detaches the listener.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travel.hce;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

/**
 * Binds the success screen's three text views and its close row to the activity. unbind()
 * may run only once; a second call throws.
 */
public class HCESuccessActivity_ViewBinding implements Unbinder {
    private HCESuccessActivity target;

    private View llCloseView;

    /**
     * Uses the window's decor view as the root, so the lookups search the whole activity layout.
     */
    public HCESuccessActivity_ViewBinding(HCESuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HCESuccessActivity_ViewBinding(final HCESuccessActivity target, View source) {
        this.target = target;

        View view;
        target.tvHceInfoCardNum = Utils.findRequiredViewAsType(source, R.id.tv_hce_info_card_num, "field 'tvHceInfoCardNum'", TextView.class);
        target.tvHceInfoBalance = Utils.findRequiredViewAsType(source, R.id.tv_hce_info_balance, "field 'tvHceInfoBalance'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_close, "method 'onViewClicked'");
        // The row is kept so unbind() can remove its click listener later.
        llCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        HCESuccessActivity target = this.target;
        // A null target is the only marker that this binding has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHceInfoCardNum = null;
        target.tvHceInfoBalance = null;
        target.tvAmount = null;

        // Removing the listener drops the anonymous listener, which holds a reference to the
        // activity.
        llCloseView.setOnClickListener(null);
        llCloseView = null;
    }
}

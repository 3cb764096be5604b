/*
 * Binds the views of a RepairNetActivity's layout to its fields, sends clicks from the apply
 * button and the title back view to the activity's onViewClicked(View), and undoes all of it on
 * unbind. The constructor looks up each id under the given root view and casts it to the field's
 * type. unbind clears those fields and removes both listeners. One binding serves one target, and
 * unbind may run only once.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.repair;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class RepairNetActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled on unbind; a null here marks the bindings as already
     * cleared.
     */
    private RepairNetActivity target;

    /**
     * The click-bound views are kept so unbind can detach their listeners; the back view has no
     * field on the activity, so this is the only reference to it.
     */
    private View btnApplyView;
    private View titleBackView;

    @UiThread
    public RepairNetActivity_ViewBinding(RepairNetActivity target) {
        // Searches the window's decor view, so the layout must already be set on the activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RepairNetActivity_ViewBinding(final RepairNetActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has another type; the quoted text
        // names the member in that error.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.ivNetIcon = Utils.findRequiredViewAsType(source, R.id.iv_net_icon, "field 'ivNetIcon'", ImageView.class);
        target.tvNetName = Utils.findRequiredViewAsType(source, R.id.tv_net_name, "field 'tvNetName'", TextView.class);
        target.tvNetDescribe = Utils.findRequiredViewAsType(source, R.id.tv_net_describe, "field 'tvNetDescribe'", TextView.class);
        target.tvNetAddress = Utils.findRequiredViewAsType(source, R.id.tv_net_address, "field 'tvNetAddress'", TextView.class);
        target.wvDescribe = Utils.findRequiredViewAsType(source, R.id.wv_detail_describe, "field 'wvDescribe'", WebView.class);
        // The apply button is both a field and a click source, so it is found once, cast, and the
        // same view gets the listener.
        view = Utils.findRequiredView(source, R.id.btn_order_apply, "field 'btnApply' and method 'onViewClicked'");
        target.btnApply = Utils.castView(view, R.id.btn_order_apply, "field 'btnApply'", Button.class);
        btnApplyView = view;
        // A debouncing listener ignores a repeat click that lands before the previous one has been
        // handled, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
        titleBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RepairNetActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity must not touch these views through its fields.
        target.title = null;
        target.ivNetIcon = null;
        target.tvNetName = null;
        target.tvNetDescribe = null;
        target.tvNetAddress = null;
        target.wvDescribe = null;
        target.btnApply = null;

        // Each listener holds the target activity, so removing it drops that reference.
        btnApplyView.setOnClickListener(null);
        btnApplyView = null;
        titleBackView.setOnClickListener(null);
        titleBackView = null;
    }
}

/*
 * Binds the title, the record list and its refresh layout into a RepairRecordsActivity and sends
 * back-view clicks to its no-argument onViewClicked. unbind clears the fields and that listener,
 * and it may run only once per binding.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.repair;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class RepairRecordsActivity_ViewBinding implements Unbinder {
    private RepairRecordsActivity target;

    private View titleBackView;

    @UiThread
    public RepairRecordsActivity_ViewBinding(RepairRecordsActivity target) {
        // Searches the decor view, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RepairRecordsActivity_ViewBinding(final RepairRecordsActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws when the id is absent or the view's type does not match.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.rvRepairRecord = Utils.findRequiredViewAsType(source, R.id.rv_repair_record, "field 'rvRepairRecord'", RecyclerView.class);
        target.srlRepairRecord = Utils.findRequiredViewAsType(source, R.id.srl_repair_record, "field 'srlRepairRecord'", SwipeRefreshLayout.class);
        // The back view has no activity field; keeping it here lets unbind remove its listener.
        view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
        titleBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is dropped because the target method takes no argument.
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RepairRecordsActivity target = this.target;
        // Throws on a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.rvRepairRecord = null;
        target.srlRepairRecord = null;

        titleBackView.setOnClickListener(null);
        titleBackView = null;
    }
}

/*
 * Binds NetworkPointActivity's view fields and click handlers to views found under a root view,
 * and undoes both in unbind. The single-argument constructor uses the window's decor view as the
 * root. Both clickable views go through DebouncingOnClickListener to the activity's onViewClicked,
 * which switches on the view id. unbind works once; a second call throws IllegalStateException.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.networkpoint;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class NetworkPointActivity_ViewBinding implements Unbinder {
    private NetworkPointActivity target;

    /**
     * These keep the clickable views so that unbind can remove their listeners.
     */
    private View view2131297018;
    private View view2131298291;

    public NetworkPointActivity_ViewBinding(NetworkPointActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NetworkPointActivity_ViewBinding(final NetworkPointActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent or the view has another type, and the
        // quoted description names the field in that error.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.layoutTypeFilter = Utils.findRequiredViewAsType(source, R.id.layout_type_filter, "field 'layoutTypeFilter'", LinearLayout.class);
        target.tvSelectType = Utils.findRequiredViewAsType(source, R.id.tv_select_type, "field 'tvSelectType'", TextView.class);
        target.rvNetworkPoint = Utils.findRequiredViewAsType(source, R.id.rv_network_point, "field 'rvNetworkPoint'", RecyclerView.class);
        target.spTypeFilter = Utils.findRequiredViewAsType(source, R.id.sp_point_select, "field 'spTypeFilter'", Spinner.class);
        target.srlNetworkPoint = Utils.findRequiredViewAsType(source, R.id.srl_network_point, "field 'srlNetworkPoint'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
        view2131298291 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_point_select, "method 'onViewClicked'");
        view2131297018 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        NetworkPointActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so any later unbind call hits the guard above.
        this.target = null;

        target.title = null;
        target.layoutTypeFilter = null;
        target.tvSelectType = null;
        target.rvNetworkPoint = null;
        target.spTypeFilter = null;
        target.srlNetworkPoint = null;

        view2131298291.setOnClickListener(null);
        view2131298291 = null;
        view2131297018.setOnClickListener(null);
        view2131297018 = null;
    }
}

/*
 * Binds the city screen's title and list views to the activity's fields and routes taps on the
 * back button to onViewClicked through a debouncing listener. unbind() nulls the fields and
 * detaches that listener, and it throws if called a second time.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travel.hce;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class HCESupportCityActivity_ViewBinding implements Unbinder {
    private HCESupportCityActivity target;

    private View titleBackView;

    public HCESupportCityActivity_ViewBinding(HCESupportCityActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HCESupportCityActivity_ViewBinding(final HCESupportCityActivity target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTvTitle'", TextView.class);
        target.rvCity = Utils.findRequiredViewAsType(source, R.id.rv_city, "field 'rvCity'", RecyclerView.class);
        // The back button is only a click target. No field receives it, so only its listener is
        // kept for unbinding.
        view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
        titleBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        HCESupportCityActivity target = this.target;
        // A cleared target marks a second unbind as an error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.rvCity = null;

        titleBackView.setOnClickListener(null);
        titleBackView = null;
    }
}

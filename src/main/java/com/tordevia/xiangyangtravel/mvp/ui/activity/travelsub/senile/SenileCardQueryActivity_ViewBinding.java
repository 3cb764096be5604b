/*
 * Looks up the title view and the three inputs of SenileCardQueryActivity, stores them along with
 * the search button in the activity's fields, and sends clicks on the search button and the back
 * view to onViewClicked(View). The one-argument constructor uses the window's decor view as the
 * lookup root. unbind() clears the fields, detaches both listeners and throws if called a second
 * time.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.senile;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class SenileCardQueryActivity_ViewBinding implements Unbinder {
    private SenileCardQueryActivity target;

    private View viewBtnAgeSearch;
    private View viewTvTitleBack;

    public SenileCardQueryActivity_ViewBinding(SenileCardQueryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SenileCardQueryActivity_ViewBinding(final SenileCardQueryActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong type throws IllegalStateException naming the field,
        // so the layout must contain every id used here.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.etAgeNumber = Utils.findRequiredViewAsType(source, R.id.et_age_number, "field 'etAgeNumber'", EditText.class);
        target.etAgeName = Utils.findRequiredViewAsType(source, R.id.et_age_name, "field 'etAgeName'", EditText.class);
        target.etAgeId = Utils.findRequiredViewAsType(source, R.id.et_age_id, "field 'etAgeId'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_age_search, "field 'btnAgeSearch' and method 'onViewClicked'");
        target.btnAgeSearch = Utils.castView(view, R.id.btn_age_search, "field 'btnAgeSearch'", Button.class);
        viewBtnAgeSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // The back view is only a click target and gets no activity field.
        view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
        viewTvTitleBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        SenileCardQueryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.etAgeNumber = null;
        target.etAgeName = null;
        target.etAgeId = null;
        target.btnAgeSearch = null;

        // Both listeners are removed so neither view keeps a reference to the activity through its
        // anonymous listener.
        viewBtnAgeSearch.setOnClickListener(null);
        viewBtnAgeSearch = null;
        viewTvTitleBack.setOnClickListener(null);
        viewTvTitleBack = null;
    }
}

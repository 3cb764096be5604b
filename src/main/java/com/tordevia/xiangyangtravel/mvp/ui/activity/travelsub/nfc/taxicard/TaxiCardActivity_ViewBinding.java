/*
 * Binds the taxi card screen's views into fields of a TaxiCardActivity and sends clicks on the
 * back title text and the card top-up query button to its onClick; unbind undoes all of it. The
 * two-argument constructor does every lookup against the given root view, and the one-argument
 * form passes the window's decor view. unbind may run only once, because a second call finds the
 * target already cleared and throws.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.taxicard;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class TaxiCardActivity_ViewBinding implements Unbinder {
    private TaxiCardActivity target;

    /**
     * Holds the same view as target.tvTitleBack, so unbind can still reach it and detach its
     * listener after that field is nulled.
     */
    private View view7f0907f3;

    private View view7f09009b;

    public TaxiCardActivity_ViewBinding(TaxiCardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TaxiCardActivity_ViewBinding(final TaxiCardActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the quoted description if the id is missing from the layout,
        // so a renamed id breaks at bind time and not at first use.
        view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleBack' and method 'onClick'");
        target.tvTitleBack = Utils.castView(view, R.id.tv_title_back, "field 'tvTitleBack'", TextView.class);
        view7f0907f3 = view;
        // The debouncing wrapper guards against rapid repeat clicks before forwarding, and both
        // views call the same onClick, so that method must tell them apart by the view it
        // receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.etTaxiCardNum = Utils.findRequiredViewAsType(source, R.id.et_taxi_card_num, "field 'etTaxiCardNum'", EditText.class);
        view = Utils.findRequiredView(source, R.id.bt_query_card_top_up, "field 'btQueryCardTopUp' and method 'onClick'");
        target.btQueryCardTopUp = Utils.castView(view, R.id.bt_query_card_top_up, "field 'btQueryCardTopUp'", Button.class);
        view7f09009b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TaxiCardActivity target = this.target;
        // The target is cleared before anything else, so a repeated unbind stops here instead of
        // nulling the fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleBack = null;
        target.title = null;
        target.etTaxiCardNum = null;
        target.btQueryCardTopUp = null;

        // Dropping the listeners stops the views from referencing the anonymous listeners, which
        // capture the activity.
        view7f0907f3.setOnClickListener(null);
        view7f0907f3 = null;
        view7f09009b.setOnClickListener(null);
        view7f09009b = null;
    }
}

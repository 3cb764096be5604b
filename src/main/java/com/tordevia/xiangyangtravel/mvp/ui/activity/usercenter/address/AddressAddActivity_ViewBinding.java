/*
 * Binds the activity's widget fields and click handlers by view id, and undoes both. The
 * constructor looks up each id under the source view, failing if one is absent or of the wrong
 * type, fills the activity's fields and routes clicks on seven views to onViewClicked through
 * debouncing listeners. Those seven views are also kept here so unbind can remove their listeners.
 * unbind works once: it nulls target first and throws on a second call.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.address;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class AddressAddActivity_ViewBinding implements Unbinder {
    private AddressAddActivity target;

    /**
     * Clickable views kept only to detach their listeners in unbind; titleMore and tvDeleteAddress
     * are both a field on the activity and held here.
     */
    private View viewTitleBack;
    private View viewTitleMore;
    private View viewProvince;
    private View viewArea;
    private View viewCity;
    private View viewSelectRegion;
    private View viewDeleteAddress;

    public AddressAddActivity_ViewBinding(AddressAddActivity target) {
        // The window's decor view is the root, so every id is searched across the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public AddressAddActivity_ViewBinding(final AddressAddActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // findRequiredView then castView is used for views that are both a field and a click
        // target, so one lookup serves both roles.
        view = Utils.findRequiredView(source, R.id.tv_title_more, "field 'titleMore' and method 'onViewClicked'");
        target.titleMore = Utils.castView(view, R.id.tv_title_more, "field 'titleMore'", TextView.class);
        viewTitleMore = view;
        // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself,
        // so a quick double tap on save reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etAddresseeName = Utils.findRequiredViewAsType(source, R.id.et_addressee_name, "field 'etAddresseeName'", EditText.class);
        target.etAddressesPhone = Utils.findRequiredViewAsType(source, R.id.et_addresses_phone, "field 'etAddressesPhone'", EditText.class);
        target.tvAddressesProvince = Utils.findRequiredViewAsType(source, R.id.tv_addresses_province, "field 'tvAddressesProvince'", TextView.class);
        target.tvAddressesCity = Utils.findRequiredViewAsType(source, R.id.tv_addresses_city, "field 'tvAddressesCity'", TextView.class);
        target.tvAddressesRegion = Utils.findRequiredViewAsType(source, R.id.tv_addresses_region, "field 'tvAddressesRegion'", TextView.class);
        target.ivRegionIndicator = Utils.findRequiredViewAsType(source, R.id.iv_region_indicator, "field 'ivRegionIndicator'", ImageView.class);
        target.etAddressDetail = Utils.findRequiredViewAsType(source, R.id.et_address_detail, "field 'etAddressDetail'", EditText.class);
        target.cbAddress = Utils.findRequiredViewAsType(source, R.id.cb_address, "field 'cbAddress'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.tv_delete_address, "field 'tvDeleteAddress' and method 'onViewClicked'");
        target.tvDeleteAddress = Utils.castView(view, R.id.tv_delete_address, "field 'tvDeleteAddress'", TextView.class);
        viewDeleteAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tv_title_back and the layout rows have no field on the activity; they are bound only for
        // their clicks.
        view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
        viewTitleBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_province, "method 'onViewClicked'");
        viewProvince = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_city, "method 'onViewClicked'");
        viewCity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_area, "method 'onViewClicked'");
        viewArea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_select_region, "method 'onViewClicked'");
        viewSelectRegion = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Clears the activity's view fields so they are not used after unbinding, then detaches
        // each listener and drops its view reference.
        AddressAddActivity target = this.target;
        // target is nulled before anything else, so a repeated unbind fails here instead of on the
        // already-null view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.title = null;
        target.titleMore = null;
        target.etAddresseeName = null;
        target.etAddressesPhone = null;
        target.tvAddressesProvince = null;
        target.tvAddressesCity = null;
        target.tvAddressesRegion = null;
        target.ivRegionIndicator = null;
        target.etAddressDetail = null;
        target.cbAddress = null;
        target.tvDeleteAddress = null;

        // Each listener holds the final target and would keep calling onViewClicked on it, so all
        // of them are removed.
        viewTitleMore.setOnClickListener(null);
        viewTitleMore = null;
        viewDeleteAddress.setOnClickListener(null);
        viewDeleteAddress = null;
        viewTitleBack.setOnClickListener(null);
        viewTitleBack = null;
        viewProvince.setOnClickListener(null);
        viewProvince = null;
        viewCity.setOnClickListener(null);
        viewCity = null;
        viewArea.setOnClickListener(null);
        viewArea = null;
        viewSelectRegion.setOnClickListener(null);
        viewSelectRegion = null;
    }
}

/*
 * Connects AddNewAddressActivity's annotated fields and click handler to its layout. The
 * constructor finds each view by id in the source view, assigns it to the matching field, and
 * routes clicks on the four clickable views to onViewClicked through DebouncingOnClickListener.
 * unbind reverses this: it clears the fields and listeners so the views no longer hold the
 * activity, and it may run only once.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.cardbid;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class AddNewAddressActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  private AddNewAddressActivity target;

  /**
   * These view references exist only so unbind can remove their listeners; back and region row
   * have no field in the activity.
   */
  private View viewTitleMore;

  private View viewDeleteAddress;

  private View viewTitleBack;

  private View viewSelectRegion;

  public AddNewAddressActivity_ViewBinding(AddNewAddressActivity target) {
    // Defaults the source to the decor view, so lookups cover the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public AddNewAddressActivity_ViewBinding(final AddNewAddressActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view is not the given type; the string is
    // used in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_more, "field 'titleMore' and method 'onViewClicked'");
    target.titleMore = Utils.castView(view, R.id.tv_title_more, "field 'titleMore'", TextView.class);
    viewTitleMore = view;
    // Debouncing drops a click that follows too closely on another, so a double tap on save does
    // not send the request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAddresseeName = Utils.findRequiredViewAsType(source, R.id.et_addressee_name, "field 'etAddresseeName'", EditText.class);
    target.etAddressesPhone = Utils.findRequiredViewAsType(source, R.id.et_addresses_phone, "field 'etAddressesPhone'", EditText.class);
    target.tvAddressesRegion = Utils.findRequiredViewAsType(source, R.id.tv_addresses_region, "field 'tvAddressesRegion'", TextView.class);
    target.ivRegionIndicator = Utils.findRequiredViewAsType(source, R.id.iv_region_indicator, "field 'ivRegionIndicator'", ImageView.class);
    target.etAddressDetail = Utils.findRequiredViewAsType(source, R.id.et_address_detail, "field 'etAddressDetail'", EditText.class);
    target.cbAddress = Utils.findRequiredViewAsType(source, R.id.cb_address, "field 'cbAddress'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_delete_address, "field 'tvDeleteAddress' and method 'onViewClicked'");
    target.tvDeleteAddress = Utils.castView(view, R.id.tv_delete_address, "field 'tvDeleteAddress'", TextView.class);
    viewDeleteAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back and region row are only click targets, so they are found without a cast.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_select_region, "method 'onViewClicked'");
    viewSelectRegion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddNewAddressActivity target = this.target;
    // A second unbind fails with IllegalStateException instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.titleMore = null;
    target.etAddresseeName = null;
    target.etAddressesPhone = null;
    target.tvAddressesRegion = null;
    target.ivRegionIndicator = null;
    target.etAddressDetail = null;
    target.cbAddress = null;
    target.tvDeleteAddress = null;

    // Listeners are removed before the references are dropped so no view keeps pointing back at
    // the activity.
    viewTitleMore.setOnClickListener(null);
    viewTitleMore = null;
    viewDeleteAddress.setOnClickListener(null);
    viewDeleteAddress = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewSelectRegion.setOnClickListener(null);
    viewSelectRegion = null;
  }
}

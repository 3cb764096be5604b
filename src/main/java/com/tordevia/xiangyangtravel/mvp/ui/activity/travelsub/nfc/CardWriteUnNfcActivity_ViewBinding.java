/*
 * Binds CardWriteUnNfcActivity's card number, message, offline station and toolbar title views,
 * plus the card info layout. Clicks on that layout and on toolbar_back go to onViewClicked.
 * Lookups happen once in the constructor and throw if an id is missing or of the wrong class.
 * unbind clears every field and both listeners, and throws on a repeat call.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class CardWriteUnNfcActivity_ViewBinding implements Unbinder {
  private CardWriteUnNfcActivity target;

  /**
   * Both click views are held here so unbind can clear their listeners after the activity's fields
   * are nulled.
   */
  private View viewInsuranceSuccess;

  private View viewToolbarBack;

  public CardWriteUnNfcActivity_ViewBinding(CardWriteUnNfcActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CardWriteUnNfcActivity_ViewBinding(final CardWriteUnNfcActivity target, View source) {
    this.target = target;

    View view;
    target.tvCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_card_number, "field 'tvCardNumber'", TextView.class);
    target.tvSupplement = Utils.findRequiredViewAsType(source, R.id.tv_supplement, "field 'tvSupplement'", TextView.class);
    target.tvOfflineStation = Utils.findRequiredViewAsType(source, R.id.tv_offline_station, "field 'tvOfflineStation'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // The card info layout serves as both a field and a click target, so it is looked up once
    // untyped for its listener, then cast to RelativeLayout for the field.
    view = Utils.findRequiredView(source, R.id.layout_insurance_success, "field 'layoutInsuranceSuccess' and method 'onViewClicked'");
    target.layoutInsuranceSuccess = Utils.castView(view, R.id.layout_insurance_success, "field 'layoutInsuranceSuccess'", RelativeLayout.class);
    viewInsuranceSuccess = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    viewToolbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CardWriteUnNfcActivity target = this.target;
    // Clearing target before the rest makes any later unbind fail here rather than act on nulled
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCardNumber = null;
    target.tvSupplement = null;
    target.tvOfflineStation = null;
    target.toolbarTitle = null;
    target.layoutInsuranceSuccess = null;

    viewInsuranceSuccess.setOnClickListener(null);
    viewInsuranceSuccess = null;
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
  }
}

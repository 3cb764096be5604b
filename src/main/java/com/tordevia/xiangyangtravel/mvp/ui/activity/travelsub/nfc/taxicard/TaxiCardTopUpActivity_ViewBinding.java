/*
 * Binds the top-up screen's layout views to the activity's fields and sends clicks on the back
 * text and the top-up button to its onClick; unbind undoes all of this. The one-argument
 * constructor uses the window's decor view as the root. Every lookup is required, so a missing id
 * throws instead of leaving a null field.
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

public class TaxiCardTopUpActivity_ViewBinding implements Unbinder {
  private TaxiCardTopUpActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View tvTitleBackView;
  private View btQueryCardTopUpView;

  public TaxiCardTopUpActivity_ViewBinding(TaxiCardTopUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TaxiCardTopUpActivity_ViewBinding(final TaxiCardTopUpActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleBack' and method 'onClick'");
    target.tvTitleBack = Utils.castView(view, R.id.tv_title_back, "field 'tvTitleBack'", TextView.class);
    tvTitleBackView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_query_card_top_up, "field 'btQueryCardTopUp' and method 'onClick'");
    target.btQueryCardTopUp = Utils.castView(view, R.id.bt_query_card_top_up, "field 'btQueryCardTopUp'", Button.class);
    btQueryCardTopUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etTopUpAmount = Utils.findRequiredViewAsType(source, R.id.et_top_up_amount, "field 'etTopUpAmount'", EditText.class);
    target.tvOwe = Utils.findRequiredViewAsType(source, R.id.tv_owe, "field 'tvOwe'", TextView.class);
    target.tvTaxiCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_taxi_card_number, "field 'tvTaxiCardNumber'", TextView.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    TaxiCardTopUpActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleBack = null;
    target.title = null;
    target.btQueryCardTopUp = null;
    target.etTopUpAmount = null;
    target.tvOwe = null;
    target.tvTaxiCardNumber = null;
    target.tvDriverName = null;
    target.tvTime = null;

    // Removing the listeners keeps the views from holding a reference back to the activity.
    tvTitleBackView.setOnClickListener(null);
    tvTitleBackView = null;
    btQueryCardTopUpView.setOnClickListener(null);
    btQueryCardTopUpView = null;
  }
}

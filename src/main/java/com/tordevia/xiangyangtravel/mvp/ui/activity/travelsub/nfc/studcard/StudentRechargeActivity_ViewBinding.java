/*
 * Connects the student card recharge layout to StudentRechargeActivity. It fills thirteen view
 * fields and wires two of them, the title back view and the recharge button, to the activity's
 * onViewClicked. The six amount radio buttons, the amount EditText, mKrg, rg and the card number
 * label are bound as plain fields with no listeners.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.studcard;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.ui.view.KeyRadioGroupV1;

public class StudentRechargeActivity_ViewBinding implements Unbinder {
  private StudentRechargeActivity target;

  /**
   * Held so unbind can remove the listener; the activity field mTvTitleBack is cleared separately.
   */
  private View viewTitleBack;

  private View viewRechargeButton;

  /**
   * Binds against the window's decor view, so the content layout must already be set.
   */
  public StudentRechargeActivity_ViewBinding(StudentRechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Unlike the one-argument form, this constructor accepts any root view, so it can bind against a
   * view other than the decor view.
   */
  public StudentRechargeActivity_ViewBinding(final StudentRechargeActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the view id is missing or has the wrong type. The description string names the
    // field in that error.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'mTvTitleBack' and method 'onViewClicked'");
    // castView reuses the view found above instead of looking it up again; the same view serves as
    // both field and click target.
    target.mTvTitleBack = Utils.castView(view, R.id.tv_title_back, "field 'mTvTitleBack'", TextView.class);
    viewTitleBack = view;
    // Collapses rapid repeated clicks, so one tap cannot start two recharge flows.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // Each preset amount button has its own id and field, so a layout missing any one of the six
    // fails the whole binding.
    target.mRbTen = Utils.findRequiredViewAsType(source, R.id.rb_ten, "field 'mRbTen'", RadioButton.class);
    target.mRbTwenty = Utils.findRequiredViewAsType(source, R.id.rb_twenty, "field 'mRbTwenty'", RadioButton.class);
    target.mRbFifty = Utils.findRequiredViewAsType(source, R.id.rb_fifty, "field 'mRbFifty'", RadioButton.class);
    target.mRbOneHundred = Utils.findRequiredViewAsType(source, R.id.rb_one_hundred, "field 'mRbOneHundred'", RadioButton.class);
    target.mRbTwoHundred = Utils.findRequiredViewAsType(source, R.id.rb_two_hundred, "field 'mRbTwoHundred'", RadioButton.class);
    target.mRbFiveHundred = Utils.findRequiredViewAsType(source, R.id.rb_five_hundred, "field 'mRbFiveHundred'", RadioButton.class);
    target.mEtRechargeAmountNew = Utils.findRequiredViewAsType(source, R.id.et_recharge_amount_new, "field 'mEtRechargeAmountNew'", EditText.class);
    // Bound by its concrete KeyRadioGroupV1 type, so the layout must declare that class under the
    // krg id.
    target.mKrg = Utils.findRequiredViewAsType(source, R.id.krg, "field 'mKrg'", KeyRadioGroupV1.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", LinearLayout.class);
    // The recharge button is both field and click target, so it is found once, cast, and then
    // registered.
    view = Utils.findRequiredView(source, R.id.btn_nfc_bus_card_recharge, "field 'mBtnNfcBusCardRecharge' and method 'onViewClicked'");
    target.mBtnNfcBusCardRecharge = Utils.castView(view, R.id.btn_nfc_bus_card_recharge, "field 'mBtnNfcBusCardRecharge'", Button.class);
    viewRechargeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This is bound last, so a missing id here throws after the earlier fields and listeners are
    // already set on the activity.
    target.mTvBusCardNum = Utils.findRequiredViewAsType(source, R.id.tv_nfc_bus_card_recharge_card_num, "field 'mTvBusCardNum'", TextView.class);
  }

  /**
   * May run only once; a second call throws. It nulls every bound field and detaches the click
   * listeners so the views stop referring back to the activity.
   */
  @Override
  public void unbind() {
    StudentRechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else is what lets the null check above catch any repeat
    // call.
    this.target = null;

    target.mTvTitleBack = null;
    target.mTitle = null;
    target.mRbTen = null;
    target.mRbTwenty = null;
    target.mRbFifty = null;
    target.mRbOneHundred = null;
    target.mRbTwoHundred = null;
    target.mRbFiveHundred = null;
    target.mEtRechargeAmountNew = null;
    target.mKrg = null;
    target.rg = null;
    target.mBtnNfcBusCardRecharge = null;
    target.mTvBusCardNum = null;

    // Only these two views were given listeners, so only these two need detaching.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewRechargeButton.setOnClickListener(null);
    viewRechargeButton = null;
  }
}

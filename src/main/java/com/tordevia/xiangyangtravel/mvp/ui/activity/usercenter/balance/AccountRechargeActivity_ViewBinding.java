/*
 * Finds the recharge screen's views under a root view, stores them in AccountRechargeActivity's
 * fields, and clears those fields again on unbind. Seven lookups are required and throw if their
 * id is absent. Three are optional and leave the field null instead: the loading button, the key
 * radio group and the amount edit text. The binding holds the activity until unbind, which may run
 * only once.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.balance;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.ui.view.KeyRadioGroupV1;

public class AccountRechargeActivity_ViewBinding implements Unbinder {
  private AccountRechargeActivity target;

  public AccountRechargeActivity_ViewBinding(AccountRechargeActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public AccountRechargeActivity_ViewBinding(AccountRechargeActivity target, View source) {
    this.target = target;

    target.tvTitleBack = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'tvTitleBack'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvTitleMore = Utils.findRequiredViewAsType(source, R.id.tv_title_more, "field 'tvTitleMore'", TextView.class);
    target.mTvAlert = Utils.findRequiredViewAsType(source, R.id.tv_card_recharge_alert, "field 'mTvAlert'", TextView.class);
    target.mLLRechargeAlert = Utils.findRequiredViewAsType(source, R.id.ll_recharge_alert, "field 'mLLRechargeAlert'", LinearLayout.class);
    target.mAccountAmount = Utils.findRequiredViewAsType(source, R.id.tv_recharge_account_amount, "field 'mAccountAmount'", TextView.class);
    // If the layout lacks btn_go_loading, this field stays null instead of throwing, so code using
    // mBtnGoLoading must check for null. The same holds for mKrg and mEtRecharge.
    target.mBtnGoLoading = Utils.findOptionalViewAsType(source, R.id.btn_go_loading, "field 'mBtnGoLoading'", Button.class);
    target.mKrg = Utils.findOptionalViewAsType(source, R.id.krg, "field 'mKrg'", KeyRadioGroupV1.class);
    target.radioButton = Utils.findRequiredViewAsType(source, R.id.rb_five_hundred, "field 'radioButton'", RadioButton.class);
    target.mEtRecharge = Utils.findOptionalViewAsType(source, R.id.et_recharge_amount_new, "field 'mEtRecharge'", EditText.class);
  }

  @Override
  public void unbind() {
    AccountRechargeActivity target = this.target;
    // A second unbind finds target already null and throws, so the fields are never cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleBack = null;
    target.title = null;
    target.tvTitleMore = null;
    target.mTvAlert = null;
    target.mLLRechargeAlert = null;
    target.mAccountAmount = null;
    target.mBtnGoLoading = null;
    target.mKrg = null;
    target.radioButton = null;
    target.mEtRecharge = null;
  }
}

/*
 * Connects RegisterActivity's view fields and its click method to the inflated layout, and undoes
 * this in unbind. Each view is found by id and cast to its field's type. The seven tappable ones
 * get a DebouncingOnClickListener that filters rapid repeat taps and forwards the view to
 * target.click. Those views are also kept in this binder's own fields, so unbind can remove their
 * listeners after clearing the activity's fields. unbind works only once; a second call throws
 * IllegalStateException.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View tvBackView;
  private View ivDeleteNewLoginView;
  private View ivDeleteCodeView;
  private View btInputCodeView;
  private View cbAgreementView;
  private View tvAgreementView;
  private View btLoginNewLoginView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the description naming the field and
    // method goes into that error message.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvBack' and method 'click'");
    target.tvBack = Utils.castView(view, R.id.tv_title_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The two EditTexts get no listener, so no reference to them is kept in this binder.
    target.etPhoneNewLogin = Utils.findRequiredViewAsType(source, R.id.et_phone_new_login, "field 'etPhoneNewLogin'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_new_login, "field 'ivDeleteNewLogin' and method 'click'");
    target.ivDeleteNewLogin = Utils.castView(view, R.id.iv_delete_new_login, "field 'ivDeleteNewLogin'", TextView.class);
    ivDeleteNewLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.etPwdNewLogin = Utils.findRequiredViewAsType(source, R.id.et_pwd_new_login, "field 'etPwdNewLogin'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_code, "field 'ivDeleteCode' and method 'click'");
    target.ivDeleteCode = Utils.castView(view, R.id.iv_delete_code, "field 'ivDeleteCode'", TextView.class);
    ivDeleteCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_input_code, "field 'btInputCode' and method 'click'");
    target.btInputCode = Utils.castView(view, R.id.bt_input_code, "field 'btInputCode'", Button.class);
    btInputCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The checkbox is wired to click like the buttons, so its taps also reach target.click with
    // its own id.
    view = Utils.findRequiredView(source, R.id.cb_agreement, "field 'cbAgreement' and method 'click'");
    target.cbAgreement = Utils.castView(view, R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);
    cbAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'click'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_login_new_login, "field 'btLoginNewLogin' and method 'click'");
    target.btLoginNewLogin = Utils.castView(view, R.id.bt_login_new_login, "field 'btLoginNewLogin'", Button.class);
    btLoginNewLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // The null target marks a binder that was already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind call hits the throw above.
    this.target = null;

    target.tvBack = null;
    target.etPhoneNewLogin = null;
    target.ivDeleteNewLogin = null;
    target.etPwdNewLogin = null;
    target.ivDeleteCode = null;
    target.btInputCode = null;
    target.cbAgreement = null;
    target.tvAgreement = null;
    target.btLoginNewLogin = null;

    // Removing each listener drops the anonymous classes' hold on the activity; the stored views
    // are then cleared.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    ivDeleteNewLoginView.setOnClickListener(null);
    ivDeleteNewLoginView = null;
    ivDeleteCodeView.setOnClickListener(null);
    ivDeleteCodeView = null;
    btInputCodeView.setOnClickListener(null);
    btInputCodeView = null;
    cbAgreementView.setOnClickListener(null);
    cbAgreementView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    btLoginNewLoginView.setOnClickListener(null);
    btLoginNewLoginView = null;
  }
}

/*
 * Finds the registration screen's views under a root view, stores them in the activity's annotated
 * fields, and sends taps on seven of them to the activity's click method through debouncing
 * listeners. The phone and password inputs are only assigned and get no listener. Each clickable
 * view is also kept in its own field so unbind can detach its listener. unbind clears the
 * activity's fields and can run only once.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.userquery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

  private View view2131296908;

  private View view2131296478;

  private View view2131296476;

  private View view2131296318;

  private View view2131296339;

  private View view2131296800;

  private View view2131296320;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set, or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the text names the field and method for that
    // error message.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvBack' and method 'click'");
    target.tvBack = Utils.castView(view, R.id.tv_title_back, "field 'tvBack'", TextView.class);
    view2131296908 = view;
    // A debouncing listener ignores a tap that comes too soon after another debounced tap, so a
    // quick double tap on send-code or register fires only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The phone field is assigned without a listener; its text is read inside click.
    target.etPhoneNewLogin = Utils.findRequiredViewAsType(source, R.id.et_phone_new_login, "field 'etPhoneNewLogin'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_new_login, "field 'ivDeleteNewLogin' and method 'click'");
    target.ivDeleteNewLogin = Utils.castView(view, R.id.iv_delete_new_login, "field 'ivDeleteNewLogin'", TextView.class);
    view2131296478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The password field is likewise assigned without a listener.
    target.etPwdNewLogin = Utils.findRequiredViewAsType(source, R.id.et_pwd_new_login, "field 'etPwdNewLogin'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_code, "field 'ivDeleteCode' and method 'click'");
    target.ivDeleteCode = Utils.castView(view, R.id.iv_delete_code, "field 'ivDeleteCode'", TextView.class);
    view2131296476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_input_code, "field 'btInputCode' and method 'click'");
    target.btInputCode = Utils.castView(view, R.id.bt_input_code, "field 'btInputCode'", Button.class);
    view2131296318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // A CheckBox toggles its checked state before its click listener runs, so click sees the new
    // state.
    view = Utils.findRequiredView(source, R.id.cb_agreement, "field 'cbAgreement' and method 'click'");
    target.cbAgreement = Utils.castView(view, R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);
    view2131296339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // This text view also gets a click listener here; the movement method set later in
    // setTextColor handles taps on the span itself.
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'click'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    view2131296800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The register button is the last binding; all seven listeners call the same click method,
    // which branches by view id.
    view = Utils.findRequiredView(source, R.id.bt_login_new_login, "field 'btLoginNewLogin' and method 'click'");
    target.btLoginNewLogin = Utils.castView(view, R.id.bt_login_new_login, "field 'btLoginNewLogin'", Button.class);
    view2131296320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbinding.
    target.tvBack = null;
    target.etPhoneNewLogin = null;
    target.ivDeleteNewLogin = null;
    target.etPwdNewLogin = null;
    target.ivDeleteCode = null;
    target.btInputCode = null;
    target.cbAgreement = null;
    target.tvAgreement = null;
    target.btLoginNewLogin = null;

    // Removing each listener drops the view's reference back to the activity through the anonymous
    // listener.
    view2131296908.setOnClickListener(null);
    view2131296908 = null;
    view2131296478.setOnClickListener(null);
    view2131296478 = null;
    view2131296476.setOnClickListener(null);
    view2131296476 = null;
    view2131296318.setOnClickListener(null);
    view2131296318 = null;
    view2131296339.setOnClickListener(null);
    view2131296339 = null;
    view2131296800.setOnClickListener(null);
    view2131296800 = null;
    view2131296320.setOnClickListener(null);
    view2131296320 = null;
  }
}

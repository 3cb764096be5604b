/*
 * Connects ForgetPwdActivity's fields to views found under a root view and sends clicks on six of
 * them to the activity's retrievePassword method, using the ButterKnife helpers. The constructor
 * looks up each view by id, casts it to its field type, stores it on the activity and keeps its
 * own reference to each clickable view. unbind reverses this by nulling the activity's fields and
 * detaching every click listener. Two of the eight bound fields, etPhoneLogin and etPwdLogin, get
 * no listener.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that as its sign that the bindings are already cleared.
   */
  private ForgetPwdActivity target;

  /**
   * The six View fields hold the clickable views so unbind can still detach their listeners after
   * the activity's fields are cleared.
   */
  private View tvBackView;

  private View ivDeleteLoginView;

  private View ivDeleteCodeView;

  private View btInputCodeView;

  private View btLoginNewLoginView;

  private View tvVcLoginView;

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's content view
    // must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view has this id; the description string names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvBack' and method 'retrievePassword'");
    target.tvBack = Utils.castView(view, R.id.tv_title_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    // Every listener forwards to the same retrievePassword, so that method must tell the six views
    // apart by the view it receives; the debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retrievePassword(p0);
      }
    });
    target.etPhoneLogin = Utils.findRequiredViewAsType(source, R.id.et_phone_login, "field 'etPhoneLogin'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_login, "field 'ivDeleteLogin' and method 'retrievePassword'");
    // ivDeleteLogin and ivDeleteCode are cast to TextView, so castView throws if the layout uses
    // an incompatible type for these ids.
    target.ivDeleteLogin = Utils.castView(view, R.id.iv_delete_login, "field 'ivDeleteLogin'", TextView.class);
    ivDeleteLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retrievePassword(p0);
      }
    });
    target.etPwdLogin = Utils.findRequiredViewAsType(source, R.id.et_pwd_login, "field 'etPwdLogin'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_code, "field 'ivDeleteCode' and method 'retrievePassword'");
    target.ivDeleteCode = Utils.castView(view, R.id.iv_delete_code, "field 'ivDeleteCode'", TextView.class);
    ivDeleteCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retrievePassword(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_input_code, "field 'btInputCode' and method 'retrievePassword'");
    target.btInputCode = Utils.castView(view, R.id.bt_input_code, "field 'btInputCode'", Button.class);
    btInputCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retrievePassword(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_login_new_login, "field 'btLoginNewLogin' and method 'retrievePassword'");
    target.btLoginNewLogin = Utils.castView(view, R.id.bt_login_new_login, "field 'btLoginNewLogin'", Button.class);
    btLoginNewLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retrievePassword(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vc_login, "field 'tvVcLogin' and method 'retrievePassword'");
    target.tvVcLogin = Utils.castView(view, R.id.tv_vc_login, "field 'tvVcLogin'", TextView.class);
    tvVcLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retrievePassword(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPwdActivity target = this.target;
    // A second call throws instead of failing on already nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.etPhoneLogin = null;
    target.ivDeleteLogin = null;
    target.etPwdLogin = null;
    target.ivDeleteCode = null;
    target.btInputCode = null;
    target.btLoginNewLogin = null;
    target.tvVcLogin = null;

    // Each anonymous listener captures the activity, so clearing them keeps the views from holding
    // it after unbind.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    ivDeleteLoginView.setOnClickListener(null);
    ivDeleteLoginView = null;
    ivDeleteCodeView.setOnClickListener(null);
    ivDeleteCodeView = null;
    btInputCodeView.setOnClickListener(null);
    btInputCodeView = null;
    btLoginNewLoginView.setOnClickListener(null);
    btLoginNewLoginView = null;
    tvVcLoginView.setOnClickListener(null);
    tvVcLoginView = null;
  }
}

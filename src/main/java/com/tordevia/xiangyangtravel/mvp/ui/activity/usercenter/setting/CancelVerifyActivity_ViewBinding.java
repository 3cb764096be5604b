/*
 * Fills the activity's title, phone and code inputs and its two buttons from views found under a
 * source root. Clicks on the code button, the submit button and the title back view all go through
 * a debouncing listener to one onViewClicked(View) method, which receives the clicked view so it
 * can tell them apart. The three clicked views are kept in fields so unbind can detach their
 * listeners. unbind clears the activity's fields and may run only once.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class CancelVerifyActivity_ViewBinding implements Unbinder {
  private CancelVerifyActivity target;

  private View btInputCodeView;

  private View btnSubmitView;

  private View tvTitleBackView;

  public CancelVerifyActivity_ViewBinding(CancelVerifyActivity activity) {
    // The one-argument form uses the window's decor view as the root, so every id is looked up
    // across the whole activity layout.
    this(activity, activity.getWindow().getDecorView());
  }

  public CancelVerifyActivity_ViewBinding(final CancelVerifyActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // findRequiredView fails with an error naming this description if the id is absent. castView
    // then checks that the view is a Button.
    view = Utils.findRequiredView(source, R.id.bt_input_code, "field 'btInputCode' and method 'onViewClicked'");
    target.btInputCode = Utils.castView(view, R.id.bt_input_code, "field 'btInputCode'", Button.class);
    btInputCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back view has no field on the activity; only its click listener is wired.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
    tvTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CancelVerifyActivity target = this.target;
    // The first call nulls target, so a second call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.etPhone = null;
    target.etCode = null;
    target.btInputCode = null;
    target.btnSubmit = null;

    // Removing each listener drops the anonymous class's reference to the activity.
    btInputCodeView.setOnClickListener(null);
    btInputCodeView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    tvTitleBackView.setOnClickListener(null);
    tvTitleBackView = null;
  }
}

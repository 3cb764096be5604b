/*
 * Binds the identity-validation screen's views to fields of an IdentityValidationActivity and
 * routes clicks on the back text and the submit button to its onclick method. The constructor
 * looks up each view under the given root and stores it on the activity. It also keeps its own
 * references to the two clickable views. unbind later clears both sets, so it must run once, after
 * the constructor.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class IdentityValidationActivity_ViewBinding implements Unbinder {
  private IdentityValidationActivity target;

  private View tvTitleBackView;

  private View btCommintView;

  public IdentityValidationActivity_ViewBinding(IdentityValidationActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public IdentityValidationActivity_ViewBinding(final IdentityValidationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with the quoted field and method names in its message, if the id is
    // absent, rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleBack' and method 'onclick'");
    target.tvTitleBack = Utils.castView(view, R.id.tv_title_back, "field 'tvTitleBack'", TextView.class);
    tvTitleBackView = view;
    // The debouncing listener drops a repeat click that arrives before the earlier one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_commint, "field 'btCommint' and method 'onclick'");
    target.btCommint = Utils.castView(view, R.id.bt_commint, "field 'btCommint'", Button.class);
    btCommintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  public void unbind() {
    IdentityValidationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleBack = null;
    target.etName = null;
    target.etIdCard = null;
    target.btCommint = null;

    tvTitleBackView.setOnClickListener(null);
    tvTitleBackView = null;
    btCommintView.setOnClickListener(null);
    btCommintView = null;
  }
}

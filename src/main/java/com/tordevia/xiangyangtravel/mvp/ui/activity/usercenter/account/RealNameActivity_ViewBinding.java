/*
 * Connects the views of the real-name layout to RealNameActivity's fields and wires the back text
 * and the submit button to its onClick. Of the five views looked up, only those two get listeners,
 * and this binding keeps their references so unbind can detach them. The other three are only
 * assigned. unbind nulls the activity fields and the listeners, and throws if called again.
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

public class RealNameActivity_ViewBinding implements Unbinder {
  private RealNameActivity target;

  private View tvTitleBackView;

  private View btLoginNewLoginView;

  public RealNameActivity_ViewBinding(RealNameActivity target) {
    // Binding from the decor view requires the content view to have been set already.
    this(target, target.getWindow().getDecorView());
  }

  public RealNameActivity_ViewBinding(final RealNameActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleBack' and method 'onClick'");
    target.tvTitleBack = Utils.castView(view, R.id.tv_title_back, "field 'tvTitleBack'", TextView.class);
    tvTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without clicks use findRequiredViewAsType, which finds and casts in one step and
    // throws if the id is missing or the view has another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", EditText.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_login_new_login, "field 'btLoginNewLogin' and method 'onClick'");
    target.btLoginNewLogin = Utils.castView(view, R.id.bt_login_new_login, "field 'btLoginNewLogin'", Button.class);
    btLoginNewLoginView = view;
    // Both listeners call the same onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RealNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleBack = null;
    target.title = null;
    target.etRealName = null;
    target.etIdCard = null;
    target.btLoginNewLogin = null;

    tvTitleBackView.setOnClickListener(null);
    tvTitleBackView = null;
    btLoginNewLoginView.setOnClickListener(null);
    btLoginNewLoginView = null;
  }
}

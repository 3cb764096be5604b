/*
 * Connects HaveRealNameActivity's title, head image, name, phone, card, back and content views by
 * id. Only the back view gets a debouncing click listener, which calls onclick, and that view is
 * kept for unbind. unbind nulls all seven fields and the listener, and it throws if called twice.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.account;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.ui.widget.CircleImageView;

public class HaveRealNameActivity_ViewBinding implements Unbinder {
  private HaveRealNameActivity target;

  private View viewTitleBack;

  public HaveRealNameActivity_ViewBinding(HaveRealNameActivity target) {
    // The decor view serves as the root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public HaveRealNameActivity_ViewBinding(final HaveRealNameActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws when the id is missing or the view has the wrong type.
    // The error message names the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivUserIcon'", CircleImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    target.tvUserCard = Utils.findRequiredViewAsType(source, R.id.tv_user_card, "field 'tvUserCard'", TextView.class);
    // The back view is stored in viewTitleBack because unbind needs it again to remove the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleBack' and method 'onclick'");
    target.tvTitleBack = Utils.castView(view, R.id.tv_title_back, "field 'tvTitleBack'", TextView.class);
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // llContent is bound after the back view. The order only matters in that an earlier failure
    // stops binding of every later field.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HaveRealNameActivity target = this.target;
    // Clearing target on the first call makes any later unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivUserIcon = null;
    target.tvUserName = null;
    target.tvUserPhone = null;
    target.tvUserCard = null;
    target.tvTitleBack = null;
    target.llContent = null;

    // Detaching the listener stops the view from holding the listener and, through it, the
    // activity.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}

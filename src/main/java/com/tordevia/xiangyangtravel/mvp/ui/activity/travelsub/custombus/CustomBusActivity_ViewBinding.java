/*
 * Binds the back text, title text, tab strip and view pager of CustomBusActivity to its fields on
 * construction, and clears those fields again in unbind, which may run only once for each binding.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.custombus;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.tordevia.xiangyangtravel.R;

/* 定制公交主界面 */
public class CustomBusActivity_ViewBinding implements Unbinder {
  private CustomBusActivity target;

  public CustomBusActivity_ViewBinding(CustomBusActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set, or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public CustomBusActivity_ViewBinding(CustomBusActivity target, View source) {
    this.target = target;

    target.tvTitleBack = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'tvTitleBack'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tlCustomBus = Utils.findRequiredViewAsType(source, R.id.tl_custom_bus, "field 'tlCustomBus'", TabLayout.class);
    target.vpCustomBus = Utils.findRequiredViewAsType(source, R.id.vp_custom_bus, "field 'vpCustomBus'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CustomBusActivity target = this.target;
    // A second call throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleBack = null;
    target.title = null;
    target.tlCustomBus = null;
    target.vpCustomBus = null;
  }
}

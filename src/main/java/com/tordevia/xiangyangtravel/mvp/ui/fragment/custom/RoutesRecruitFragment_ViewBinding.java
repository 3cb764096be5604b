/*
 * Connects RoutesRecruitFragment's recycler and swipe layout fields to views found by id in the
 * inflated layout, and clears them again on unbind.
 */
package com.tordevia.xiangyangtravel.mvp.ui.fragment.custom;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class RoutesRecruitFragment_ViewBinding implements Unbinder {
  private RoutesRecruitFragment target;

  public RoutesRecruitFragment_ViewBinding(RoutesRecruitFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so the
    // layout must contain both ids with these view classes.
    target.rvRecruitRoute = Utils.findRequiredViewAsType(source, R.id.rv_recruit_route, "field 'rvRecruitRoute'", RecyclerView.class);
    target.srlRecruitRoutes = Utils.findRequiredViewAsType(source, R.id.srl_recruit_routes, "field 'srlRecruitRoutes'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RoutesRecruitFragment target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecruitRoute = null;
    target.srlRecruitRoutes = null;
  }
}

/*
 * Connects InteOutcomeFragment's recycler and swipe layout fields to views looked up by id in the
 * inflated layout, and nulls them again on unbind.
 */
package com.tordevia.xiangyangtravel.mvp.ui.fragment.integral;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class InteOutcomeFragment_ViewBinding implements Unbinder {
  private InteOutcomeFragment target;

  public InteOutcomeFragment_ViewBinding(InteOutcomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is of another class, so the
    // outcome layout must hold both ids.
    target.rvIntegralOutcome = Utils.findRequiredViewAsType(source, R.id.rv_integral_outcome, "field 'rvIntegralOutcome'", RecyclerView.class);
    target.srlIntegralOutcome = Utils.findRequiredViewAsType(source, R.id.srl_integral_outcome, "field 'srlIntegralOutcome'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    InteOutcomeFragment target = this.target;
    // Guards against unbinding twice, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvIntegralOutcome = null;
    target.srlIntegralOutcome = null;
  }
}

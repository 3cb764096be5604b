/*
 * Connects InteIncomeFragment's recycler and swipe layout fields to views found by id in the
 * inflated layout, and clears them again on unbind.
 */
package com.tordevia.xiangyangtravel.mvp.ui.fragment.integral;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class InteIncomeFragment_ViewBinding implements Unbinder {
  private InteIncomeFragment target;

  public InteIncomeFragment_ViewBinding(InteIncomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // income layout must contain both ids.
    target.rvIntegralIncome = Utils.findRequiredViewAsType(source, R.id.rv_integral_income, "field 'rvIntegralIncome'", RecyclerView.class);
    target.srlIntegralIncome = Utils.findRequiredViewAsType(source, R.id.srl_integral_income, "field 'srlIntegralIncome'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    InteIncomeFragment target = this.target;
    // Repeat unbind is rejected because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvIntegralIncome = null;
    target.srlIntegralIncome = null;
  }
}

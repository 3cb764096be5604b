/*
 * Assigns CardBidListActivity's bound fields from views found under a source view and routes
 * clicks on the back button and both card layouts to onViewClicked. unbind reverses both steps.
 * The one-argument constructor uses the window's decor view as the source. The required-view
 * lookups throw if an id is missing or has the wrong type. The three View fields are kept only so
 * unbind can remove their listeners.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.cardbid;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class CardBidListActivity_ViewBinding implements Unbinder {
  private CardBidListActivity target;

  private View viewLayoutSenile;

  private View viewLayoutStudent;

  private View viewTitleBack;

  public CardBidListActivity_ViewBinding(CardBidListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CardBidListActivity_ViewBinding(final CardBidListActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_student, "field 'layoutStudent' and method 'onViewClicked'");
    target.layoutStudent = Utils.castView(view, R.id.layout_student, "field 'layoutStudent'", RelativeLayout.class);
    viewLayoutStudent = view;
    // The debouncing listener drops a click that arrives before the previous one has been released
    // on the main thread, so a rapid double tap starts one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_senile, "field 'layoutSenile' and method 'onViewClicked'");
    target.layoutSenile = Utils.castView(view, R.id.layout_senile, "field 'layoutSenile'", RelativeLayout.class);
    viewLayoutSenile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvBidRecord = Utils.findRequiredViewAsType(source, R.id.rv_bid_record, "field 'rvBidRecord'", SwipeRecyclerView.class);
    target.srlBidRecord = Utils.findRequiredViewAsType(source, R.id.srl_bid_record, "field 'srlBidRecord'", SwipeRefreshLayout.class);
    // The back button has no field of its own, only the click route.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CardBidListActivity target = this.target;
    // A second unbind throws; target is cleared first, so the check holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.layoutStudent = null;
    target.layoutSenile = null;
    target.rvBidRecord = null;
    target.srlBidRecord = null;

    // Removing the listeners stops these views from keeping the activity reachable after
    // unbinding.
    viewLayoutStudent.setOnClickListener(null);
    viewLayoutStudent = null;
    viewLayoutSenile.setOnClickListener(null);
    viewLayoutSenile = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}

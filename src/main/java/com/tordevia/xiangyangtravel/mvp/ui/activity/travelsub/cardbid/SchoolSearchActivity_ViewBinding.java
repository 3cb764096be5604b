/*
 * Connects SchoolSearchActivity's annotated fields and click handler to its layout. The
 * constructor looks up each view by id and fails if one is missing or has the wrong type. It wires
 * the area row, back title and confirm button to onViewClicked through debouncing listeners.
 * unbind reverses this by nulling the fields, removing the listeners and dropping the activity,
 * and it may only be called once.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.cardbid;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class SchoolSearchActivity_ViewBinding implements Unbinder {
  private SchoolSearchActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View layoutSelectAreaView;

  private View titleBackView;

  private View searchSureView;

  @UiThread
  public SchoolSearchActivity_ViewBinding(SchoolSearchActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolSearchActivity_ViewBinding(final SchoolSearchActivity target, View source) {
    this.target = target;

    View view;
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.sv_input_search_all, "field 'mSearchView'", SearchView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.ivAreaIndicator = Utils.findRequiredViewAsType(source, R.id.iv_area_indicator, "field 'ivAreaIndicator'", ImageView.class);
    target.srlSchool = Utils.findRequiredViewAsType(source, R.id.srl_school, "field 'srlSchool'", SwipeRefreshLayout.class);
    target.rvSearchSchool = Utils.findRequiredViewAsType(source, R.id.rv_search_school, "field 'rvSearchSchool'", RecyclerView.class);
    // The area row is both a bound field and a click target, so it is found once, cast to
    // LinearLayout and given a listener.
    view = Utils.findRequiredView(source, R.id.layout_select_area, "field 'layoutArea' and method 'onViewClicked'");
    target.layoutArea = Utils.castView(view, R.id.layout_select_area, "field 'layoutArea'", LinearLayout.class);
    layoutSelectAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search_sure, "method 'onViewClicked'");
    searchSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolSearchActivity target = this.target;
    // A second call fails because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchView = null;
    target.tvArea = null;
    target.ivAreaIndicator = null;
    target.srlSchool = null;
    target.rvSearchSchool = null;
    target.layoutArea = null;

    // Removing the listeners stops them from holding the activity after unbind.
    layoutSelectAreaView.setOnClickListener(null);
    layoutSelectAreaView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    searchSureView.setOnClickListener(null);
    searchSureView = null;
  }
}

/*
 * Binds DriveSchoolActivity's views to its fields and its clicks to its handler. The constructor
 * looks up each required view under the given root, assigns it, and attaches debounced listeners
 * that forward clicks on the menu icon and the back button to onViewClicked. unbind reverses this.
 * It may run only once, and afterwards the bound fields are null.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.driveschool;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class DriveSchoolActivity_ViewBinding implements Unbinder {
  private DriveSchoolActivity target;

  private View view7f0902b2;

  private View view7f0907f3;

  public DriveSchoolActivity_ViewBinding(DriveSchoolActivity target) {
    // With no explicit root, the search starts at the window's decor view, so the content layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DriveSchoolActivity_ViewBinding(final DriveSchoolActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The menu icon is both a field and a click source, so the same view is cast, kept for unbind
    // and given a listener. A missing or wrongly typed view fails here, and the quoted description
    // names it in the error.
    view = Utils.findRequiredView(source, R.id.iv_title_more, "field 'ivTitleMore' and method 'onViewClicked'");
    target.ivTitleMore = Utils.castView(view, R.id.iv_title_more, "field 'ivTitleMore'", ImageView.class);
    view7f0902b2 = view;
    // A rapid repeat click is dropped. The clicked view is passed on so that onViewClicked can
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.srlDriveList = Utils.findRequiredViewAsType(source, R.id.srl_drive_list, "field 'srlDriveList'", SwipeRefreshLayout.class);
    target.rvDriveList = Utils.findRequiredViewAsType(source, R.id.rv_drive_list, "field 'rvDriveList'", RecyclerView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", RelativeLayout.class);
    // The back button is bound only for its click, so no field is set and the view is kept just
    // for unbind.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
    view7f0907f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DriveSchoolActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.ivTitleMore = null;
    target.srlDriveList = null;
    target.rvDriveList = null;
    target.layoutEmpty = null;

    // Both listeners capture target, so detaching them removes the views' reference to the
    // activity.
    view7f0902b2.setOnClickListener(null);
    view7f0902b2 = null;
    view7f0907f3.setOnClickListener(null);
    view7f0907f3 = null;
  }
}

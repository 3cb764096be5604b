/*
 * Connects the turn-by-turn map screen's layout to TurnByTurnMapActivity. Six views are looked up
 * and stored in the activity's fields. Four clickable views (map_plus_img, map_minus_img,
 * map_location_img and turn_by_turn_back) all forward their clicks to the single handler
 * mapOnClick. The one-argument constructor binds against the window's decor view, so the
 * activity's content must already be set when it runs. unbind reverses the work once, clearing the
 * activity fields and detaching the click listeners so the views no longer hold the activity.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.busquery;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.ui.widget.AutoHeightViewPager;

public class TurnByTurnMapActivity_ViewBinding implements Unbinder {
  private TurnByTurnMapActivity target;

  /**
   * Kept only so unbind can remove this view's listener later; the same holds for the other three
   * View fields.
   */
  private View mapPlusImgView;

  private View mapMinusImgView;

  private View mapLocationImgView;

  private View turnByTurnBackView;

  @UiThread
  public TurnByTurnMapActivity_ViewBinding(TurnByTurnMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TurnByTurnMapActivity_ViewBinding(final TurnByTurnMapActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // absent from the layout or the view has another type, so a layout change fails here at bind
    // time instead of as a later null.
    target.turnViewPage = Utils.findRequiredViewAsType(source, R.id.turn_view_page, "field 'turnViewPage'", AutoHeightViewPager.class);
    target.turnTitleLayout = Utils.findRequiredViewAsType(source, R.id.turn_title_layout, "field 'turnTitleLayout'", LinearLayout.class);
    target.pointerLayout = Utils.findRequiredViewAsType(source, R.id.pointer_layout, "field 'pointerLayout'", LinearLayout.class);
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottomSheet'", RelativeLayout.class);
    target.bottomSheetCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_coordinatorLayout, "field 'bottomSheetCoordinatorLayout'", CoordinatorLayout.class);
    target.turnByTurnFrameLayout = Utils.findRequiredViewAsType(source, R.id.turn_by_turn_frame_layout, "field 'turnByTurnFrameLayout'", FrameLayout.class);
    // All four click targets route to mapOnClick, which receives the clicked view, so that view's
    // id is the only way to tell plus, minus, location and back apart.
    view = Utils.findRequiredView(source, R.id.map_plus_img, "method 'mapOnClick'");
    mapPlusImgView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being dispatched, which keeps a fast double tap from running mapOnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mapOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_minus_img, "method 'mapOnClick'");
    mapMinusImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mapOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_location_img, "method 'mapOnClick'");
    mapLocationImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mapOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.turn_by_turn_back, "method 'mapOnClick'");
    turnByTurnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mapOnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TurnByTurnMapActivity target = this.target;
    // Nulling this.target right after the check makes a second unbind call throw instead of
    // touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.turnViewPage = null;
    target.turnTitleLayout = null;
    target.pointerLayout = null;
    target.bottomSheet = null;
    target.bottomSheetCoordinatorLayout = null;
    target.turnByTurnFrameLayout = null;

    // Each anonymous listener captures target, so leaving a listener attached would keep the
    // activity reachable from the view.
    mapPlusImgView.setOnClickListener(null);
    mapPlusImgView = null;
    mapMinusImgView.setOnClickListener(null);
    mapMinusImgView = null;
    mapLocationImgView.setOnClickListener(null);
    mapLocationImgView = null;
    turnByTurnBackView.setOnClickListener(null);
    turnByTurnBackView = null;
  }
}

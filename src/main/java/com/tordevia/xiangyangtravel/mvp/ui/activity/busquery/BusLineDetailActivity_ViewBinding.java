/*
 * Connects the bus line detail screen's layout views to the activity's fields and click handlers,
 * and later undoes that link. The constructor looks up each view by id in the source tree, casts
 * it to the field's declared type and stores it on the activity. Twelve clickable views also get a
 * debouncing listener that forwards to goBack or onClickView. Those clickable views are also kept
 * in this object's own fields, so unbind can detach their listeners after it clears the activity's
 * fields. Construction must happen after the layout is inflated, and unbind may run only once.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.busquery;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class BusLineDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null means the bindings were already cleared, which
   * unbind checks before doing anything else.
   */
  private BusLineDetailActivity target;

  /**
   * Each clickable view is kept here only so unbind can remove its listener. Four of them (error
   * correction, bus code, refreshing, reversing) have no matching activity field and are reachable
   * only through this object.
   */
  private View tvTitleBackView;
  private View tvTitleMoreView;
  private View ivTitleMoreView;
  private View llRideHailingServiceView;
  private View llSameStationLineView;
  private View cbDoCollectionView;
  private View cbDoRemindingView;
  private View tvBusSectionView;
  private View cbDoErrorCorrectionView;
  private View cbBuscodeView;
  private View cbDoRefreshingView;
  private View cbDoReversingView;

  /**
   * Uses the window's decor view as the search root, so the activity must have set its content
   * view before this runs; otherwise the first required lookup fails.
   */
  public BusLineDetailActivity_ViewBinding(BusLineDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException if the id is not in source, and the quoted
   * description names the field or method in the message. Casting throws if the view's class does
   * not match the target type, so layout widgets and activity field types must stay in step.
   */
  public BusLineDetailActivity_ViewBinding(final BusLineDetailActivity target, View source) {
    this.target = target;

    // Reused for every view that needs both a field and a click listener, so each listener is
    // attached to the view found just before it.
    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'mTvBack' and method 'goBack'");
    target.mTvBack = Utils.castView(view, R.id.tv_title_back, "field 'mTvBack'", TextView.class);
    tvTitleBackView = view;
    // The anonymous listener captures target, which is why the parameter is final.
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a rapid double tap calls goBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goBack(v);
      }
    });
    // The title "more" text and image both call onClickView, as do ten other views, so that
    // handler has to tell its callers apart by the id of v.
    view = Utils.findRequiredView(source, R.id.tv_title_more, "field 'tvTitleMore' and method 'onClickView'");
    target.tvTitleMore = Utils.castView(view, R.id.tv_title_more, "field 'tvTitleMore'", TextView.class);
    tvTitleMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_more, "field 'ivTitleMore' and method 'onClickView'");
    target.ivTitleMore = Utils.castView(view, R.id.iv_title_more, "field 'ivTitleMore'", ImageView.class);
    ivTitleMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // Plain field bindings that combine find and cast in one step and attach no listener; they are
    // still required, so a missing id fails construction.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvBusLineDetailStartStation = Utils.findRequiredViewAsType(source, R.id.tv_bus_line_detail_start_station, "field 'tvBusLineDetailStartStation'", TextView.class);
    target.tvBusLineDetailEndStation = Utils.findRequiredViewAsType(source, R.id.tv_bus_line_detail_end_station, "field 'tvBusLineDetailEndStation'", TextView.class);
    target.tvBusLineDetailStartTime = Utils.findRequiredViewAsType(source, R.id.tv_bus_line_detail_start_time, "field 'tvBusLineDetailStartTime'", TextView.class);
    target.tvBusLineDetailLastTime = Utils.findRequiredViewAsType(source, R.id.tv_bus_line_detail_last_time, "field 'tvBusLineDetailLastTime'", TextView.class);
    target.tvBusLineDetailBusType = Utils.findRequiredViewAsType(source, R.id.tv_bus_line_detail_bus_type, "field 'tvBusLineDetailBusType'", TextView.class);
    target.tvBusLineDetailNotice = Utils.findRequiredViewAsType(source, R.id.tv_bus_line_detail_notice, "field 'tvBusLineDetailNotice'", TextView.class);
    target.tvBusLineDetailFullJourney = Utils.findRequiredViewAsType(source, R.id.tv_bus_line_detail_full_journey, "field 'tvBusLineDetailFullJourney'", TextView.class);
    target.tvBusLineDetailFullJourneyUnit = Utils.findRequiredViewAsType(source, R.id.tv_bus_line_detail_full_journey_unit, "field 'tvBusLineDetailFullJourneyUnit'", TextView.class);
    // The Fc and Sc groups bind parallel sets of views (interval, time, distance, distance unit)
    // with the same pattern; adding a view to one group means adding its id and field separately.
    target.tvBusLineDetailFcInterval = Utils.findRequiredViewAsType(source, R.id.tv_bus_line_detail_fc_interval, "field 'tvBusLineDetailFcInterval'", TextView.class);
    target.tvBusLineDetailFcTime = Utils.findRequiredViewAsType(source, R.id.tv_bus_line_detail_fc_time, "field 'tvBusLineDetailFcTime'", TextView.class);
    target.tvBusLineDetailFcDistance = Utils.findRequiredViewAsType(source, R.id.tv_bus_line_detail_fc_distance, "field 'tvBusLineDetailFcDistance'", TextView.class);
    target.tvBusLineDetailFcDistanceUnit = Utils.findRequiredViewAsType(source, R.id.tv_bus_line_detail_fc_distance_unit, "field 'tvBusLineDetailFcDistanceUnit'", TextView.class);
    target.tvBusLineDetailScTime = Utils.findRequiredViewAsType(source, R.id.tv_bus_line_detail_sc_time, "field 'tvBusLineDetailScTime'", TextView.class);
    target.tvBusLineDetailScInterval = Utils.findRequiredViewAsType(source, R.id.tv_bus_line_detail_sc_interval, "field 'tvBusLineDetailScInterval'", TextView.class);
    target.tvBusLineDetailScDistance = Utils.findRequiredViewAsType(source, R.id.tv_bus_line_detail_sc_distance, "field 'tvBusLineDetailScDistance'", TextView.class);
    target.tvBusLineDetailScDistanceUnit = Utils.findRequiredViewAsType(source, R.id.tv_bus_line_detail_sc_distance_unit, "field 'tvBusLineDetailScDistanceUnit'", TextView.class);
    // Both layouts are bound as LinearLayout fields and also made clickable, with clicks going to
    // onClickView.
    view = Utils.findRequiredView(source, R.id.ll_bus_line_detail_ride_hailing_service, "field 'llBusLineDetailRideHailingService' and method 'onClickView'");
    target.llBusLineDetailRideHailingService = Utils.castView(view, R.id.ll_bus_line_detail_ride_hailing_service, "field 'llBusLineDetailRideHailingService'", LinearLayout.class);
    llRideHailingServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bus_line_detail_same_station_line, "field 'llBusLineDetailSameStationLine' and method 'onClickView'");
    target.llBusLineDetailSameStationLine = Utils.castView(view, R.id.ll_bus_line_detail_same_station_line, "field 'llBusLineDetailSameStationLine'", LinearLayout.class);
    llSameStationLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_bus_line_detail_stations, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cb_bus_line_detail_do_collection, "field 'cbBusLineDetailDoCollection' and method 'onClickView'");
    // The collection control is cast to Button while the reminding control just below is cast to
    // ImageView, so swapping either widget type in the layout needs a matching field change.
    target.cbBusLineDetailDoCollection = Utils.castView(view, R.id.cb_bus_line_detail_do_collection, "field 'cbBusLineDetailDoCollection'", Button.class);
    cbDoCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_bus_line_detail_do_reminding, "field 'cbBusLineDetailDoReminding' and method 'onClickView'");
    target.cbBusLineDetailDoReminding = Utils.castView(view, R.id.cb_bus_line_detail_do_reminding, "field 'cbBusLineDetailDoReminding'", ImageView.class);
    cbDoRemindingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // Status containers and arrival texts for two vehicles are bound as fields only; their
    // visibility and content are set elsewhere on the activity.
    target.mLlSecondCar = Utils.findRequiredViewAsType(source, R.id.ll_bus_line_detail_second_car, "field 'mLlSecondCar'", LinearLayout.class);
    target.mLlFirstCar = Utils.findRequiredViewAsType(source, R.id.ll_bus_line_detail_first_car, "field 'mLlFirstCar'", LinearLayout.class);
    target.mTvNoOnLineBus = Utils.findRequiredViewAsType(source, R.id.tv_bus_line_detail_no_online_bus, "field 'mTvNoOnLineBus'", TextView.class);
    target.tvBusLineDetailFullJourneyBottom = Utils.findRequiredViewAsType(source, R.id.tv_bus_line_detail_full_journey_bottom, "field 'tvBusLineDetailFullJourneyBottom'", TextView.class);
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_content, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.tvFirstArrive = Utils.findRequiredViewAsType(source, R.id.tv_arrive_first, "field 'tvFirstArrive'", TextView.class);
    target.tvSecondArrive = Utils.findRequiredViewAsType(source, R.id.tv_arrive_second, "field 'tvSecondArrive'", TextView.class);
    target.llFirstStatus = Utils.findRequiredViewAsType(source, R.id.ll_first_status, "field 'llFirstStatus'", LinearLayout.class);
    target.llSecondStatus = Utils.findRequiredViewAsType(source, R.id.ll_second_status, "field 'llSecondStatus'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_bus_section, "field 'tvBusSection' and method 'onClickView'");
    target.tvBusSection = Utils.castView(view, R.id.tv_bus_section, "field 'tvBusSection'", TextView.class);
    tvBusSectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // Method-only bindings: these four views have no activity field, so the description mentions
    // only the method, and the view is held solely in this object's own field.
    view = Utils.findRequiredView(source, R.id.cb_bus_line_detail_do_error_correction, "method 'onClickView'");
    cbDoErrorCorrectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_bus_line_detail_buscode, "method 'onClickView'");
    cbBuscodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_bus_line_detail_do_refreshing, "method 'onClickView'");
    cbDoRefreshingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_bus_line_detail_do_reversing, "method 'onClickView'");
    cbDoReversingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  /**
   * Clears this.target first, so a second call throws instead of running again. It then nulls
   * every activity field bound above and detaches each listener, since every listener holds target
   * and would otherwise keep the activity reachable from its views.
   */
  @Override
  public void unbind() {
    BusLineDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields that the constructor assigned on target are nulled here; the four method-only
    // views never had activity fields to clear.
    target.mTvTitle = null;
    target.mTvBack = null;
    target.tvTitleMore = null;
    target.ivTitleMore = null;
    target.toolbar = null;
    target.tvBusLineDetailStartStation = null;
    target.tvBusLineDetailEndStation = null;
    target.tvBusLineDetailStartTime = null;
    target.tvBusLineDetailLastTime = null;
    target.tvBusLineDetailBusType = null;
    target.tvBusLineDetailNotice = null;
    target.tvBusLineDetailFullJourney = null;
    target.tvBusLineDetailFullJourneyUnit = null;
    target.tvBusLineDetailFcInterval = null;
    target.tvBusLineDetailFcTime = null;
    target.tvBusLineDetailFcDistance = null;
    target.tvBusLineDetailFcDistanceUnit = null;
    target.tvBusLineDetailScTime = null;
    target.tvBusLineDetailScInterval = null;
    target.tvBusLineDetailScDistance = null;
    target.tvBusLineDetailScDistanceUnit = null;
    target.llBusLineDetailRideHailingService = null;
    target.llBusLineDetailSameStationLine = null;
    target.mRecyclerView = null;
    target.cbBusLineDetailDoCollection = null;
    target.cbBusLineDetailDoReminding = null;
    target.mLlSecondCar = null;
    target.mLlFirstCar = null;
    target.mTvNoOnLineBus = null;
    target.tvBusLineDetailFullJourneyBottom = null;
    target.mCoordinatorLayout = null;
    target.tvFirstArrive = null;
    target.tvSecondArrive = null;
    target.llFirstStatus = null;
    target.llSecondStatus = null;
    target.tvBusSection = null;

    // Each retained view is non-null at this point, because the constructor either assigned all
    // twelve or threw before this object existed.
    tvTitleBackView.setOnClickListener(null);
    tvTitleBackView = null;
    tvTitleMoreView.setOnClickListener(null);
    tvTitleMoreView = null;
    ivTitleMoreView.setOnClickListener(null);
    ivTitleMoreView = null;
    llRideHailingServiceView.setOnClickListener(null);
    llRideHailingServiceView = null;
    llSameStationLineView.setOnClickListener(null);
    llSameStationLineView = null;
    cbDoCollectionView.setOnClickListener(null);
    cbDoCollectionView = null;
    cbDoRemindingView.setOnClickListener(null);
    cbDoRemindingView = null;
    tvBusSectionView.setOnClickListener(null);
    tvBusSectionView = null;
    cbDoErrorCorrectionView.setOnClickListener(null);
    cbDoErrorCorrectionView = null;
    cbBuscodeView.setOnClickListener(null);
    cbBuscodeView = null;
    cbDoRefreshingView.setOnClickListener(null);
    cbDoRefreshingView = null;
    cbDoReversingView.setOnClickListener(null);
    cbDoReversingView = null;
  }
}

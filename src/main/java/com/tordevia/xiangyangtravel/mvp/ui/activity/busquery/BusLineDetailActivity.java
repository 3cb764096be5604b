/*
 * Shows the live detail screen for one bus line: header facts, the next two arriving buses, and
 * footer actions for favourites, reminders, reversing, refreshing, sharing and error reports.
 * initData reads the line number, current station and direction from the launching intent and
 * hands them to the injected presenter. The presenter answers through the BusLineInfoView
 * callbacks, which fill the views. A successful load arms a 5-second timer whose tick asks the
 * presenter to refresh; each refresh reply re-arms it, and onDestroy cancels it. mBusLineInfo is
 * shared by all handlers, and until it is set every footer and title click does nothing.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.busquery;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.orhanobut.logger.Logger;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.config.EventBusTags;
import com.tordevia.xiangyangtravel.app.utils.BToastUtils;
import com.tordevia.xiangyangtravel.app.utils.ContextUtils;
import com.tordevia.xiangyangtravel.app.utils.app.IntentUtils;
import com.tordevia.xiangyangtravel.app.utils.data.TypeConversion;
import com.tordevia.xiangyangtravel.app.utils.rx.RxTimerUtil;
import com.tordevia.xiangyangtravel.app.utils.share.ShareUtils;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.app.utils.usermodelutils.LoginJudjeUtils;
import com.tordevia.xiangyangtravel.di.component.busquery.DaggerBusQueryComponent;
import com.tordevia.xiangyangtravel.di.module.busquery.BusQueryModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.busquery.BusLineInfo;
import com.tordevia.xiangyangtravel.mvp.contract.busquery.BusQueryContract;
import com.tordevia.xiangyangtravel.mvp.presenter.busquery.BusLineInfoPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.activity.WebViewActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travel.NetCarAActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travel.qrcode.ByBusQrCodeActivity;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.DialogUtils;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.ShareDiaog;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Activity that acts as the view half of the bus query contract; its presenter is injected in
 * setupActivityComponent and is reached through the inherited mPresenter field.
 */
public class BusLineDetailActivity extends BaseActivity<BusLineInfoPresenter> implements BusQueryContract
  .BusLineInfoView {
  /**
   * Distance threshold in meters: values under it are shown as plain meters, values at or above it
   * go through the kilometre conversion.
   */
  public static final int  THOUSAND      = 1000;
  /**
   * Placeholder reminder serial stored after a reminder is switched on; any non-empty value makes
   * the next toggle treat the reminder as set.
   */
  public static final String TEMP          = "temp";
  /**
   * Delay in milliseconds passed to RxTimerUtil before each refresh tick.
   */
  public static final int  MILLISECONDS = 5000;
  /**
   * Name of the station the user is at, taken from the loaded line data or from setNowStation, and
   * sent to the station detail screen.
   */
  private String                  mNowStation;
  private BusLineInfo             mBusLineInfo;
  /**
   * Station list delivered by getAllStationSuccess; it may still be null when the map screen is
   * opened, because only that callback sets it.
   */
  private List<BusLineInfo.AllStationsBean> mListAllStationsBeans;
  private CommonProgressDialog mCommonProgressDialog;
  @BindView(R.id.tv_title_back)
  TextView                   mTvBack;
  @BindView(R.id.title)
  TextView                   mTvTitle;
  @BindView(R.id.iv_title_more)
  ImageView                  ivTitleMore;
  @BindView(R.id.tv_title_more)
  TextView                   tvTitleMore;
  @BindView(R.id.rv_bus_line_detail_stations)
  RecyclerView mRecyclerView;
  @BindView(R.id.coordinator_content)
  CoordinatorLayout      mCoordinatorLayout;
  @BindView(R.id.tv_bus_line_detail_start_station)
  TextView               tvBusLineDetailStartStation;
  @BindView(R.id.tv_bus_line_detail_end_station)
  TextView               tvBusLineDetailEndStation;
  @BindView(R.id.tv_bus_line_detail_start_time)
  TextView               tvBusLineDetailStartTime;
  @BindView(R.id.tv_bus_line_detail_last_time)
  TextView               tvBusLineDetailLastTime;
  @BindView(R.id.tv_bus_line_detail_bus_type)
  TextView               tvBusLineDetailBusType;
  @BindView(R.id.tv_bus_line_detail_full_journey)
  TextView               tvBusLineDetailFullJourney;
  @BindView(R.id.tv_bus_line_detail_full_journey_unit)
  TextView               tvBusLineDetailFullJourneyUnit;
  @BindView(R.id.tv_bus_line_detail_full_journey_bottom)
  TextView               tvBusLineDetailFullJourneyBottom;
  @BindView(R.id.ll_bus_line_detail_same_station_line)
  LinearLayout           llBusLineDetailSameStationLine;
  @BindView(R.id.ll_bus_line_detail_ride_hailing_service)
  LinearLayout           llBusLineDetailRideHailingService;
  @BindView(R.id.tv_bus_line_detail_notice)
  TextView               tvBusLineDetailNotice;
  @BindView(R.id.cb_bus_line_detail_do_collection)
  Button cbBusLineDetailDoCollection;
  @BindView(R.id.cb_bus_line_detail_do_reminding)
  ImageView cbBusLineDetailDoReminding;

  @BindView(R.id.toolbar)
  Toolbar      toolbar;
  @BindView(R.id.tv_bus_section)
  TextView     tvBusSection;
  @BindView(R.id.tv_bus_line_detail_no_online_bus)
  TextView     mTvNoOnLineBus;
  @BindView(R.id.ll_bus_line_detail_first_car)
  LinearLayout mLlFirstCar;
  @BindView(R.id.tv_arrive_first)
  TextView     tvFirstArrive;
  @BindView(R.id.ll_first_status)
  LinearLayout llFirstStatus;

  @BindView(R.id.tv_bus_line_detail_fc_distance)
  TextView tvBusLineDetailFcDistance;
  @BindView(R.id.tv_bus_line_detail_fc_distance_unit)
  TextView tvBusLineDetailFcDistanceUnit;
  @BindView(R.id.tv_bus_line_detail_fc_interval)
  TextView tvBusLineDetailFcInterval;
  @BindView(R.id.tv_bus_line_detail_fc_time)
  TextView tvBusLineDetailFcTime;
  @BindView(R.id.ll_bus_line_detail_second_car)
  LinearLayout mLlSecondCar;
  @BindView(R.id.tv_arrive_second)
  TextView     tvSecondArrive;
  @BindView(R.id.ll_second_status)
  LinearLayout llSecondStatus;
  @BindView(R.id.tv_bus_line_detail_sc_distance)
  TextView     tvBusLineDetailScDistance;
  @BindView(R.id.tv_bus_line_detail_sc_distance_unit)
  TextView tvBusLineDetailScDistanceUnit;
  @BindView(R.id.tv_bus_line_detail_sc_interval)
  TextView tvBusLineDetailScInterval;
  @BindView(R.id.tv_bus_line_detail_sc_time)
  TextView tvBusLineDetailScTime;
  /**
   * Line name from the launching intent or from a same-city event; the error-correction action
   * stores it in ContextUtils.
   */
  private String mBusLineName;
  /**
   * When true, the next doRemindSuccess skips its toast; it is set by updateRemindStatus and
   * cleared after every reminder reply.
   */
  private boolean isHiddenToast = false;
  /**
   * Each timer tick asks the presenter for fresh line data. The reply comes back through
   * refreshSuccess or refreshFail, which arm the next tick, so refreshes run every MILLISECONDS
   * (5000).
   */
  public RxTimerUtil.IRxNext mIRxNext = (number) ->
  {
    if (mPresenter != null)
    {
      mPresenter.refreshBusLineInfoById();
    }
  };

  /**
   * Builds the Dagger component with a BusQueryModule bound to this view and injects this
   * activity, which is how mPresenter gets its value.
   */
  @Override
  public void setupActivityComponent(AppComponent appComponent)
  {

    DaggerBusQueryComponent
      .builder()
      .appComponent(appComponent)
      .busQueryModule(new BusQueryModule(this))
      .build()
      .inject(this);
  }

  @Override
  public int initView(Bundle savedInstanceState)
  {
    return R.layout.activity_bus_line_detail;
  }

  /**
   * Reads the launch extras and starts the first load; if the intent carries no extras, nothing is
   * requested and the screen stays empty.
   */
  @Override
  public void initData(Bundle savedInstanceState)
  {
    RecyclerView recyclerView =
      findViewById(R.id.rv_bus_line_detail_stations);

    Intent intent = getIntent();
    Bundle extras = intent.getExtras();
    // Cleared first so that a launch without a name leaves the field null rather than holding an
    // earlier value.
    mBusLineName = null;
    if (extras != null)
    {
      extras.getInt("key_where_is_from", -1);
      mBusLineName = extras.getString("key_bus_line_name", null);
      extras.getString("key_bus_line_start_station", null);
      extras.getString("key_bus_line_end_station", null);


      // The title is shown from the intent right away so the header is not blank while the network
      // request runs; getBusLineInfoSuccess may later replace it.
      if (!TextUtils.isEmpty(mBusLineName))
      {
        mTvTitle.setText(mBusLineName);
      }
      String busLineNo = extras.getString("key_bus_line_no", null);
      String busLineNowStation = extras.getString("key_bus_line_now_station", null);
      // Direction defaults to "-1" when the caller does not pass one; the presenter decides what
      // that value means.
      String busLineDirection = extras.getString("key_bus_line_direction", "-1");
      if (mPresenter != null)
      {
        // The list is wired to the presenter before the request, so station data from the reply
        // has a RecyclerView to fill.
        mPresenter.initRecyclerView(recyclerView);
        mPresenter.getBusLineInfoById(busLineNo, busLineNowStation, busLineDirection);
      }
    }
  }

  @Override
  public void showMessage(String message)
  {
    DialogUtils.showAlertDialog(BusLineDetailActivity.this, message);
  }

  /**
   * Copies the loaded line into the header, notice, journey length and footer button states, then
   * starts the refresh timer. Empty fields keep whatever the views already show, except the
   * notice, which is hidden, and the journey length, which falls back to a fixed text.
   */
  @Override
  public void getBusLineInfoSuccess(BusLineInfo busLineInfo)
  {
    if (busLineInfo == null)
    {
      return;
    }
    mBusLineInfo = busLineInfo;
    String lineName = busLineInfo.getLineName();
    // Cached so the same-station-line action can open the current station without another request.
    mNowStation = busLineInfo.getNowStation().getStationName();
    String startStation = busLineInfo.getStartStation();
    String lastStation = busLineInfo.getLastStation();
    String startTime = busLineInfo.getStartTime();
    String endTime = busLineInfo.getEndTime();
    String busType = busLineInfo.getBusType();
    String notice = busLineInfo.getNotice();
    String totalMeters = busLineInfo.getTotalMeters();

    if (!TextUtils.isEmpty(lineName))
    {
      mTvTitle.setText(lineName);
    }
    if (!TextUtils.isEmpty(startStation))
    {
      tvBusLineDetailStartStation.setText(startStation);
    }
    if (!TextUtils.isEmpty(lastStation))
    {
      tvBusLineDetailEndStation.setText(lastStation);
    }
    if (!TextUtils.isEmpty(startTime))
    {
      tvBusLineDetailStartTime.setText(startTime);
    }
    if (!TextUtils.isEmpty(endTime))
    {
      tvBusLineDetailLastTime.setText(endTime);
    }
    if (!TextUtils.isEmpty(busType))
    {
      tvBusLineDetailBusType.setText(busType);
    }
    if (!TextUtils.isEmpty(notice))
    {
      tvBusLineDetailNotice.setVisibility(View.VISIBLE);
      tvBusLineDetailNotice.setText(notice);
    }
    else
    {
      tvBusLineDetailNotice.setVisibility(View.GONE);
    }
    // The same total is written to both the header and the bottom journey label so the two always
    // match.
    if (!TextUtils.isEmpty(totalMeters))
    {
      tvBusLineDetailFullJourney.setText(totalMeters);
      tvBusLineDetailFullJourneyBottom.setText(totalMeters);
    }
    else
    {
      tvBusLineDetailFullJourney.setText("未知");
      tvBusLineDetailFullJourneyBottom.setText("未知");
    }
    //是否已收藏
    if (TextUtils.isEmpty(mBusLineInfo.getCollectionId()))
    {
      cancelCollection();
    }
    else
    {
      doCollection();
    }
    //是否已设置提醒
    if (TextUtils.isEmpty(mBusLineInfo.getReminderSerial()))
    {
      cancelRemind();
    }
    else
    {
      doRemind();
    }

    // The timer is armed here and in refreshSuccess and refreshFail. A null result means no
    // further refresh is scheduled.
    RxTimerUtil.timer(MILLISECONDS, mIRxNext);
  }

  /**
   * Only stores the list; it is read when the map screen is opened.
   */
  @Override
  public void getAllStationSuccess(List<BusLineInfo.AllStationsBean> allStation)
  {
    mListAllStationsBeans = allStation;
  }

  @Override
  public void getBusLineInfoFail(String message)
  {
    showMessage(message);
  }

  /**
   * Shows the first approaching bus. The planTime and interval pair picks one of four displays.
   * Examples: planTime -1 and interval 0 shows the arrived text; planTime 0 shows the
   * ready-to-start text; planTime 7 fills the estimate format with "7"; planTime -1 and interval 3
   * hides the text and shows distance, stop count and time instead.
   */
  @Override
  public void getFirstCardInfoSuccess(BusLineInfo.FirstCarBean firstCarBean)
  {
    mTvNoOnLineBus.setVisibility(View.GONE);

    // The block may have been hidden by noFirstCar on an earlier reply, so it is shown again
    // whenever data arrives.
    if (mLlFirstCar.getVisibility() != View.VISIBLE)
    {
      mLlFirstCar.setVisibility(View.VISIBLE);
    }
    //预计时间
    int planTime = firstCarBean.getPlanTime();
    //间隔站点
    int interval = firstCarBean.getInterval();
    // A known estimate, or a bus zero stops away, uses the single text line; only an unknown
    // estimate with stops remaining falls through to the detailed panel.
    if (planTime != -1 || (interval == 0))
    {
      if ((interval == 0) && (planTime == -1))
      {
        tvFirstArrive.setVisibility(View.VISIBLE);
        llFirstStatus.setVisibility(View.GONE);
        tvFirstArrive.setText(getString(R.string.txt_have_arrived));
      }
      else
      {
        if (planTime == 0)
        {
          tvFirstArrive.setVisibility(View.VISIBLE);
          llFirstStatus.setVisibility(View.GONE);
          tvFirstArrive.setText(getString(R.string.txt_ready_start));
        }
        else
        {
          tvFirstArrive.setVisibility(View.VISIBLE);
          llFirstStatus.setVisibility(View.GONE);
          tvFirstArrive.setText(String.format(getString(R.string.txt_pre_time), "" + planTime));
        }
      }
    }
    else
    {
      tvFirstArrive.setVisibility(View.GONE);
      llFirstStatus.setVisibility(View.VISIBLE);
      //距离
      String kilometreString;
      int distance = firstCarBean.getDistance();
      // Example: 850 gives "850" with unit M; 1000 or more goes through TypeConversion with unit
      // KM.
      if (distance < THOUSAND)
      {
        kilometreString = String.valueOf(firstCarBean.getDistance());
        tvBusLineDetailFcDistance.setText(kilometreString);
        tvBusLineDetailFcDistanceUnit.setText("M");
      }
      else
      {
        kilometreString = TypeConversion.int2doubleKeep2DecimalPlaces(distance);
        tvBusLineDetailFcDistance.setText(kilometreString);
        tvBusLineDetailFcDistanceUnit.setText("KM");
      }
      //间隔站数
      String intervalString = String.valueOf(firstCarBean.getInterval());
      //所用时间
      String timeString = String.valueOf(firstCarBean.getTime());
      if (!TextUtils.isEmpty(intervalString))
      {
        tvBusLineDetailFcInterval.setText(intervalString);
      }

      if (TextUtils.isEmpty(timeString))
      {
        return;
      }
      tvBusLineDetailFcTime.setText(timeString);
    }
  }

  /**
   * Same four-way display as getFirstCardInfoSuccess, applied to the second bus block. It does not
   * touch the no-bus label, because a second bus only matters once a first one exists.
   */
  @Override
  public void getSecondCardInfoSuccess(BusLineInfo.SecondCarBean secondCarBean)
  {
    if (mLlSecondCar.getVisibility() != View.VISIBLE)
    {
      mLlSecondCar.setVisibility(View.VISIBLE);
    }
    //预计时间
    int planTime = secondCarBean.getPlanTime();
    //间隔站点
    int interval = secondCarBean.getInterval();
    // planTime -1 with interval 0 shows the arrived text, planTime 0 the ready text, any other
    // planTime the estimate, and planTime -1 with a non-zero interval the detailed panel.
    if (planTime != -1 || (interval == 0))
    {
      if ((interval == 0) && (planTime == -1))
      {
        tvSecondArrive.setVisibility(View.VISIBLE);
        llSecondStatus.setVisibility(View.GONE);
        tvSecondArrive.setText(getString(R.string.txt_have_arrived));
      }
      else
      {
        if (planTime == 0)
        {
          tvSecondArrive.setVisibility(View.VISIBLE);
          llSecondStatus.setVisibility(View.GONE);
          tvSecondArrive.setText(getString(R.string.txt_ready_start));
        }
        else
        {
          tvSecondArrive.setVisibility(View.VISIBLE);
          llSecondStatus.setVisibility(View.GONE);
          tvSecondArrive.setText(String.format(getString(R.string.txt_pre_time), "" + planTime));
        }
      }
    }
    else
    {
      tvSecondArrive.setVisibility(View.GONE);
      llSecondStatus.setVisibility(View.VISIBLE);

      int distance = secondCarBean.getDistance();
      String kilometreString;
      if (distance < THOUSAND)
      {
        kilometreString = String.valueOf(secondCarBean.getDistance());
        tvBusLineDetailScDistance.setText(kilometreString);
        tvBusLineDetailScDistanceUnit.setText("M");
      }
      else
      {
        kilometreString = TypeConversion.int2doubleKeep2DecimalPlaces(distance);
        tvBusLineDetailScDistance.setText(kilometreString);
        tvBusLineDetailScDistanceUnit.setText("KM");
      }
      //间隔站数
      String intervalString = String.valueOf(secondCarBean.getInterval());
      //所用时间
      String timeString = String.valueOf(secondCarBean.getTime());
      if (!TextUtils.isEmpty(intervalString))
      {
        tvBusLineDetailScInterval.setText(intervalString);
      }

      if (TextUtils.isEmpty(timeString))
      {
        return;
      }
      tvBusLineDetailScTime.setText(timeString);
    }
  }

  /**
   * With no first bus there can be no second bus either, so both blocks are hidden and only the
   * no-bus label remains.
   */
  @Override
  public void noFirstCar()
  {
    mTvNoOnLineBus.setVisibility(View.VISIBLE);
    mLlFirstCar.setVisibility(View.GONE);
    mLlSecondCar.setVisibility(View.GONE);
  }

  @Override
  public void noSecondCar()
  {
    mLlSecondCar.setVisibility(View.GONE);
  }

  /**
   * A new dialog is created on every call, and the field keeps only the latest one.
   */
  @Override
  public void showLoading()
  {
    mCommonProgressDialog = new CommonProgressDialog(BusLineDetailActivity.this);
    mCommonProgressDialog.show();
  }

  /**
   * Dismisses only the most recent dialog; it does nothing if no loading was ever shown.
   */
  @Override
  public void hideLoading()
  {
    if (mCommonProgressDialog != null)
    {
      mCommonProgressDialog.dismiss();
    }
  }

  /**
   * 收藏状态变更
   *
   * @param collectionId
   */
  @Override
  public void doCollectionSuccess(boolean isSuccess, String collectionId, String message)
  {
    // The id from the reply is stored before the UI update, so the next click on the favourite
    // button sends the new id to collect(); an empty id is read as not collected.
    mBusLineInfo.setCollectionId(collectionId);
    if (isSuccess)
    {
      doCollection();
    }
    else
    {
      cancelCollection();
    }
    BToastUtils.showToastCenter(BusLineDetailActivity.this, message);
  }

  /**
   * Updates the reminder icon and mBusLineInfo's serial from the server reply, then shows the
   * message unless a silent toggle asked for none.
   */
  @Override
  public void doRemindSuccess(boolean isSuccess, String message)
  {
    if (isSuccess)
    {
      doRemind();
      // The real serial is not returned here, so TEMP marks the reminder as on;
      // getBusLineInfoSuccess and the next click only check whether the serial is empty.
      mBusLineInfo.setReminderSerial(BusLineDetailActivity.TEMP);
    }
    else
    {
      cancelRemind();
      mBusLineInfo.setReminderSerial(null);
    }
    if (!isHiddenToast)
    {
      BToastUtils.showToastCenter(BusLineDetailActivity.this, message);
    }
    // Reset after every reply so that only the single toggle requested by updateRemindStatus stays
    // silent.
    isHiddenToast = false;
  }

  /**
   * The refresh data itself is not used here; this method only keeps the polling chain going by
   * scheduling the next tick.
   */
  @Override
  public void refreshSuccess(BusLineInfo data)
  {
    RxTimerUtil.timer(MILLISECONDS, mIRxNext);
  }

  /**
   * A failed refresh still re-arms the timer, so one network error does not stop polling.
   */
  @Override
  public void refreshFail(String message)
  {
    RxTimerUtil.timer(MILLISECONDS, mIRxNext);
  }

  /**
   * Event bus handler, run on the main thread, for requests to switch this screen to another line.
   * The Message's obj must be a Bundle with the same keys the launching intent uses; other what
   * values are only logged.
   */
  @Subscriber(mode = ThreadMode.MAIN, tag = "event_tag_bus_line")
  public void theSameCityFeature(Message message)
  {
    switch (message.what)
    {
      case EventBusTags.SETTING_EVENT_BUS_LINE_SAME_CITY:
      {
        Bundle msgBundle = (Bundle) message.obj;
        if (msgBundle != null)
        {
          String busLineNo = msgBundle.getString("key_bus_line_no", null);
          String busLineNowStation = msgBundle.getString("key_bus_line_now_station", null);
          // Unlike initData, a missing direction is passed as null instead of "-1".
          String busLineDirection = msgBundle.getString("key_bus_line_direction", null);
          String busLineName = msgBundle.getString("key_bus_line_name", null);
          if (!TextUtils.isEmpty(busLineName))
          {
            mBusLineName = busLineName;
            mTvTitle.setText(busLineName);
          }
          if (mPresenter != null)
          {
            mPresenter.getBusLineInfoById(busLineNo, busLineNowStation, busLineDirection);
          }
        }

        break;
      }
      default:
        Logger.d("======>>theSameCityFeature() default");
    }
  }

  /**
   * 收藏表态
   */
  private void doCollection()
  {
    // Shows the selected favourite icon and text color; the drawable bounds must be set because
    // setCompoundDrawables draws nothing without them.
    Drawable drawable = getResources().getDrawable(R.mipmap
      .busquery_footer_icon_collection_s);
    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
    cbBusLineDetailDoCollection.setCompoundDrawables(null, drawable, null, null);
    cbBusLineDetailDoCollection.setTextColor(getResources().getColor(R.color.text_bus_bottom_select));
  }

  /**
   * 取消收藏表态
   */
  private void cancelCollection()
  {
    // Restores the unselected icon and color on the same button doCollection changes.
    Drawable drawable = getResources().getDrawable(R.mipmap
      .busquery_station_icon_prompt1);
    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
    cbBusLineDetailDoCollection.setCompoundDrawables(null, drawable, null, null);
    cbBusLineDetailDoCollection.setTextColor(getResources().getColor(R.color.text_bus_bottom_unselect));
  }

  /**
   * 提醒表态
   */
  private void doRemind()
  {
    Drawable drawable = getResources().getDrawable(R.mipmap
      .busquery_footer_icon_remind_s);
    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
    // The reminder state is shown only through the ImageView's selected flag; the drawable
    // prepared above is not applied.
    cbBusLineDetailDoReminding.setSelected(true);
  }

  /**
   * 取消提醒表态
   */
  private void cancelRemind()
  {
    Drawable drawable = getResources().getDrawable(R.mipmap
      .busquery_footer_icon_remind_n);
    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
    // Clears the selected flag so the view shows its unselected state.
    cbBusLineDetailDoReminding.setSelected(false);
  }

  @Override
  protected void onDestroy()
  {
    super.onDestroy();
    // Cancels the pending refresh timer so no tick calls the presenter after the screen is gone.
    RxTimerUtil.cancel();
  }

  /**
   * Single handler for the footer and title actions; ButterKnife routes each listed view id here.
   */
  @OnClick({R.id.cb_bus_line_detail_do_collection, R.id.cb_bus_line_detail_buscode,
    R.id.cb_bus_line_detail_do_reversing, R.id.cb_bus_line_detail_do_reminding, R.id.cb_bus_line_detail_do_refreshing,
    R.id.cb_bus_line_detail_do_error_correction, R.id.ll_bus_line_detail_same_station_line,
    R.id.ll_bus_line_detail_ride_hailing_service, R.id.iv_title_more, R.id.tv_title_more, R.id.tv_bus_section})
  public void onClickView(View view)
  {
    // Every action needs loaded line data, so clicks are ignored until the first
    // getBusLineInfoSuccess.
    if (mBusLineInfo == null)
    {
      return;
    }
    switch (view.getId())
    {
      case R.id.iv_title_more:
        // The dialog is only opened when there is share text; each share target checks this again
        // before sending.
        if (TextUtils.isEmpty(mBusLineInfo.getShare()))
        {
          BToastUtils.showText(BusLineDetailActivity.this, "不能分享空数据");
          return;
        }
        ShareDiaog shareDiaog = new ShareDiaog(this);
        shareDiaog.builder().show();
        shareDiaog.setShareClickListener(shareClickListener);
        break;
      case R.id.tv_title_more:
        Intent mapIntent = new Intent(this, BusLineDetailMapActivity.class);
        // The list is cast to Serializable to fit the intent extra; it is null when
        // getAllStationSuccess has not run yet.
        mapIntent.putExtra("key_bus_line_all_station", (Serializable) mListAllStationsBeans);
        mapIntent.putExtra("key_bus_line_data", mBusLineInfo);
        mapIntent.putExtra("key_bus_line_direction", mPresenter.getDirection());
        mapIntent.putExtra("key_bus_line_now_station", mBusLineInfo.getNowStation()
          .getStationName());
        mapIntent.putExtra("key_bus_line_no", mPresenter.getLineNO());
        mapIntent.putExtra("key_bus_line_name", mTvTitle.getText().toString());
        ActivityUtils.startActivity(mapIntent);
        break;
      case R.id.tv_bus_section:
        Intent busSectionIntent = new Intent(this, BusSectionActivity.class);
        busSectionIntent.putExtra("key_bus_line_name", mTvTitle.getText().toString());
        busSectionIntent.putExtra("key_bus_line_direction", mPresenter.getDirection());
        busSectionIntent.putExtra("key_bus_line_now_station", mBusLineInfo.getNowStation()
          .getStationName());
        busSectionIntent.putExtra("key_bus_line_no", mPresenter.getLineNO());
        startActivity(busSectionIntent);
        break;
      // The current collection id is sent; its presence or absence lets the presenter decide
      // whether to add or remove the favourite.
      case R.id.cb_bus_line_detail_do_collection:
      {
        if (mPresenter != null)
        {
          mPresenter.collect(mBusLineInfo.getCollectionId());
        }
        break;
      }
      case R.id.cb_bus_line_detail_buscode:
        if (LoginJudjeUtils.isLogin(this))
        {
          Intent intent = new Intent(this, ByBusQrCodeActivity.class);
          intent.putExtra("isInitToolbar", true);
          startActivity(intent);
        }
        else
        {
          IntentUtils.go2LoginGuid();
        }
        break;
      case R.id.cb_bus_line_detail_do_reversing:
        if (mPresenter != null)
        {
          mPresenter.reverse();
        }
        break;
      case R.id.cb_bus_line_detail_do_reminding:
        Logger.d("====>>presenter:" + (mPresenter == null ? "空" : "非空"));
        Logger.d("====>>busLineInfo:" + (mBusLineInfo == null ? "空" : "非空"));
        // Sends the current serial so the presenter can switch the reminder on or off; the reply
        // arrives in doRemindSuccess.
        mPresenter.doRemind(mBusLineInfo.getReminderSerial());
        break;
      case R.id.cb_bus_line_detail_do_refreshing:
        //立即刷新数据
        if (mPresenter != null)
        {
          mPresenter.getBusLineInfoByIdWithLoading();
        }
        break;
      // The report page is opened only when a line number has loaded; the line name is stored
      // first so the web page flow can read it from ContextUtils.
      case R.id.cb_bus_line_detail_do_error_correction:
        if (TextUtils.isEmpty(mBusLineInfo.getLineNo()))
        {
          BToastUtils.showText(BusLineDetailActivity.this, "请先获取线路信息");
          return;
        }
        // mBusLineName is set from the launching intent and updated when a line is switched
        // through theSameCityFeature.
        ContextUtils.putBusLineNO(mBusLineName);
        Logger.d("====" + ContextUtils.obtainBusLineNO());
        Intent intent = new Intent(this, WebViewActivity.class);
        // The backend base comes from the backend.url system property, with a built-in default
        // when it is unset.
        intent.putExtra("URL", System.getProperty("backend.url", "https://bus-service.example:8443") + "/viewPageModule/jumpIndex/#/problem?type=Android");
        intent.putExtra("TITLE", "公交纠错");
        startActivity(intent);
        break;
      // Opens the station detail screen for mNowStation, passing it under both keys that screen
      // reads.
      case R.id.ll_bus_line_detail_same_station_line:
        Intent theSameCityFeatureIntent = new Intent(BusLineDetailActivity.this, StationInfoDetailActivity.class);
        theSameCityFeatureIntent.putExtra("key_where_is_from_for_bus_line_detail", mNowStation);
        theSameCityFeatureIntent.putExtra("key_bus_station_name", mNowStation);
        ActivityUtils.startActivity(theSameCityFeatureIntent);
        break;
      // Ride hailing, like the bus code, needs a logged-in user; otherwise the login guide opens.
      case R.id.ll_bus_line_detail_ride_hailing_service:
        if (LoginJudjeUtils.isLogin(this))
        {
          startActivity(new Intent(this, NetCarAActivity.class));
        }
        else
        {
          IntentUtils.go2LoginGuid();
        }
        break;
      default:
        BToastUtils.showText(BusLineDetailActivity.this, "未知");
        break;
    }
  }

  /**
   * Share targets shown by ShareDiaog; each one rechecks the share text, then checks that the
   * target app's package is installed before handing the text to ShareUtils with the shared result
   * listener.
   */
  private ShareDiaog.ShareClickListener shareClickListener = new ShareDiaog.ShareClickListener()
  {

    @Override
    public void sharePyq()
    {
      if (TextUtils.isEmpty(mBusLineInfo.getShare()))
      {
        BToastUtils.showText(BusLineDetailActivity.this, "不能分享空数据");
        return;
      }
      // Without the target app installed, nothing is sent and a toast asks the user to install it.
      if (AppUtils.isAppInstalled("com.tencent.mm"))
      {
        ToastUtil.showShort("正在后台进行分享操作...");
        ShareUtils.sharepyq("微信朋友圈分享", null,
          mBusLineInfo.getShare(), null, platformActionListener);
      }
      else
      {
        BToastUtils.showText(getBaseContext(), "请先安装微信");
      }
    }

    @Override
    public void shareWechat()
    {
      if (TextUtils.isEmpty(mBusLineInfo.getShare()))
      {
        BToastUtils.showText(BusLineDetailActivity.this, "不能分享空数据");
        return;
      }
      if (AppUtils.isAppInstalled("com.tencent.mm"))
      {
        ToastUtil.showShort("正在后台进行分享操作...");
        ShareUtils.shareWechat("微信朋友圈分享", null,
          mBusLineInfo.getShare(), null, platformActionListener);
      }
      else
      {
        BToastUtils.showText(getBaseContext(), "请先安装微信");
      }
    }

    @Override
    public void shareWeiBo()
    {
      if (TextUtils.isEmpty(mBusLineInfo.getShare()))
      {
        BToastUtils.showText(BusLineDetailActivity.this, "不能分享空数据");
        return;
      }
      if (AppUtils.isAppInstalled("com.sina.weibo"))
      {
        ToastUtil.showShort("正在后台进行分享操作...");
        ShareUtils.shareWeibo(null, null,
          mBusLineInfo.getShare(), null, platformActionListener);
      }
      else
      {
        BToastUtils.showText(getBaseContext(), "请先安装微博");
      }
    }

    @Override
    public void shareQzone()
    {
      if (TextUtils.isEmpty(mBusLineInfo.getShare()))
      {
        BToastUtils.showText(BusLineDetailActivity.this, "不能分享空数据");
        return;
      }
      if (AppUtils.isAppInstalled("com.tencent.mobileqq"))
      {
        ToastUtil.showShort("正在后台进行分享操作...");
        ShareUtils.shareQzone(null, null,
          mBusLineInfo.getShare(), null, platformActionListener);
      }
      else
      {
        BToastUtils.showText(getBaseContext(), "请先安装QQ");
      }
    }

    @Override
    public void shareQQ()
    {
      if (TextUtils.isEmpty(mBusLineInfo.getShare()))
      {
        BToastUtils.showText(BusLineDetailActivity.this, "不能分享空数据");
        return;
      }
      if (AppUtils.isAppInstalled("com.tencent.mobileqq"))
      {
        ToastUtil.showShort("正在后台进行分享操作...");
        ShareUtils.shareQQText(BusLineDetailActivity.this,
          mBusLineInfo.getShare(), platformActionListener);
      }
      else
      {
        BToastUtils.showText(getBaseContext(), "请先安装QQ");
      }
    }
  };

  /**
   * Result callbacks from ShareSDK; every outcome dismisses any loading dialog, and only success
   * shows a toast.
   */
  PlatformActionListener platformActionListener = new PlatformActionListener()
  {
    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> arg2)
    {
      ToastUtil.showShort("分享成功");
      hideLoading();
    }

    @Override
    public void onCancel(Platform arg0, int arg1)
    {
      hideLoading();
    }

    @Override
    public void onError(Platform arg0, int arg1, Throwable arg2)
    {
      hideLoading();
    }
  };
  /**
   * 切换提醒状态，不弹提示
   */
  @Subscriber(tag = "UPDATE_REMIND_STATUS")
  private void updateRemindStatus(String tag)
  {
    // Sends a toggle with the current serial and silences its reply toast; the tag is
    // "UPDATE_REMIND_STATUS".
    isHiddenToast = true;
    mPresenter.doRemind(mBusLineInfo.getReminderSerial());
  }

  /**
   * Lets other code replace the station later used by the same-station-line action;
   * getBusLineInfoSuccess overwrites it on each load.
   */
  public void setNowStation(String mNowStation)
  {
    this.mNowStation = mNowStation;
  }

  /**
   * Title back arrow; finish() leads to onDestroy, which stops the refresh timer.
   */
  @OnClick({R.id.tv_title_back})
  public void goBack(View view)
  {
    finish();
  }
}

/*
 * Shows a paged two-column grid of rental cars, three filter dropdowns (brand with sub-brand,
 * type, seats) and a reserve button. initData resets the filter fields, then asks the presenter
 * for page 1 of cars and for the filter option lists. The presenter answers through the onGet...
 * callbacks, which fill the grid or show the empty view and store the option lists. Each popup
 * writes the user's choice into the shared filter fields as soon as it is picked; its confirm
 * button goes back to page 1 and requests again. Tapping a car stores its id, which the reserve
 * button passes on once the user is logged in.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.carlease;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.contrarywind.view.WheelView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.manager.UserUnloadManager;
import com.tordevia.xiangyangtravel.app.utils.ui.RecyclerViewHelper;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.app.utils.usermodelutils.LoginJudjeUtils;
import com.tordevia.xiangyangtravel.di.component.travelsub.DaggerCarLeaseComponent;
import com.tordevia.xiangyangtravel.di.module.travelsub.CarLeaseModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.busquery.CustomSerHotLineInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.carrent.CarBrandTypeEntity;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.carrent.CarLeaseEntity;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.carrent.CarSelectEntity;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.carrent.CarRequeryParam;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.CarLeaseContract;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.CarLeasePresenter;
import com.tordevia.xiangyangtravel.mvp.ui.activity.login.GatewayActivity;
import com.tordevia.xiangyangtravel.mvp.ui.adapter.travelsub.CarLeaseAdapter;
import com.tordevia.xiangyangtravel.mvp.ui.adapter.travelsub.LeaseSeatAdapter;
import com.tordevia.xiangyangtravel.mvp.ui.adapter.travelsub.LeaseTypeAdapter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.DialogUtils;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.OnCloseListener;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：选车预约-> 主页面</p>
 */
public class CarLeaseActivity extends BaseActivity<CarLeasePresenter>
    implements BaseQuickAdapter.OnItemChildClickListener, CarLeaseContract.View {


  @BindView(R.id.title)
  TextView title;
  @BindView(R.id.iv_title_more)
  ImageView ivTitleMore;
  @BindView(R.id.iv_car_brand)
  ImageView ivCarBrand;
  @BindView(R.id.iv_car_type)
  ImageView ivCarType;
  @BindView(R.id.iv_car_seat)
  ImageView ivCarSeat;
  /**
   * Anchor bar under which every filter popup drops down.
   */
  @BindView(R.id.rl_lease_sift)
  RelativeLayout rlLeaseSift;
  @BindView(R.id.srl_lease_list)
  SwipeRefreshLayout srlLeaseList;
  @BindView(R.id.rv_lease_list)
  RecyclerView rvLeaseList;
  @BindView(R.id.btn_lease_reserve)
  Button btnLeaseReserve;
  /**
   * Shown instead of the refresh layout when page 1 comes back empty or any request fails.
   */
  @BindView(R.id.layout_empty)
  RelativeLayout layoutEmpty;

  /**
   * Page being requested: set to 1 on refresh or filter confirm and pre-incremented on load-more,
   * so after pages 1 and 2 have loaded it holds 2.
   */
  int pageNo;
  /**
   * Number offered in the dial dialog from the title's more icon.
   */
  String cshPhone;
  /**
   * Car id of the last tapped grid item; null until a tap and cleared on every refresh, so
   * reserving needs a choice made in the current list.
   */
  String selectCarId;
  /**
   * Filter values sent to the server; each starts as "0", and a popup entry named 不限 is turned
   * back into "0" before each request.
   */
  String mLeaseBrand;
  String mLeaseChildBrand;
  String mLeaseType;
  String mLeaseSeat;
  /**
   * Remembered indexes, so a reopened popup starts at the earlier choice.
   */
  int selectBrandPosition;
  int selectChildBrandPosition;
  int selectTypePosition;
  int selectSeatPosition;

  CarLeaseAdapter mAdapter;
  /**
   * Drives pull-to-refresh and load-more on the grid with 20 items per page, and calls back into
   * setRequestParam.
   */
  RecyclerViewHelper mRecyclerViewHelper;

  /**
   * Option lists for the three filters; while a list is empty, its filter button shows a toast
   * instead of opening a popup.
   */
  List<CarBrandTypeEntity.OneTwoByTypeData> mBrandList;
  List<CarSelectEntity.CarSelectType> mSeatList;
  List<CarSelectEntity.CarSelectType> mTypeList;

  /**
   * Resets every filter to "0" and every remembered index to 0, the first entry of each option
   * list.
   */
  private void initSiftType() {
    mLeaseBrand = "0";
    mLeaseChildBrand = "0";
    mLeaseType = "0";
    mLeaseSeat = "0";
    selectBrandPosition = 0;
    selectChildBrandPosition = 0;
    selectTypePosition = 0;
    selectSeatPosition = 0;
  }

  /**
   * 获取汽车三个筛选条件的方法
   */
  private void requestSiftType() {
    // Both requests are skipped if the presenter has not been injected; results arrive in
    // onGetCarTypeSeatFilter and onGetCarBrandFilter, and asking for brand page 1 makes the
    // callback replace mBrandList.
    if (mPresenter != null) {
      mPresenter.getCarTypeSeatFilter();
      mPresenter.getCarBrandFilter(1);
    }
  }

  /**
   * 请求租车列表信息
   *
   * @param isRefreshed 列表刷新状态，true：刷新列表；false：不刷新
   * @param pageNumber 请求页码
   */
  private void setRequestParam(boolean isRefreshed, int pageNumber) {

    // 刷新时清空选中位置
    if (isRefreshed) {
      // -1 removes the highlight so no cell from the old data stays marked.
      mAdapter.setPosition(-1);
      selectCarId = null;
    }

    if (mPresenter != null) {
      // Count 20 matches the page count given to RecyclerViewHelper; pageNumber is passed again so
      // the callback can tell a refresh from a load-more.
      CarRequeryParam param = new CarRequeryParam();
      // Example: picking 不限 in the seat grid stores 不限 in mLeaseSeat; here it becomes "0", so the
      // request sends "0" and the field keeps "0" afterwards.
      if ("不限".equals(mLeaseBrand)) {
        mLeaseBrand = "0";
      }
      param.setCarBrand(mLeaseBrand);
      if ("不限".equals(mLeaseChildBrand)) {
        mLeaseChildBrand = "0";
      }
      param.setCarChildBrand(mLeaseChildBrand);
      if ("不限".equals(mLeaseSeat)) {
        mLeaseSeat = "0";
      }
      param.setCarSeat(mLeaseSeat);
      if ("不限".equals(mLeaseType)) {
        mLeaseType = "0";
      }
      param.setCarType(mLeaseType);
      param.setCount(20);
      param.setPage(pageNumber);
      mPresenter.getCarInfoList(param, pageNumber);
    }
  }

  /**
   * 汽车品牌选择popupwindow
   *
   * @param list 汽车品牌
   */
  private void showCarBrand(List<CarBrandTypeEntity.OneTwoByTypeData> list) {
// 获取布局
    View view = View.inflate(this, R.layout.view_lease_brand, null);
    PopupWindow window =
        new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    // 初始化父品牌和子品牌滚轮
    WheelView wheelBrand = view.findViewById(R.id.wv_brand);
    // Non-cyclic wheels stop at the first and last entries instead of wrapping around.
    wheelBrand.setCyclic(false);
    WheelView wheelChildBrand = view.findViewById(R.id.wv_child_brand);
    wheelChildBrand.setCyclic(false);
    // Choice in effect when the popup opened, put back on cancel.
    final int openBrandPosition = selectBrandPosition;
    final int openChildBrandPosition = selectChildBrandPosition;
    final String openChildBrand = mLeaseChildBrand;

    //确认按钮
    view.findViewById(R.id.btn_brand_sure).setOnClickListener(v -> {
      // Confirm only sends the request, because the wheel listeners below have already written the
      // brand and sub-brand fields.
      pageNo = 1;
      setRequestParam(true, pageNo);
      window.dismiss();
    });
    //取消按钮
    view.findViewById(R.id.btn_brand_cancel).setOnClickListener(v -> {
      // Puts back the indexes and sub-brand saved on opening, then reads the brand name again from
      // the restored index.
      selectBrandPosition = openBrandPosition;
      selectChildBrandPosition = openChildBrandPosition;
      mLeaseChildBrand = openChildBrand;
      mLeaseBrand = list.get(selectBrandPosition).getOneLevelName();
      window.dismiss();
    });

    ArrayWheelAdapter adapterNearSite = new ArrayWheelAdapter(list);
    wheelBrand.setAdapter(adapterNearSite);
    wheelBrand.setCurrentItem(selectBrandPosition);

    // The sub-brand wheel starts with the sub-brand list of the remembered brand, so that index
    // must exist in list.
    ArrayWheelAdapter adapterBusLine = new ArrayWheelAdapter(list.get(selectBrandPosition).getTwoLevelNameList());
    // 滚轮滚动时候二次赋值
    wheelBrand.setOnItemSelectedListener(index -> {
      mLeaseBrand = list.get(index).getOneLevelName();
      selectBrandPosition = index;
      mLeaseChildBrand = list.get(index).getTwoLevelNameList().get(0);
      selectChildBrandPosition = 0;
      ArrayWheelAdapter adapterLineLevel =
          new ArrayWheelAdapter(list.get(selectBrandPosition).getTwoLevelNameList());
      wheelChildBrand.setAdapter(adapterLineLevel);
      wheelChildBrand.setCurrentItem(0);
    });
    wheelChildBrand.setAdapter(adapterBusLine);
    wheelChildBrand.setCurrentItem(selectChildBrandPosition);

    wheelChildBrand.setOnItemSelectedListener(index -> {
      // Reads from the brand at selectBrandPosition, which the brand listener updates, so the
      // sub-brand name always belongs to the brand shown.
      mLeaseChildBrand = list.get(selectBrandPosition).getTwoLevelNameList().get(index);
      selectChildBrandPosition = index;
    });

    //设置PopupWindow可获取焦点,否则无法截取TouchEvent事件
    window.setFocusable(true);
    //设置布局背景色为白色
    view.setBackgroundDrawable(new ColorDrawable(0XFFFFFFFF));
    //设置点击外部区域使PopupWindow消失
    window.setOutsideTouchable(true);
    // Any dismissal (confirm, cancel or outside touch) flips the arrow back, undoing the flip
    // onViewClicked made before opening the popup.
    window.setOnDismissListener(() -> {
      if (ivCarBrand.getDrawable().getCurrent().getConstantState().equals(getResources().getDrawable(R.mipmap.icon_down).getConstantState())) {
        ivCarBrand.setImageResource(R.mipmap.icon_up);
      } else {
        ivCarBrand.setImageResource(R.mipmap.icon_down);
      }
    });
    // 设置PopupWindow的弹出位置在筛选栏之下
    window.showAsDropDown(rlLeaseSift);

  }

  /**
   * 汽车座位筛选popupwindow
   *
   * @param list 汽车座位list
   * @param position 选中位置
   */
  private void showCarSeat(List<CarSelectEntity.CarSelectType> list, int position) {
    // 获取布局
    View view = View.inflate(this, R.layout.view_lease_seat, null);
    PopupWindow window =
        new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    RecyclerView seatRv = view.findViewById(R.id.lv_lease_seat);
    //确定按钮
    view.findViewById(R.id.btn_seat_sure).setOnClickListener(v -> {
      pageNo = 1;
      setRequestParam(true, pageNo);
      window.dismiss();
    });
    //取消按钮
    view.findViewById(R.id.btn_seat_cancel).setOnClickListener(v -> {
      // Cancel restores the seat name at the index the popup was opened with.
      mLeaseSeat = list.get(position).getName();
      window.dismiss();
    });

    LeaseSeatAdapter adapter = new LeaseSeatAdapter(this, list);
    // Four seat options per row.
    seatRv.setLayoutManager(new GridLayoutManager(this, 4));
    seatRv.setAdapter(adapter);
    adapter.setSelectPosition(position);
    // Each tap updates the filter value and remembered index at once, and redraws the grid so only
    // the tapped cell shows as selected.
    adapter.setOnItemChildClickListener((adapter1, view1, position1) -> {
      mLeaseSeat = list.get(position1).getName();
      selectSeatPosition = position1;
      adapter.setSelectPosition(position1);
      adapter.notifyDataSetChanged();
    });

    //设置PopupWindow可获取焦点,否则无法截取TouchEvent事件
    window.setFocusable(true);
    //设置布局背景色为白色
    view.setBackgroundDrawable(new ColorDrawable(0XFFFFFFFF));
    //设置点击外部区域使PopupWindow消失
    window.setOutsideTouchable(true);
    // Flips the seat arrow back on every dismissal, as for the brand popup.
    window.setOnDismissListener(() -> {
      if (ivCarSeat.getDrawable().getCurrent().getConstantState().equals(getResources().getDrawable(R.mipmap.icon_down).getConstantState())) {
        ivCarSeat.setImageResource(R.mipmap.icon_up);
      } else {
        ivCarSeat.setImageResource(R.mipmap.icon_down);
      }
    });
    // 设置PopupWindow的弹出位置在筛选栏之下
    window.showAsDropDown(rlLeaseSift);
  }

  /**
   * 汽车类型筛选popupwindow
   *
   * @param list 汽车类型list
   * @param position 选中位置
   */
  private void showCarType(List<CarSelectEntity.CarSelectType> list, int position) {
    // 获取布局
    View view = View.inflate(this, R.layout.view_lease_type, null);
    PopupWindow window =
        new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    ListView listViewType = view.findViewById(R.id.lv_lease_type);
    //确定按钮
    view.findViewById(R.id.btn_type_sure).setOnClickListener(v -> {
      pageNo = 1;
      setRequestParam(true, pageNo);
      window.dismiss();
    });
    //取消按钮
    view.findViewById(R.id.btn_type_cancel).setOnClickListener(v -> {
      // Cancel restores the type name at the index the popup was opened with.
      mLeaseType = list.get(position).getName();
      window.dismiss();

    });

    LeaseTypeAdapter adapter = new LeaseTypeAdapter(this, list);
    listViewType.setAdapter(adapter);
    adapter.setSelectPosition(position);
    // A tap stores the type and its index right away; the list is redrawn to move the highlight to
    // that row.
    listViewType.setOnItemClickListener((parent, view1, position1, id) -> {
      mLeaseType = list.get(position1).getName();
      selectTypePosition = position1;
      adapter.setSelectPosition(position1);
      adapter.notifyDataSetChanged();
    });
    //设置PopupWindow可获取焦点,否则无法截取TouchEvent事件
    window.setFocusable(true);
    //设置布局背景色为白色
    view.setBackgroundDrawable(new ColorDrawable(0XFFFFFFFF));
    //设置点击外部区域使PopupWindow消失
    window.setOutsideTouchable(true);
    // Flips the type arrow back on every dismissal.
    window.setOnDismissListener(() -> {
      if (ivCarType.getDrawable().getCurrent().getConstantState().equals(getResources().getDrawable(R.mipmap.icon_down).getConstantState())) {
        ivCarType.setImageResource(R.mipmap.icon_up);
      } else {
        ivCarType.setImageResource(R.mipmap.icon_down);
      }
    });
    // 设置PopupWindow的弹出位置在筛选栏之下
    window.showAsDropDown(rlLeaseSift);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    title.setText(getResources().getString(R.string.txt_car_select));
    ivTitleMore.setImageResource(R.mipmap.icon_customer);
    btnLeaseReserve.setEnabled(true);
    pageNo = 1;
    initSiftType();
    // 获取客服热线电话
    CustomSerHotLineInfo hotLineInfo =
        UserUnloadManager.getInstance().getCSHByType(this, 1);
    // Used when no hotline of type 1 is stored, so the dial dialog always has a number.
    cshPhone = (hotLineInfo != null) ? hotLineInfo.getBusinessPhone() : "000-0000000";
    // 初始化汽车品牌筛选、类型筛选和座位筛选的数据源
    mTypeList = new ArrayList<>();
    mSeatList = new ArrayList<>();
    mBrandList = new ArrayList<>();
    // 租车列表适配器
    mAdapter = new CarLeaseAdapter(this, null);
    mAdapter.setPosition(-1);
    // Example: a swipe down sets pageNo to 1 and refreshes, and each time the end of the grid is
    // reached it requests pageNo + 1, so pages 1, 2, 3 are asked for in order.
    mRecyclerViewHelper =
        new RecyclerViewHelper.Builder()
            .setRecyclerView(rvLeaseList)
            .setPageCount(20)
            .setSwipeRefreshLayout(srlLeaseList)
            .setSwipeColorSchemeColors(Color.rgb(0x2F, 0xE9, 0xBD))
            .setLayoutManager(new GridLayoutManager(this, 2))
            .setAdapter(mAdapter)
            .setRequestRefreshListener(() -> {
              pageNo = 1;
              setRequestParam(true, pageNo);
            })
            .setRequestLoadMoreListener(() -> setRequestParam(false, ++pageNo))
            .setOnItemChildClickListener(this).build();

    // 初次请求租车列表信息和三个筛选条件的信息
    setRequestParam(true, pageNo);
    // Filter options are fetched only here, once per initData, and not on refresh.
    requestSiftType();
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_car_lease;
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    // Reads the id from the adapter's data at the tapped index; only the last tap is kept.
    selectCarId = ((CarLeaseEntity) adapter.getData().get(position)).getCarId();
    mAdapter.setPosition(position);
    adapter.notifyDataSetChanged();
  }

  @Override
  public void onGetCarInfoList(List<CarLeaseEntity> dataList, int pageNumber) {
    // Page 1 either replaces the grid or, if empty, shows the empty view; later pages go to the
    // helper, which appends them.
    if (pageNumber == 1) {
      // 刷新列表以后，重置已选中的车辆编号
      selectCarId = null;
      if (dataList.isEmpty()) {
        layoutEmpty.setVisibility(View.VISIBLE);
        srlLeaseList.setVisibility(View.GONE);
      } else {
        layoutEmpty.setVisibility(View.GONE);
        srlLeaseList.setVisibility(View.VISIBLE);
        mRecyclerViewHelper.doRefreshedGone(dataList);
      }
    } else {
      // 加载更多
      mRecyclerViewHelper.doLoadMoreGone(dataList);
    }
  }

  @Override
  public void onGetCarInfoFailure(String errMsg) {
    // A blank message shows no toast, but the empty view is shown and the list hidden whatever
    // page failed.
    if (!TextUtils.isEmpty(errMsg)) {
      ToastUtil.showShort(errMsg);
    }
    layoutEmpty.setVisibility(View.VISIBLE);
    srlLeaseList.setVisibility(View.GONE);
    mRecyclerViewHelper.doRefreshedCanNotLoadMore(null);
  }

  @Override
  public void onGetCarTypeSeatFilter(CarSelectEntity typeSeatResp) {
    // Both lists are replaced by the response, so later opens of the type and seat popups use the
    // new options.
    mSeatList = typeSeatResp.getCarSeatList();
    mTypeList = typeSeatResp.getCarTypeList();
  }

  @Override
  public void onGetCarBrandFilter(CarBrandTypeEntity brandTypeResp, int pageNumber) {
    // Page 1 replaces the brand list and later pages append to it; requestSiftType asks only for
    // page 1.
    if (pageNumber == 1) {
      // 第一页的时候
      mBrandList = brandTypeResp.getDataList();
    } else {
      // 加载更多
      mBrandList.addAll(brandTypeResp.getDataList());
    }
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    // Builds the Dagger component with this view in the module and injects the presenter; until
    // then mPresenter is null and the requests in initData are skipped.
    DaggerCarLeaseComponent
        .builder()
        .appComponent(appComponent)
        .carLeaseModule(new CarLeaseModule(this))
        .build()
        .inject(this);
  }

  @Override
  public void showMessage(@NonNull String message) {
    ToastUtil.showShort(message);
  }

  /**
   * Cases that act return at once; cases that fail set toastStr and break to the single toast at
   * the end, so every path that breaks must assign it.
   */
  @OnClick({R.id.tv_title_back, R.id.iv_title_more, R.id.layout_car_type, R.id.layout_car_seat,
      R.id.layout_car_brand, R.id.btn_lease_reserve})
  public void onViewClicked(View view) {
    String toastStr;
    switch (view.getId()) {

      case R.id.tv_title_back:
        finish();
        return;

      case R.id.iv_title_more:
        DialogUtils.showTwoDialog(this, cshPhone, "呼叫", "取消", new OnCloseListener() {
          @Override
          public void onClick(Dialog dialog, boolean confirm) {
            if (confirm) {
              // ACTION_DIAL opens the dialer with the number filled in and leaves the user to
              // place the call.
              Intent local = new Intent(Intent.ACTION_DIAL);
              local.setData(Uri.parse("tel:" + cshPhone));
              startActivity(local);
            }
          }
        });
        return;

      case R.id.layout_car_brand:
        // 车辆品牌筛选
        if (mBrandList.isEmpty()) {
          toastStr = "获取车辆品牌失败！";
        } else {
          // Flips the arrow before the popup opens; the popup's dismiss listener flips it back, so
          // the arrow stays turned while the popup shows.
          if (ivCarBrand.getDrawable().getCurrent().getConstantState().equals(getResources().getDrawable(R.mipmap.icon_down).getConstantState())) {
            ivCarBrand.setImageResource(R.mipmap.icon_up);
          } else {
            ivCarBrand.setImageResource(R.mipmap.icon_down);
          }
          showCarBrand(mBrandList);
          return;
        }
        break;

      case R.id.layout_car_type:
        if (mTypeList.isEmpty()) {
          toastStr = "获取车辆类型失败！";
        } else {
          if (ivCarType.getDrawable().getCurrent().getConstantState().equals(getResources().getDrawable(R.mipmap.icon_down).getConstantState())) {
            ivCarType.setImageResource(R.mipmap.icon_up);
          } else {
            ivCarType.setImageResource(R.mipmap.icon_down);
          }
          showCarType(mTypeList, selectTypePosition);
          return;
        }
        break;

      case R.id.layout_car_seat:
        if (mSeatList.isEmpty()) {
          toastStr = "获取车辆座位失败！";
        } else {
          if (ivCarSeat.getDrawable().getCurrent().getConstantState().equals(getResources().getDrawable(R.mipmap.icon_down).getConstantState())) {
            ivCarSeat.setImageResource(R.mipmap.icon_up);
          } else {
            ivCarSeat.setImageResource(R.mipmap.icon_down);
          }
          showCarSeat(mSeatList, selectSeatPosition);
          return;
        }
        break;

      case R.id.btn_lease_reserve:
        if (LoginJudjeUtils.isLogin(this)) {
          // 选车预约
          if (!TextUtils.isEmpty(selectCarId)) {
            Intent intent = new Intent(this, CarLeaseApplyActivity.class);
            intent.putExtra("INTENT_STRING_ORDERINFO", selectCarId);
            startActivity(intent);
            return;
          } else {
            toastStr = "请先选择车辆类型！";
          }
        } else {
          // A user who is not logged in is sent to the login screen with no toast.
          Intent intent = new Intent(this, GatewayActivity.class);
          startActivity(intent);
          return;
        }
        break;

      default:
        return;
    }
    ToastUtil.showShort(toastStr);
  }
}

/*
 * Collects a car lease order (start and end address, passenger count, departure time and contact
 * phone) and hands it to CarLeasePresenter.reserveCar. The car id arrives in the launching intent.
 * The departure time is chosen with a date-time picker limited to the range from tomorrow to one
 * year ahead and is kept as a formatted string. The presenter is injected by Dagger in
 * setupActivityComponent. onReserveApply, from the contract's view side, shows a dialog whose
 * click listener finishes the activity. onViewClicked dispatches the back, time and submit taps by
 * view id.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.carlease;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.di.component.travelsub.DaggerCarLeaseComponent;
import com.tordevia.xiangyangtravel.di.module.travelsub.CarLeaseModule;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.carrent.CarLeaseParam;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.CarLeaseContract;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.CarLeasePresenter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.DialogUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CarLeaseApplyActivity extends BaseActivity<CarLeasePresenter>
    implements CarLeaseContract.View {
  @BindView(R.id.title)
  TextView title;
  @BindView(R.id.et_start_address)
  EditText etStartAddress;
  @BindView(R.id.et_end_address)
  EditText etEndAddress;
  @BindView(R.id.et_passenger_num)
  EditText etPassengerNum;
  @BindView(R.id.tv_departure_time)
  TextView tvDepartureTime;
  @BindView(R.id.et_contact_phone)
  EditText etContactPhone;
  @BindView(R.id.btn_lease_submit)
  Button btnLeaseSubmit;

  /**
   * Created on the first showLoading and reused afterwards; before that, hideLoading does nothing.
   */
  CommonProgressDialog mProgressDialog;

  /**
   * Set only by the picker callback, in the form yyyy-MM-dd HH:mm; it stays null until a time is
   * picked, so submit fails the empty-input check until then.
   */
  String departureDateTime;
  /**
   * Read from the INTENT_STRING_ORDERINFO extra in initData, and null if that extra is absent; it
   * is copied into the request as is.
   */
  String carId;

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_car_lease_apply;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    title.setText(getResources().getString(R.string.txt_sure_order));
    carId = getIntent().getStringExtra("INTENT_STRING_ORDERINFO");
  }

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    // Builds the component with this activity as the view given to CarLeaseModule, then injects
    // the presenter into mPresenter.
    DaggerCarLeaseComponent.builder().appComponent(appComponent).carLeaseModule(new CarLeaseModule(this)).build().inject(this);
  }

  @Override
  public void showLoading() {
    if (mProgressDialog == null) {
      mProgressDialog = new CommonProgressDialog(this);
    }
    mProgressDialog.show();
  }

  @Override
  public void hideLoading() {
    if (mProgressDialog != null) {
      mProgressDialog.dismiss();
    }
  }

  @Override
  public void showMessage(String message) {
    ToastUtil.showShort(message);
  }

  @Override
  public void onReserveApply() {
    DialogUtils.showLeasePicDialog(this,
        (dialog, which) -> finish());
  }

  /**
   * 隐藏软键盘
   */
  private void hideSoftKeyboard(Activity activity) {
    // The keyboard is closed through the focused view's window token; with no focused view there
    // is nothing to hide.
    View view = activity.getCurrentFocus();
    if (view != null) {
      InputMethodManager imm =
          (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
  }

  /**
   * Returns true at the first null or empty string, because TextUtils.isEmpty treats both the
   * same; an empty list gives false.
   */
  private boolean isInputEmpty(List<String> inputs) {
    for (String s : inputs) {
      if (TextUtils.isEmpty(s)) {
        return true;
      }
    }
    return false;
  }

  @OnClick({R.id.tv_title_back, R.id.tv_departure_time, R.id.btn_lease_submit})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_title_back:
        finish();
        break;
      case R.id.tv_departure_time:
        // Closes the keyboard first so it does not stay open over the picker.
        hideSoftKeyboard(this);
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // The range ends on the same day next year and starts tomorrow; for example, opened on day
        // 31 of a 31-day month in year Y, it runs from day 1 of the next month to day 31 of the
        // same month in Y+1, since add rolls over month ends.
        endDate.set(startDate.get(Calendar.YEAR) + 1, startDate.get(Calendar.MONTH),
            startDate.get(Calendar.DAY_OF_MONTH));
        startDate.add(Calendar.DATE, 1);
        new TimePickerBuilder(CarLeaseApplyActivity.this, new OnTimeSelectListener() {
          @Override
          public void onTimeSelect(Date date, View v) {
            // Minute precision matches the picker, whose seconds column is hidden by the final
            // false in setType.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            departureDateTime = format.format(date);
            tvDepartureTime.setText(departureDateTime);
          }
        }).setType(new boolean[]{true, true, true, true, true, false}).setCancelText("取消")
            .setSubmitText("确定")
            .setSubmitColor(getResources().getColor(R.color.colorPrimaryDark))
            .setCancelColor(getResources().getColor(R.color.colorPrimaryDark))
            .setRangDate(startDate, endDate)
            .setLabel("年", "月", "日", "时", "分", "秒")
            .build()
            .show();
        break;
      case R.id.btn_lease_submit:
        // The inputs are trimmed so text of only spaces counts as empty.
        String startPlace = etStartAddress.getText().toString().trim();
        String endPlace = etEndAddress.getText().toString().trim();
        String contactPhone = etContactPhone.getText().toString().trim();
        String ridePeopleNum = etPassengerNum.getText().toString().trim();
        List<String> inputs = new ArrayList<>();
        inputs.add(startPlace);
        inputs.add(contactPhone);
        inputs.add(endPlace);
        inputs.add(ridePeopleNum);
        // Added untrimmed; it is null until a time has been picked, which the check below rejects.
        inputs.add(departureDateTime);

        if (isInputEmpty(inputs)) {
          ToastUtil.showShort("输入参数不能为空！");
          return;
        }

        // If the presenter was never injected, the tap does nothing after passing validation.
        if (mPresenter != null) {
          // The request combines the trimmed fields, the intent's car id and the picked time
          // string.
          CarLeaseParam param = new CarLeaseParam();
          param.setStartPlace(startPlace);
          param.setEndPlace(endPlace);
          param.setContactPhone(contactPhone);
          param.setRidePeopleNum(Integer.parseInt(ridePeopleNum));
          param.setCarId(carId);
          param.setDepartureDateTime(departureDateTime);
          mPresenter.reserveCar(param);
        }

        break;
      default:
        break;
    }
  }
}

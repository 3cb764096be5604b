/*
 * Collects one travel plan from a form and sends it to the presenter, then finishes with RESULT_OK
 * once the presenter reports success, so the screen that started it for a result knows to reload.
 * Dagger injection in setupActivityComponent supplies mPresenter, and save() is the only place
 * that builds the request, which is why both the save button and the presenter callbacks depend on
 * it.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.busquery;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.di.component.DaggerAddTravelPlansComponent;
import com.tordevia.xiangyangtravel.di.module.AddTravelPlansModule;
import com.tordevia.xiangyangtravel.mvp.contract.userquery.AddTravelPlansContract;
import com.tordevia.xiangyangtravel.mvp.model.pojo.request.busquery.AddTravePlansParams;
import com.tordevia.xiangyangtravel.mvp.presenter.busquery.AddTravelPlansPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;

/**
 * 添加出行计划：起点、终点、乘坐线路、上车站点、出行时间与到站提醒
 */
public class AddTravelPlansActivity extends BaseActivity<AddTravelPlansPresenter> implements AddTravelPlansContract.View {
    private EditText mEtStart;
    private EditText mEtEnd;
    private EditText mEtLine;
    private EditText mEtStation;
    private EditText mEtTime;
    private CheckBox mCbRemind;
    private CommonProgressDialog mProgressDialog;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAddTravelPlansComponent
                .builder()
                .appComponent(appComponent)
                .addTravelPlansModule(new AddTravelPlansModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_add_travel_plans;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.title)).setText(R.string.title_add_travel_plans);
        findViewById(R.id.tv_title_back).setOnClickListener(v -> finish());
        mEtStart = findViewById(R.id.et_travel_plan_start);
        mEtEnd = findViewById(R.id.et_travel_plan_end);
        mEtLine = findViewById(R.id.et_travel_plan_line);
        mEtStation = findViewById(R.id.et_travel_plan_station);
        mEtTime = findViewById(R.id.et_travel_plan_time);
        mCbRemind = findViewById(R.id.cb_travel_plan_remind);
        findViewById(R.id.btn_travel_plan_save).setOnClickListener(v -> save());
    }

    private void save() {
        String start = mEtStart.getText().toString().trim();
        String end = mEtEnd.getText().toString().trim();
        String line = mEtLine.getText().toString().trim();
        String time = mEtTime.getText().toString().trim();
        // Start, end, line and time are required, while the boarding station is optional and may
        // go out as an empty string. Trimming first means a field holding only spaces counts as
        // empty and stops the save with a toast.
        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end) || TextUtils.isEmpty(line) || TextUtils.isEmpty(time)) {
            ToastUtil.showShort(getString(R.string.travel_plan_incomplete));
            return;
        }
        AddTravePlansParams params = new AddTravePlansParams();
        params.setStartPosition(start);
        params.setEndPosition(end);
        // The end position also serves as the last station name, since the form has no separate
        // field for it.
        params.setLastStationName(end);
        params.setRecommendLine(line);
        params.setRecommendStation(mEtStation.getText().toString().trim());
        params.setTravelTime(time);
        // Each new plan is sent with its switch set to "1"; the reminder is "1" when the box is
        // checked and "0" otherwise.
        params.setTravelSwitch("1");
        params.setRemind(mCbRemind.isChecked() ? "1" : "0");
        if (mPresenter != null) {
            mPresenter.addTravePlans(params);
        }
    }

    @Override
    public void addTravePlansSuccess() {
        // The plan list screen checks for RESULT_OK before asking for its list again.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void addTravePlansFail() {
    }

    @Override
    public void showLoading() {
        // A new dialog is made on each call, and hideLoading dismisses only the one most recently
        // stored in the field.
        mProgressDialog = new CommonProgressDialog(this);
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
}

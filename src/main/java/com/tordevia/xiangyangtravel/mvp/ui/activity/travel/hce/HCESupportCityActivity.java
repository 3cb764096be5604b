/*
 * Lists the cities where the card feature is supported. The framework calls setupActivityComponent
 * to inject the presenter, initView to get the layout, and then initData. initData sets the title,
 * attaches the adapter and asks the presenter for the list with the argument 1. The presenter
 * reports back through showLoading, hideLoading, getHCECitySuccess and showMessage. The back
 * button finishes the screen.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travel.hce;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.di.component.travel.DaggerHCECityComponent;
import com.tordevia.xiangyangtravel.di.module.travel.HCECityModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.hce.HCEAddressInfo;
import com.tordevia.xiangyangtravel.mvp.contract.travel.HCECityContract;
import com.tordevia.xiangyangtravel.mvp.presenter.travel.hce.HCECityPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.adapter.HCECityAdapter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;

import java.util.List;

public class HCESupportCityActivity extends BaseActivity<HCECityPresenter> implements HCECityContract.View {
    @BindView(R.id.title)
    TextView mTvTitle;

    @BindView(R.id.rv_city)
    RecyclerView rvCity;

    HCECityAdapter cityAdapter;
    private CommonProgressDialog mProgressDialog;

    @Override
    public void getHCECitySuccess(List<HCEAddressInfo.ProvinceCity> city) {
        // A null result leaves the adapter as it was. A non-null list is passed to addData and
        // then the whole list is redrawn.
        if (city != null) {
            cityAdapter.addData(city);
            cityAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void hideLoading() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTvTitle.setText(getString(R.string.title_hce_city));

        cityAdapter = new HCECityAdapter();
        rvCity.setLayoutManager(new LinearLayoutManager(this));
        rvCity.setAdapter(cityAdapter);

        // If injection left no presenter, no request is made and the list stays empty.
        if (mPresenter != null) {
            mPresenter.getLinkCityList(1);
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_hcesupport_city;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The module receives this activity as the contract view that the presenter reports to.
        DaggerHCECityComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .hCECityModule(new HCECityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        // The dialog is created once, on the first call, and reused after that. This is also why
        // hideLoading checks for null: it may run before any dialog exists.
        if (mProgressDialog == null) {
            mProgressDialog = new CommonProgressDialog(HCESupportCityActivity.this);
        }
        mProgressDialog.show();
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showShort(message);
    }

    @OnClick(R.id.tv_title_back)
    public void onViewClicked() {
        finish();
    }
}

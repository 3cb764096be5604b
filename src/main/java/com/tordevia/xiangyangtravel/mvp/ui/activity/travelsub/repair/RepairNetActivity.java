/*
 * Shows one repair outlet's details and lets the user book it. initData reads the outlet id from
 * the intent and asks the presenter for that outlet. getNetSuccess stores the result, fills in the
 * name, description, address, HTML detail and image, and enables the apply button. Tapping apply
 * sends logged-in users to RepairApplyActivity with that outlet and sends others to
 * GatewayActivity. showLoading and hideLoading show and dismiss a progress dialog for the
 * presenter.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.repair;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.GlideImageLoader;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.app.utils.usermodelutils.LoginJudjeUtils;
import com.tordevia.xiangyangtravel.di.component.travelsub.DaggerRepairServiceComponent;
import com.tordevia.xiangyangtravel.di.module.travelsub.RepairServiceModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.repair.RepairNetInfo;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.RepairServiceContract;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.repair.RepairRecordsPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.activity.login.GatewayActivity;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;

public class RepairNetActivity extends BaseActivity<RepairRecordsPresenter> implements RepairServiceContract.RecordsView {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.btn_order_apply)
    Button btnApply;
    @BindView(R.id.tv_net_name)
    TextView tvNetName;
    @BindView(R.id.iv_net_icon)
    ImageView ivNetIcon;
    @BindView(R.id.tv_net_describe)
    TextView tvNetDescribe;
    @BindView(R.id.tv_net_address)
    TextView tvNetAddress;
    @BindView(R.id.wv_detail_describe)
    WebView wvDescribe;

    /**
     * Null until getNetSuccess receives an outlet; the apply branch reads its id and name from
     * here.
     */
    RepairNetInfo mNetInfo;
    private CommonProgressDialog mProgressDialog;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_repair_net;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Same component builder as the home screen, but this activity's presenter type is
        // RepairRecordsPresenter.
        DaggerRepairServiceComponent
                .builder()
                .appComponent(appComponent)
                .repairServiceModule(new RepairServiceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("服务详情");
        // -1 is the default when the extra is missing, so an absent or negative id shows a toast
        // and loads nothing; id 0 is still requested.
        int netId = getIntent().getIntExtra("INTENT_INT_FLAG", -1);
        if (netId > -1) {
            if (mPresenter != null) {
                mPresenter.getNet(netId);
            }
        } else {
            ToastUtil.showShort("网点ID有误");
        }
    }

    @Override
    public void showLoading() {
        // A new dialog is made on each call, and hideLoading dismisses only the latest one held in
        // the field.
        mProgressDialog = new CommonProgressDialog(this);
        mProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        // The null check covers hideLoading arriving before any showLoading.
        if (mProgressDialog != null) mProgressDialog.dismiss();
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showShort(message);
    }

    @OnClick({R.id.tv_title_back, R.id.btn_order_apply})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_title_back:
                finish();
                break;
            case R.id.btn_order_apply:
                //判断是否登录 登录后进入报名界面 否则进入登录界面
                if (LoginJudjeUtils.isLogin(RepairNetActivity.this)){
                    intent = new Intent(RepairNetActivity.this,RepairApplyActivity.class);
                    // The id sent here is an outlet id, while the home type grid sends a type id
                    // under the same key.
                    intent.putExtra("INTENT_INT_FLAG", mNetInfo.getId());//传入网点ID
                    intent.putExtra("INTENT_STRING_FLAG", mNetInfo.getNetName());
                    intent.putExtra("INTENT_BOOLEAN_FLAG", true);//是否从网点服务入口进入服务预约界面
                }else {
                    intent = new Intent(RepairNetActivity.this, GatewayActivity.class);
                }
                startActivity(intent);
                break;
        }
    }

    /**
     * 获取网点详情成功
     *
     * @param repairNetInfo 网点详情
     */
    @Override
    public void getNetSuccess(RepairNetInfo repairNetInfo) {
        // A null response leaves the screen unchanged and does not enable the apply button.
        if (repairNetInfo != null) {

            this.mNetInfo = repairNetInfo;
            this.btnApply.setEnabled(true);

            tvNetName.setText(repairNetInfo.getNetName());
            tvNetDescribe.setText(repairNetInfo.getNetDescribe());
            tvNetAddress.setText(repairNetInfo.getAddress());

            // With a null base URL and null history URL, the detail is rendered as UTF-8 HTML text
            // rather than loaded as a page address.
            wvDescribe.loadDataWithBaseURL(null, repairNetInfo.getDetailDescribe(), "text/html", "UTF-8", null);
            GlideImageLoader.loadImage(this, repairNetInfo.getDescribeImage(), ivNetIcon);
        }
    }

}

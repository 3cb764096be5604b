/*
 * Lets the user type a tourism year card number and query it through the injected presenter, then
 * opens TravelUnNFCActivity with the returned card's uid and number. The layout comes from
 * initView, and setupActivityComponent injects mPresenter. onClick either closes the screen or
 * passes the typed text to tourTicketQuery. The contract's View callbacks handle the rest:
 * showLoading and hideLoading manage a progress dialog, tourTicketQueryFail toasts the prompt, and
 * tourTicketQuerySuccess navigates.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.travelgo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.Preconditions;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.app.utils.usermodelutils.UserModelUtils;
import com.tordevia.xiangyangtravel.di.component.busquery.DaggerTravelGoQueryComponent;
import com.tordevia.xiangyangtravel.di.module.busquery.TravelGoQueryModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.nfc.TourismYearCardQueryInfo;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.nfc.travelgo.TravelGoQueryContract;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.nfc.travelgo.TravelGoQueryPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;

/**
 * 旅游年卡查询入口类
 */
public class TravelGoQueryActivity extends BaseActivity<TravelGoQueryPresenter> implements TravelGoQueryContract.View {

    @BindView(R.id.tv_title_back)
    public TextView tvTitleBack;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.et_taxi_card_num)
    public EditText etTaxiCardNum;
    @BindView(R.id.bt_query_card_top_up)
    public Button btQueryCardTopUp;
    /**
     * Holds the dialog from the latest showLoading so hideLoading can dismiss it; each showLoading
     * replaces it, so only the most recent dialog is tracked.
     */
    private CommonProgressDialog mProgressDialog;

    @Override
    public void initData(Bundle savedInstanceState) {
        UserModelUtils.setButtonClickBG(etTaxiCardNum, btQueryCardTopUp);
        title.setText("卡号查询");
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_travel_go_query;
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Building the component with this view's module and calling inject sets mPresenter; until
        // that happens onClick's null check turns a query tap into a no-op.
        DaggerTravelGoQueryComponent
                .builder()
                .appComponent(appComponent)
                .travelGoQueryModule(new TravelGoQueryModule(this))
                .build()
                .inject(this);

    }

    @OnClick({R.id.tv_title_back, R.id.bt_query_card_top_up})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_back:
                finish();
                break;
            case R.id.bt_query_card_top_up:
                // The text goes over exactly as typed, with no trimming or empty check here, so an
                // empty field still reaches tourTicketQuery.
                if (mPresenter != null) mPresenter.tourTicketQuery(etTaxiCardNum.getText().toString());
                break;
        }
    }

    @Override
    public void showLoading() {
        // A new dialog is created on every call rather than reusing the previous one, so two
        // showLoading calls without a hideLoading leave the first dialog untracked.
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
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    public void killMyself() {
        finish();
    }

    @Override
    public void tourTicketQueryFail(String mPrompt) {
        ToastUtil.showShort(mPrompt);
    }

    @Override
    public void tourTicketQuerySuccess(TourismYearCardQueryInfo mCardInfo) {
        // Sends the uid under "nfc_uid", the card number under "nfc_bus_card_card_num" and false
        // under "NFC_QUERY_NUMBER"; this activity is not finished, so back returns to the query
        // form.
        Intent intent = new Intent(this, TravelUnNFCActivity.class);
        intent.putExtra("nfc_uid", mCardInfo.getUid());
        intent.putExtra("nfc_bus_card_card_num", mCardInfo.getCardNumber());
        intent.putExtra("NFC_QUERY_NUMBER",false);
        startActivity(intent);
    }
}

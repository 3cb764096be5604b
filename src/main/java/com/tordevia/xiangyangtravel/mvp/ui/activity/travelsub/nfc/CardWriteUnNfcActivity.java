/*
 * Shows a card's number and a message for a user without NFC, taken either from an NFCStudentInfo
 * passed in the intent or from a presenter query by card number. When INTENT_SERIALIZABLE_ONE
 * holds an entity, as CardQueryUnNfcActivity sends, it is shown at once. Otherwise
 * INTENT_STRING_FLAG supplies the number and INTENT_INT_FLAG picks a bus-card (0) or student-card
 * (5) query, whose reply comes back through getStudentInfo. Both paths fill the view through
 * showCardInfo.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.di.component.travel.DaggerNFCComponent;
import com.tordevia.xiangyangtravel.di.module.NFCModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.nfc.NFCStudentInfo;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.nfc.NFCConstract;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.nfc.NFCPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;

public class CardWriteUnNfcActivity extends BaseActivity<NFCPresenter> implements NFCConstract.BusCardInfoView {
    //toolbar
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    //卡片信息区域
    @BindView(R.id.layout_insurance_success)
    RelativeLayout layoutInsuranceSuccess;
    //卡号
    @BindView(R.id.tv_card_number)
    TextView tvCardNumber;
    //提示信息
    @BindView(R.id.tv_supplement)
    TextView tvSupplement;
    @BindView(R.id.tv_offline_station)
    TextView tvOfflineStation;
    //loading
    CommonProgressDialog mProgressDialog;

    //卡号
    String cardNo;
    //板块判断
    int cardType;
    //学生信息
    NFCStudentInfo studentInfo;


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_card_supplement;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNFCComponent.builder()
                .appComponent(appComponent)
                .nFCModule(new NFCModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //判断进入板块
        cardType = getIntent().getIntExtra("INTENT_INT_FLAG", 0);
        //获取卡号
        cardNo = getIntent().getStringExtra("INTENT_STRING_FLAG");
        //获取学生信息
        studentInfo = (NFCStudentInfo) getIntent().getSerializableExtra("INTENT_SERIALIZABLE_ONE");
        // With no entity and a cardType other than 0 or 5, nothing is queried and the card fields
        // stay as the layout sets them.
        if (studentInfo == null) {
            //未传入卡片信息时按卡号查询
            if (cardType == 0) {
                if (mPresenter != null) {
                    //查询公交卡信息
                    mPresenter.busCardUnNfcQuery(cardNo);
                }
            } else if (cardType == 5) {
                if (mPresenter != null) {
                    //查询学生卡信息
                    mPresenter.studentCardUnNFCQuery(cardNo);
                }
            }
        } else {
            showCardInfo(studentInfo);
        }
    }
    //展示卡片信息
    private void showCardInfo(NFCStudentInfo entity) {
        // Callers pass only non-null entities; the card number and success message come straight
        // from it.
        tvCardNumber.setText(entity.getCardNo());
        tvSupplement.setText(entity.getSuccessMsg());
    }


    /**
     * Only toolbar_back has a case; a click on layout_insurance_success passes through the switch
     * with no effect.
     */
    @OnClick({R.id.toolbar_back, R.id.layout_insurance_success})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                //返回
                finish();
                break;
        }
    }

    @Override
    public void showLoading() {
        // The dialog is made on first use and reused afterwards.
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
    public void getStudentInfo(NFCStudentInfo entity) {
        // A null reply shows a message and leaves the card fields unchanged.
        if (entity != null) {
            showCardInfo(entity);
        }else{
            showMessage("查询数据为空");
        }
    }
}

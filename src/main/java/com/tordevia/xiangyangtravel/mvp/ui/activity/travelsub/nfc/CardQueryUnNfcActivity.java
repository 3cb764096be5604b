/*
 * Lets a user without NFC look up a bus card or a student card by typing its number, then routes
 * to the recharge screen or the write-card screen. The intent extra INTENT_INT_FLAG picks the mode
 * once in initData: 0 for bus cards, 5 for student cards. Any other value leaves the title, hint
 * and rules unset and makes the query button do nothing. The injected NFCPresenter fills the rules
 * web view through getRichTxtInfo and answers card queries through getStudentInfo, which reuses
 * cardType and the number saved in mCardNum at query time.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.nfc.RichTxtInfo;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.nfc.NFCConstract;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.nfc.NFCPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.buscard.BusCardRechargeActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.studcard.StudentRechargeActivity;
import com.tordevia.xiangyangtravel.mvp.ui.widget.GeneralWebView;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.DialogUtils;

/**
 * 功能描述: 不使用NFC的手机进行充值入口
 * 包括公交卡充值、学生卡在线充值
 */
public class CardQueryUnNfcActivity extends BaseActivity<NFCPresenter> implements NFCConstract.BusCardInfoView {

    //title
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    //卡号输入
    @BindView(R.id.et_age_number)
    EditText etAgeNumber;
    //充值规则展示
    @BindView(R.id.gwv_query)
    GeneralWebView gwvQuery;
    //查询按钮
    @BindView(R.id.btn_query)
    Button btnQuery;
    //卡面底图
    @BindView(R.id.iv_card)
    ImageView ivCard;
    //loading框
    CommonProgressDialog mProgressDialog;
    //判断是公交卡（0）还是学生卡（5）
    int cardType;
    //输入的卡号
    String mCardNum;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_student_query;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects mPresenter, passing this activity to NFCModule as the view that receives the
        // presenter's callbacks.
        DaggerNFCComponent.builder()
                .appComponent(appComponent)
                .nFCModule(new NFCModule(this))
                .build()
                .inject(this);
    }

    /**
     * A missing INTENT_INT_FLAG reads as 0, so the screen falls back to bus-card mode; the
     * argument to getRichTxtInfo, 1 or 2, picks which rule text the presenter loads.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        //获取板块类型
        cardType = getIntent().getIntExtra("INTENT_INT_FLAG", 0);
        //判断板块类型
        if (cardType == 0) {
            //设置标题
            toolbarTitle.setText(R.string.nfc_bus_card_recharge);
            // 设置大背景图
            ivCard.setBackgroundResource(R.mipmap.tourism_pic_carface);
            // 设置输入框默认提示信息
            etAgeNumber.setHint(R.string.hint_bus_card_number);
            //获取公交卡充值规则
            if (mPresenter != null) {
                // The reply arrives in getRichTxtInfo below, which renders it into the web view as
                // HTML.
                mPresenter.getRichTxtInfo(1);
            }

        } else if (cardType == 5) {
            //设置标题
            toolbarTitle.setText(R.string.nfc_recharge_query_title_student_card);
            // 设置大背景图
            ivCard.setBackgroundResource(R.mipmap.student_pic_carface);
            // 设置输入框默认提示信息
            etAgeNumber.setHint(R.string.hint_student_car_number);
            //获取学生卡充值规则
            if (mPresenter != null) {
                mPresenter.getRichTxtInfo(2);
            }
        }
        //监听输入框内容
        etAgeNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only the raw length counts, so even a lone space enables querying, while the
                // number actually sent is trimmed.
                if (editable.length() > 0) {
                    //输入框有内容则能点击查询按钮
                    btnQuery.setEnabled(true);
                } else {
                    //输入框无内容则不能点击查询按钮
                    btnQuery.setEnabled(false);
                }
            }
        });

        //设置webView背景色为透明
        gwvQuery.setBackgroundColor(Color.TRANSPARENT);
    }


    @OnClick({R.id.toolbar_back, R.id.btn_query})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                //返回
                finish();
                break;
            case R.id.btn_query:
                //查询
                mCardNum = etAgeNumber.getText().toString().trim();
                if (cardType == 0) {
                    //查询公交卡信息
                    if (mPresenter != null) {
                        mPresenter.busCardUnNfcQuery(mCardNum);
                    }
                } else if (cardType == 5) {
                    //查询学生卡信息
                    if (mPresenter != null) {
                        mPresenter.studentCardUnNFCQuery(mCardNum);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {
        // Created on first use and reused afterwards, so repeated loading calls show the same
        // dialog.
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
        // A null reply only shows a toast and leaves the user on this screen.
        if (entity==null){
            ToastUtil.showShort("获取用户信息失败");
        }else{
            // An isReChargeOrder of 1 marks an unfinished order; any other value goes straight to
            // the recharge screen for the current cardType.
            if (entity.getIsReChargeOrder()==1){
                //有未完成订单,提示跳转至写卡界面
                DialogUtils.showTwoDialog(this, getString(R.string.un_complete_order_alert), getString(R.string.go_for_complete), getString(R.string.cancle), (dialog, isConfirm) -> {
                    // The callback acts only on confirm; on cancel nothing here runs, so the user
                    // stays on this screen.
                    if (isConfirm) {
                        dialog.dismiss();
                        Intent intent = new Intent(getBaseContext(), CardWriteUnNfcActivity.class);
                        // Passing the entity lets CardWriteUnNfcActivity show it without querying
                        // again; no INTENT_INT_FLAG is sent, so cardType there reads as 0.
                        intent.putExtra("INTENT_SERIALIZABLE_ONE",entity);
                        startActivity(intent);
                    }
                });
            }else {
                //无未完成订单，跳转至充值界面
                if (cardType == 0) {
                    //公交卡充值
                    Intent intent = new Intent(CardQueryUnNfcActivity.this, BusCardRechargeActivity.class);
                    intent.putExtra("nfc_bus_card_card_num", mCardNum);
                    // Balance is passed as 0 because this path has no card read to supply one; bus
                    // recharge gets only the number, not the entity.
                    intent.putExtra("nfc_bus_card_card_balance", 0);
                    intent.putExtra("INTENT_BOOLEAN_FLAG", true);
                    startActivity(intent);
                } else if (cardType == 5) {
                    //学生卡充值
                    Intent intent = new Intent(CardQueryUnNfcActivity.this, StudentRechargeActivity.class);
                    intent.putExtra("nfc_bus_card_card_num", mCardNum);
                    intent.putExtra("nfc_bus_card_card_balance", 0);
                    // Student recharge also receives the full entity, unlike the bus path.
                    intent.putExtra("INTENT_SERIALIZABLE_ONE", entity);
                    intent.putExtra("INTENT_BOOLEAN_FLAG", true);
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    public void getRichTxtInfo(RichTxtInfo entity) {
        // Renders the rule HTML as UTF-8 with no base URL; entity must be non-null here, since
        // getRichText is called on it directly.
        gwvQuery.loadDataWithBaseURL(null, entity.getRichText(), "text/html", "UTF-8", null);
    }
}

/*
 * Collects the old account's phone number, real name and ID card number and submits them as an
 * AccountShiftParam through AccountShiftPresenter.onAccountShift to move that account's balance to
 * the current one. Submission stops with a toast unless all three trimmed fields are non-empty.
 * When the presenter reports success through onShiftRequest, the screen opens ShiftAccountActivity
 * and closes itself.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.di.component.user.DaggerAccountShiftComponent;
import com.tordevia.xiangyangtravel.di.module.user.AccountShiftModule;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.AccountShiftParam;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.account.AccountShiftContract;
import com.tordevia.xiangyangtravel.mvp.presenter.user.account.AccountShiftPresenter;

/**
 * 账户迁移：填写原账户的手机号与实名信息，申请把原账户余额转到当前账户
 */
public class ShiftUserActivity extends BaseActivity<AccountShiftPresenter> implements AccountShiftContract.View {
    private EditText etOldPhone;
    private EditText etRealName;
    private EditText etIdCard;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAccountShiftComponent.builder()
                .appComponent(appComponent)
                .accountShiftModule(new AccountShiftModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_shift_user;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.title)).setText("账户迁移");
        etOldPhone = findViewById(R.id.et_old_phone);
        etRealName = findViewById(R.id.et_real_name);
        etIdCard = findViewById(R.id.et_id_card);
        findViewById(R.id.tv_title_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_submit).setOnClickListener(v -> {
            AccountShiftParam param = new AccountShiftParam();
            // Each value is trimmed before it is stored, so surrounding spaces never reach the
            // request.
            param.setOldPhone(etOldPhone.getText().toString().trim());
            param.setRealName(etRealName.getText().toString().trim());
            param.setIdCard(etIdCard.getText().toString().trim());
            // Tests the trimmed values read back from param, so input of only spaces counts as
            // empty; one blank field, such as the ID card, blocks submission.
            if (TextUtils.isEmpty(param.getOldPhone()) || TextUtils.isEmpty(param.getRealName()) || TextUtils.isEmpty(param.getIdCard())) {
                ToastUtil.showShort("请填写原账户信息");
                return;
            }
            // Only the three fields set above are filled in by this screen.
            mPresenter.onAccountShift(param);
        });
    }

    @Override
    public void onShiftRequest() {
        // finish after starting the progress screen means pressing back there does not return to
        // the filled form.
        startActivity(new Intent(this, ShiftAccountActivity.class));
        finish();
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showShort(message);
    }
}

/*
 * Collects a card number, a name and an ID number, and enables the search button only while all
 * three are non-empty and the ID passes IDCardValidate. A click on search sends the trimmed values
 * to the injected SenileQueryPresenter. The presenter reports back through the
 * SenileQueryContract.View methods: loading state, messages, failures and the query result. A
 * successful SenileCardInfo is routed by its card status and renew status to SenileUnpaidActivity
 * or SenileCardCheckActivity, with the result passed as an extra.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.senile;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.app.utils.usermodelutils.IDCardUtils;
import com.tordevia.xiangyangtravel.di.component.travelsub.DaggerSenileCardComponent;
import com.tordevia.xiangyangtravel.di.module.travelsub.SenileCardModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.senile.SenileAuthInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.senile.SenileCardInfo;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.senile.SenileQueryContract;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.senile.SenileQueryPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;

public class SenileCardQueryActivity extends BaseActivity<SenileQueryPresenter> implements SenileQueryContract.View {

    @BindView(R.id.et_age_number)
    EditText etAgeNumber;
    @BindView(R.id.et_age_name)
    EditText etAgeName;
    @BindView(R.id.et_age_id)
    EditText etAgeId;
    @BindView(R.id.btn_age_search)
    Button btnAgeSearch;
    @BindView(R.id.title)
    TextView title;
    /**
     * Each showLoading call replaces this with a new dialog, and hideLoading dismisses whichever
     * dialog this field holds at that moment.
     */
    private CommonProgressDialog mProgressDialog;
    /**
     * Holds the last trimmed values of the three inputs. Each watcher and the search click rewrite
     * all three, so a change to any one field also re-reads the other two.
     */
    String senileNumber;
    String senileName;
    String senileID;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with a SenileCardModule that receives this activity as its
        // view, then injects the presenter into mPresenter.
        DaggerSenileCardComponent
                .builder()
                .appComponent(appComponent)
                .senileCardModule(new SenileCardModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_age_card_input;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText(getString(R.string.title_age_card_review));
        initListener();
    }

    /**
     * 为老卡查询添加输入监听器
     */
    private void initListener() {

        // The three watchers share one rule: after any field changes, read the other two fields,
        // trim all three and recompute whether search is enabled. Only afterTextChanged does any
        // work.
        etAgeId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                senileNumber = etAgeNumber.getText().toString().trim();
                senileName = etAgeName.getText().toString().trim();
                senileID = s.toString().trim();

                btnAgeSearch.setEnabled(isFitInput(senileNumber, senileName, senileID));
            }
        });

        etAgeName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                senileNumber = etAgeNumber.getText().toString().trim();
                senileID = etAgeId.getText().toString().trim();
                senileName = s.toString().trim();

                btnAgeSearch.setEnabled(isFitInput(senileNumber, senileName, senileID));
            }
        });

        etAgeNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                senileID = etAgeId.getText().toString().trim();
                senileName = etAgeName.getText().toString().trim();
                senileNumber = s.toString().trim();

                btnAgeSearch.setEnabled(isFitInput(senileNumber, senileName, senileID));
            }
        });

    }

    /**
     * 根据规则判断查询按钮是否可用
     */
    private boolean isFitInput(String number, String name, String ID) {

        // The nested ifs without braces form one AND chain. An empty name, number or ID falls
        // through to return false, and only when all three are non-empty does the ID check decide.
        // A lowercase x is upper-cased before validation, so an ID ending in 123x is checked as
        // ending in 123X.
        if (!TextUtils.isEmpty(name))

            if (!TextUtils.isEmpty(number))

                if (!TextUtils.isEmpty(ID))

                    return IDCardUtils.IDCardValidate(ID.contains("x") ? ID.replace("x", "X") : ID);

        return false;
    }

    /**
     * Both ids share one handler that branches on the view id; any other id reaching it does
     * nothing.
     */
    @OnClick({R.id.btn_age_search, R.id.tv_title_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_age_search://点击查询按钮
                // The fields are read again here instead of using the cached values, so the query
                // sends exactly what is on screen at click time. The null check skips the query if
                // the presenter was never injected.
                senileNumber = etAgeNumber.getText().toString().trim();
                senileName = etAgeName.getText().toString().trim();
                senileID = etAgeId.getText().toString().trim();
                if (mPresenter != null)
                    mPresenter.senileCardQuery(senileNumber, senileName, senileID);
                break;
            case R.id.tv_title_back:
                finish();
                break;
        }
    }

    @Override
    public void showLoading() {
        mProgressDialog = new CommonProgressDialog(this);
        mProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mProgressDialog != null)
            mProgressDialog.dismiss();
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showShort(message);
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onSenileQuerySuccess(SenileCardInfo info) {

        // Only card status "01" leads anywhere; any other status ends here with no message.
        if (info.getCardStatus().equals("01")) {
            Intent intent;
            // An empty renewStatus shows a toast and stays on this screen. A renewStatus of "4"
            // opens SenileUnpaidActivity, and any other non-empty value opens
            // SenileCardCheckActivity.
            if (TextUtils.isEmpty(info.getRenewStatus()))
                ToastUtil.showShort("获取renewStatus状态异常！");
            else {
                if (info.getRenewStatus().equals("4")) {
                    intent = new Intent(this, SenileUnpaidActivity.class);
                } else {
                    intent = new Intent(this, SenileCardCheckActivity.class);
                }
                // The result travels under the key INTENT_SERIALIZABLE_ONE, so the destination has
                // to read it with that same key. This putExtra overload only accepts
                // SenileCardInfo because it is Serializable or Parcelable.
                intent.putExtra("INTENT_SERIALIZABLE_ONE", info);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onFaceAuthSuccess(SenileAuthInfo info) {
    }

    @Override
    public void onFailure(String errorMsg) {
        // The failure text from the presenter is shown as-is in a short toast.
        ToastUtil.showShort(errorMsg);
    }
}

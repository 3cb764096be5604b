/*
 * Shows the card holder's id, name and card number from the SenileCardInfo passed under
 * "INTENT_SERIALIZABLE_ONE", which SenileNFCSwipeActivity sends for renew status "4". Below these
 * it shows an unpaid-fee prompt whose wording depends on whether an end date exists. Both buttons
 * only close the page.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.senile;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.senile.SenileCardInfo;

public class SenileUnpaidActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_age_id)
    TextView tvAgeId;
    @BindView(R.id.tv_age_name)
    TextView tvAgeName;
    @BindView(R.id.tv_age_number)
    TextView tvAgeNumber;
    @BindView(R.id.layout_age_validate)
    LinearLayout layoutAgeValidate;
    @BindView(R.id.tv_age_validate)
    TextView tvAgeValidate;
    @BindView(R.id.tv_unpaid_prompt)
    TextView tvUnpaidPrompt;

    private String prompt;

    /**
     * This is filled once in initData from the intent, and nothing else changes it.
     */
    SenileCardInfo cardInfo;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_senile_unpaid;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText(getString(R.string.title_age_card_review));

        // The extra must be present. Without it cardInfo is null and the following setText calls
        // throw.
        cardInfo = (SenileCardInfo) getIntent().getSerializableExtra("INTENT_SERIALIZABLE_ONE");
        tvAgeId.setText(cardInfo.getIdCard());
        tvAgeName.setText(cardInfo.getCardName());
        tvAgeNumber.setText(cardInfo.getCardNumber());

        // A null or empty end date hides the validity row and uses the dateless prompt. Otherwise
        // the date is shown and substituted into the senile_unpaid_fee format string.
        if (TextUtils.isEmpty(cardInfo.getEndDate())) {
            layoutAgeValidate.setVisibility(View.GONE);
            prompt = getResources().getString(R.string.senile_unpaid_fee_n);

        } else {
            layoutAgeValidate.setVisibility(View.VISIBLE);
            tvAgeValidate.setText(cardInfo.getEndDate());
            prompt = String.format(getResources().getString(R.string.senile_unpaid_fee), cardInfo.getEndDate());

        }
        tvUnpaidPrompt.setText(prompt);
    }

    @OnClick({R.id.tv_title_back, R.id.btn_sure})
    public void onViewClicked(View viewId) {
        switch (viewId.getId()) {
            case R.id.tv_title_back://返回
            case R.id.btn_sure://返回
                // Back and confirm both simply finish, returning to whatever screen lies below.
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void setupActivityComponent(AppComponent mAppComponent) {

    }

}

/*
 * Shows the closing screen of the age card review flow. It supplies its layout, sets the review
 * title in initData, and closes itself when either the title back control or the complete button
 * is tapped.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.senile;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;

/**
 * @Description 老年卡复核界面
 */
public class SenileNFCCompleteActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.iv_nfc_complete)
    ImageView ivNfcComplete;

    /**
     * Left empty because this screen injects nothing from the app component.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_senile_nfccomplete;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText(getString(R.string.title_age_card_review));
    }

    @OnClick({R.id.tv_title_back, R.id.btn_complete})
    public void onViewClicked(View view) {
        // Back and complete lead to the same outcome, finishing the activity without setting a
        // result. Any other id falls to the empty default and is ignored.
        switch (view.getId()) {
            case R.id.tv_title_back:
            case R.id.btn_complete:
                finish();
                break;
            default:
        }
    }
}

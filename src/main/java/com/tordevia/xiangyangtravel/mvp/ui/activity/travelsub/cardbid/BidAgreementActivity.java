/*
 * Shows the agreement page for a card application and forwards to the matching form. The
 * INTENT_INT_FLAG extra (default 1) picks title, image, discount text and tip in initData, and
 * later decides in jumpToNext which form opens. A value other than 1 or 2 leaves the layout
 * defaults and opens nothing. Clicking the checkbox sets the bid button's enabled state to match,
 * and proceeding clears ConstantsApi.BID_ORDER_ID before this screen finishes.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.cardbid;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.constants.ConstantsApi;
import com.tordevia.xiangyangtravel.mvp.ui.activity.WebViewActivity;

public class BidAgreementActivity extends BaseActivity {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_card)
    ImageView ivCard;
    @BindView(R.id.tv_discount)
    TextView tvCardDiscount;
    @BindView(R.id.tv_bid_tip)
    TextView tvBidTip;
    @BindView(R.id.layout_ckg_card)
    LinearLayout layouCkgCard;
    @BindView(R.id.cb_agreement)
    CheckBox cbAgreement;
    @BindView(R.id.btn_bid)
    Button btnBid;
    int type;

    /**
     * Left empty because this screen has no presenter to inject.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_card_bid_agreement;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // 1: student card, 2: senior card
        type = getIntent().getIntExtra("INTENT_INT_FLAG", 1);
        switch (type) {
            case 1:
                title.setText(getResources().getString(R.string.txt_student_card));
                ivCard.setImageResource(R.mipmap.student_card_pic);
                // The layout_ckg_card block is shown for type 1 and hidden for type 2.
                layouCkgCard.setVisibility(View.VISIBLE);
                tvCardDiscount.setText(getResources().getString(R.string.txt_student_discount));
                tvBidTip.setText(getResources().getString(R.string.txt_matter_content));
                break;
            case 2:
                title.setText(getResources().getString(R.string.txt_senile_card));
                ivCard.setImageResource(R.mipmap.love_card_pic);
                layouCkgCard.setVisibility(View.GONE);
                tvCardDiscount.setText(getResources().getString(R.string.txt_senile_discount));
                tvBidTip.setText(getResources().getString(R.string.txt_senile_content));
                break;
        }
    }

    @OnClick({R.id.tv_title_back, R.id.tv_bid_agreement, R.id.cb_agreement, R.id.btn_bid})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.tv_title_back:
                finish();
                break;
            case R.id.tv_bid_agreement:
                intent = new Intent(this, WebViewActivity.class);
                // Address is the backend.url system property, or a fixed default when unset, plus
                // a fixed path; WebViewActivity reads the URL and TITLE extras.
                intent.putExtra("URL", System.getProperty("backend.url", "https://app.example:8443") + "/viewPageModule/jumpIndex/#/love?type=Android");
                intent.putExtra("TITLE", getString(R.string.txt_bid_agreement));
                startActivity(intent);
                break;
            case R.id.cb_agreement:
                // Enabled state is synced only on checkbox clicks, so before the first click it
                // comes from the layout.
                btnBid.setEnabled(cbAgreement.isChecked());
                break;
            case R.id.btn_bid:
                jumpToNext();
                break;
        }

    }

    private void jumpToNext() {
        Intent intent;
        switch (type) {
            case 1:
                    intent = new Intent(this, BidStudentCardActivity.class);
                    startActivity(intent);
                break;
            case 2:
                    intent = new Intent(this, BidSenileCardActivity.class);
                    startActivity(intent);
                break;
        }
        // Cleared whichever type was chosen, so no earlier order id is left in the shared constant
        // when the next screen opens.
        ConstantsApi.BID_ORDER_ID = null;
        // Removes this screen from the back stack, so going back from the form skips the agreement
        // page.
        finish();
    }
}

/*
 * Shows the query result for a tourism year card whose identifiers arrive in the launching intent.
 * initData reads the physical uid and the card number, fills in the support phone line, then asks
 * the presenter for the card's data. tourTicketQuerySuccess writes the card number, end date and
 * status onto the screen, and shows the defer button only when an extension is allowed. The phone
 * row opens the dialer with the same number shown in tvTel, and loading is shown with a progress
 * dialog held by this activity.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.travelgo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.manager.UserUnloadManager;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.di.component.busquery.DaggerTravelGoTopUpComponent;
import com.tordevia.xiangyangtravel.di.module.busquery.TravelGoTopUpModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.busquery.CustomSerHotLineInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.nfc.TourismYearCardQueryInfo;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.nfc.travelgo.TravelGoTopUpContract;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.nfc.travelgo.TravelGoTopUpPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;

/**
 * 旅游年票查询页面
 */

public class TravelUnNFCActivity extends BaseActivity<TravelGoTopUpPresenter> implements TravelGoTopUpContract.View {
    @BindView(R.id.tv_title_back)
    public TextView tvTitleBack;   // 返回键
    @BindView(R.id.title)
    public TextView title;     // 标题
    @BindView(R.id.tv_card_number)
    public TextView tvCardNumber;   // 卡号
    @BindView(R.id.tv_validity)
    public TextView tvValidity; // 有效期
    @BindView(R.id.rl_reportbg)
    public RelativeLayout rlReportbg;  // 挂失图片背景
    @BindView(R.id.tv_report_state)
    public TextView tvReportState;  // 挂失状态(已挂失)
    @BindView(R.id.ll_defer)
    LinearLayout llDefer;   // 延期按钮
    @BindView(R.id.tv_tel)
    TextView tvTel;     // 电话号码


    private String cardNum;

    private String uid;
    private String fileInfo16;
    private String fileInfo15;
    private String fileInfo17;
    private CommonProgressDialog mProgressDialog;

    /**
     * Last successful query result; it stays null until a non-null result arrives.
     */
    public TourismYearCardQueryInfo info;
    /**
     * Support number resolved in initData and reused by the dial action, so the number shown and
     * the number dialed match.
     */
    String cshPhone;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_travel_unnfc;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        uid = getIntent().getStringExtra("nfc_uid"); // 物理卡号
        cardNum = getIntent().getStringExtra("nfc_bus_card_card_num");
        title.setText("旅游年票查询");

        // Looks up the hotline entry of type 6. When none is found, a fixed fallback number is
        // shown instead.
        CustomSerHotLineInfo cshByType = UserUnloadManager.getInstance().getCSHByType(this, 6);
        cshPhone = cshByType != null ? cshByType.getBusinessPhone() : "000-0000000";
        tvTel.setText(cshPhone);

        // Queries only when the card number is non-empty and the presenter has been injected.
        // Otherwise a short toast appears and the card fields keep their layout defaults.
        if (!TextUtils.isEmpty(cardNum) && mPresenter != null) {
            mPresenter.tourTicketQuery(uid, cardNum, fileInfo15, fileInfo17);
        } else {
            ToastUtil.showShort("卡号错误");
        }

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerTravelGoTopUpComponent
                .builder()
                .appComponent(appComponent)
                .travelGoTopUpModule(new TravelGoTopUpModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(String message) {
        // A null message fails fast here instead of reaching the snackbar.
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
    public void showLoading() {
        mProgressDialog = new CommonProgressDialog(this);
        mProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        // Guard for hideLoading arriving before any showLoading.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @OnClick({R.id.tv_title_back, R.id.ll_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_back:
                finish();
                break;
            case R.id.ll_phone:
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // ACTION_DIAL only opens the dialer with cshPhone filled in; it does not place the
                // call.
                intent.setData(Uri.parse("tel:" + cshPhone));
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void tourTicketQuerySuccess(TourismYearCardQueryInfo info) {
        // A null result is ignored, so any values already on screen remain.
        if (info != null) {
            this.info = info;
            tvCardNumber.setText(info.getCardNumber());
            tvValidity.setText(info.getEndDate());
            cardStateControl(info.getCardStatus());
            // Only the exact string "1" shows the defer button; null or any other value hides it.
            if ("1".equals(info.getIsExtension())) {
                llDefer.setVisibility(View.VISIBLE);
            } else
                llDefer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(int failCode, String failMsg) {
        ToastUtil.showShort(failMsg);
    }

    /**
     * @param state 卡片状态
     */
    private void cardStateControl(String state) {
        // A null or empty status hides the overlay, the same as "01".
        if (TextUtils.isEmpty(state)) {
            rlReportbg.setVisibility(View.GONE);
        } else {
            switch (state) {
                case "01":  //正常
                    rlReportbg.setVisibility(View.GONE);
                    break;
                case "02":  //已挂失
                    rlReportbg.setVisibility(View.VISIBLE);
                    tvReportState.setText("已挂失");
                    rlReportbg.setBackgroundResource(R.mipmap.tourism_pic_bg_loss);
                    break;
                case "03":  //已停用
                    rlReportbg.setVisibility(View.VISIBLE);
                    tvReportState.setText("已停用");
                    rlReportbg.setBackgroundResource(R.mipmap.tourism_pic_bg_disable);
                    break;
                // For an unknown code, the overlay's visibility, text and background stay as the
                // previous call left them.
                default:    // 其他状态不改变显示
                    break;
            }
        }
    }

}

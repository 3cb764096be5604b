/*
 * Shows one custom-bus ticket and, depending on its state, either its boarding code or a refund
 * action. initData renders the passed ticket and decides which of the two to offer. The presenter
 * then answers through the callbacks: onTicketCodeSuccess draws the code as a QR image,
 * onTicketStatusSuccess updates the status label, onRefundRateSuccess opens a confirmation dialog
 * and onRefundTicketSuccess closes the page. The ticket's trade number is the key for every
 * presenter request.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.custombus;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.mellebex.baselibrary.zxing.encode.QrCodeEncoder;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.di.component.travelsub.DaggerTicketCodeComponent;
import com.tordevia.xiangyangtravel.di.module.travelsub.TicketCodeModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.CustomTicketInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.TicketCodeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.TicketRateInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.TicketRefundInfo;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.custom.TicketCodeContract;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.custom.TicketCodePresenter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.sub.TicketRefundDialog;

/**
 * 定制公交车票详情：今日未用的票显示乘车码，之后日期的票可退票。车票由 INTENT_SERIALIZABLE_ONE 传入；
 * 扫码推送以 INTENT_INT_FLAG 1 再次打开本页时刷新车票状态。
 */
public class TicketInfoActivity extends BaseActivity<TicketCodePresenter> implements TicketCodeContract.View {
    CustomTicketInfo ticketInfo;
    ImageView ivTicketCode;
    TextView tvTicketStatus;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTicketCodeComponent
                .builder()
                .appComponent(appComponent)
                .ticketCodeModule(new TicketCodeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_ticket_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // No null check follows and every later step reads ticketInfo, so callers must supply this
        // extra.
        ticketInfo = (CustomTicketInfo) getIntent().getSerializableExtra("INTENT_SERIALIZABLE_ONE");
        ((TextView) findViewById(R.id.title)).setText(getString(R.string.title_custom_bus));
        findViewById(R.id.tv_title_back).setOnClickListener(v -> finish());
        ivTicketCode = findViewById(R.id.iv_ticket_code);
        tvTicketStatus = findViewById(R.id.tv_ticket_status);
        ((TextView) findViewById(R.id.tv_custom_number)).setText(ticketInfo.getLinenoName());
        ((TextView) findViewById(R.id.tv_custom_start)).setText(ticketInfo.getStartPoint());
        ((TextView) findViewById(R.id.tv_custom_end)).setText(ticketInfo.getEndPoint());
        ((TextView) findViewById(R.id.tv_custom_time)).setText(ticketInfo.getTravelDate());
        ((TextView) findViewById(R.id.tv_custom_order)).setText(ticketInfo.getTradeNo());
        // The stored status is rendered at once by the same handler a server refresh uses, so the
        // label and the code visibility follow one rule for both sources.
        onTicketStatusSuccess(ticketInfo.getTicketsStatus());
        View btnRefund = findViewById(R.id.btn_ticket_refund);
        // The refund button needs isRide true and status 0, while the code request below needs
        // isRide false and status 0, so a ticket never offers both, and a ticket with any other
        // status offers neither.
        btnRefund.setVisibility(ticketInfo.isRide() && ticketInfo.getTicketsStatus() == 0 ? View.VISIBLE : View.GONE);
        btnRefund.setOnClickListener(v -> {
            if (mPresenter != null) {
                mPresenter.ticketRefundRateCont(ticketInfo.getTradeNo());
            }
        });
        // 今日的未用车票出示乘车码
        if (!ticketInfo.isRide() && ticketInfo.getTicketsStatus() == 0 && mPresenter != null) {
            mPresenter.getTicketCode(ticketInfo.getTradeNo());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the ticket loaded at first launch is refreshed: the new intent's ticket extra is
        // not read, and getIntent still returns the original intent because setIntent is not
        // called.
        if (intent.getIntExtra("INTENT_INT_FLAG", 0) == 1 && mPresenter != null) {
            mPresenter.getTicketStatus(ticketInfo.getTradeNo());
        }
    }

    @Override
    public void onTicketCodeSuccess(TicketCodeInfo info) {
        // The code string is encoded into a 600 by 600 pixel bitmap, and the view is made visible
        // only after the bitmap is set.
        Bitmap bitmap = QrCodeEncoder.createQrCode(info.getTicketCode(), 600, 600, null);
        ivTicketCode.setImageBitmap(bitmap);
        ivTicketCode.setVisibility(View.VISIBLE);
    }

    @Override
    public void onTicketCodeFailure(String message) {
        // Hiding the image on failure keeps an earlier or empty code from staying on screen.
        ivTicketCode.setVisibility(View.GONE);
        ToastUtil.showShort(message);
    }

    /**
     * 0=未使用 1=已使用 2=已退款 3=已过期 4=退款中；用过的票不再出示乘车码
     */
    @Override
    public void onTicketStatusSuccess(int state) {
        // The array index equals the status code, so state 3 shows the fourth label; a value
        // outside 0 to 4, such as -1 or 5, leaves the label blank instead of throwing.
        String[] states = {"未使用", "已使用", "已退款", "已过期", "退款中"};
        tvTicketStatus.setText(state >= 0 && state < states.length ? states[state] : "");
        // If a refresh reports a non-zero state, say 1, a visible code is hidden; a later 0 does
        // not show it again, because only onTicketCodeSuccess makes it visible.
        if (state != 0) {
            ivTicketCode.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefundRateSuccess(TicketRateInfo info) {
        String content = ticketInfo.getLinenoName() + " " + ticketInfo.getTravelDate();
        // The callback dismisses the dialog whether or not the user confirmed; the refund request
        // is sent only on confirm.
        new TicketRefundDialog(this, content, info, (dialog, confirm) -> {
            if (confirm && mPresenter != null) {
                mPresenter.refundTicket(ticketInfo.getTradeNo());
            }
            dialog.dismiss();
        }).show();
    }

    @Override
    public void onRefundTicketSuccess(TicketRefundInfo info) {
        ToastUtil.showShort("退票成功");
        // After a refund the page closes instead of refreshing its own status.
        finish();
    }

    @Override
    public void onFailure(String message) {
        ToastUtil.showShort(message);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.showShort(message);
    }
}

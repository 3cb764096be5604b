/*
 * Lists the card kinds whose recharge or balance can be queried and sends each tap to a screen
 * chosen by the entry's card type code. Some routes go to an NFC swipe screen, one to a travel
 * recharge screen, and one to a taxi card screen. Whether NFC can be used decides between the
 * routes. Every intent delivered through onNewIntent, and an NFC launch intent seen in initData,
 * starts a card read through the inherited mXyCardHelper. Its results come back through the
 * XyCardOperateListener callbacks below. The list field is filled in initData and read by position
 * in onItemClick, so clicks are only valid after initData has run.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.logger.Logger;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.APPUtils;
import com.tordevia.xiangyangtravel.app.utils.app.IntentUtils;
import com.tordevia.xiangyangtravel.app.utils.nfc.NFCUtils;
import com.tordevia.xiangyangtravel.app.utils.nfc.XYCardHelper;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.nfc.NFCRechargeQueryEntity;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.nfc.WrapNfcInfo;
import com.tordevia.xiangyangtravel.mvp.ui.activity.base.BaseNFCActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.taxicard.TaxiCardActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.travelgo.TravelRechargeActivity;
import com.tordevia.xiangyangtravel.mvp.ui.adapter.nfc.NFCRechargeAdapter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 * desc  : 充值查询首页
 * </pre>
 */
public class NfcHomeQueryActivity extends BaseNFCActivity implements BaseQuickAdapter.OnItemClickListener, XYCardHelper.XyCardOperateListener {
    @BindView(R.id.rv_nfc_recharge_query)
    RecyclerView mRecyclerView;
    @BindView(R.id.title)
    TextView mTvTitle;
    @BindView(R.id.tv_title_back)
    TextView mTvTitleBack;
    @BindView(R.id.tv_title_more)
    TextView tvTitleMore;
    /**
     * Entries in display order; onItemClick looks up list.get(position), so this order must match
     * the order handed to the adapter.
     */
    List<NFCRechargeQueryEntity> list;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_nfc_recharge_query;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // If the activity was started by an NFC action, the launch intent is handled as if it
        // arrived through onNewIntent. This starts a card read at once. It runs before list is
        // built, and the read path does not touch list.
        if (NFCUtils.isNFCAction(getIntent())) {
            onNewIntent(getIntent());
        }
        mTvTitle.setText(getResources().getString(R.string.title_nfc_recharge_query));
        list = new ArrayList<>();
        // the bus card entry is built but not shown in the list
        NFCRechargeQueryEntity entity = new NFCRechargeQueryEntity();
        entity.setTitle(getString(R.string.nfc_recharge_query_title_bus_card));
        entity.setTitleBgResId(R.mipmap.rechargequery_pic_bg_orange);
        entity.setIcon(R.mipmap.rechargequery_pic_bus);
        // The codes 0, 1, 2 and 5 set here are the cases onItemClick switches on; a new entry
        // needs a matching case there or its tap is only logged.
        entity.setCardType(0);
        NFCRechargeQueryEntity entity2 = new NFCRechargeQueryEntity();
        entity2.setTitle(getString(R.string.nfc_recharge_query_title_tourism_card));
        entity2.setTitleBgResId(R.mipmap.rechargequery_pic_bg_blue);
        entity2.setIcon(R.mipmap.rechargequery_pic_tourism);
        entity2.setCardType(1);
        list.add(entity2);
        NFCRechargeQueryEntity entity3 = new NFCRechargeQueryEntity();
        entity3.setTitle(getString(R.string.nfc_recharge_query_title_taxi_driver_card));
        entity3.setTitleBgResId(R.mipmap.rechargequery_pic_bg_purple);
        entity3.setIcon(R.mipmap.picrechargequery_pic_taxi);
        entity3.setCardType(2);
        list.add(entity3);
        NFCRechargeQueryEntity entity4 = new NFCRechargeQueryEntity();
        entity4.setTitle(getString(R.string.nfc_recharge_query_title_student_card));
        entity4.setTitleBgResId(R.mipmap.rechargequery_pic_bg_orange);
        entity4.setIcon(R.mipmap.rechargequery_pic_student);
        entity4.setCardType(5);
        list.add(entity4);
        NFCRechargeAdapter adapter = new NFCRechargeAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        // The adapter is given list itself, so a click's position indexes the same order entity2,
        // entity3, entity4 were added.
        adapter.setNewData(list);
        adapter.setOnItemClickListener(this);
    }


    /**
     * Left empty: no dependency injection components are set up for this screen.
     */
    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {

    }

    @OnClick({R.id.tv_title_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_title_back) {
            this.finish();
        }
    }

    @Override
    public void commandResponseError(String message) {
        // Logs the failure text, then shows that same text to the user in an alert.
        Logger.e("====>>message:" + message);
        DialogUtils.showAlertDialog(this, message);
    }

    @Override
    public void getCardInfo(WrapNfcInfo wrapNfcInfo) {
        // Card data read from the tag is handed back to the helper to resolve the card type;
        // nothing else is done with it here.
        mXyCardHelper.resolveCardType(wrapNfcInfo);
    }

    @Override
    public void interruptionError(String message) {

    }

    @Override
    public void nfcError(int type, String errorMsg) {
        // NFC errors are only logged, so the user sees nothing when one occurs.
        Logger.e("====>>code:" + type + "-->message:" + errorMsg);
    }

    @Override
    public void onError(String err) {
        Logger.e("====>>onError:" + err);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Example: tapping the second row (position 1) reads entity3, type 2, and takes the taxi
        // driver card route.
        int cardType = list.get(position).getCardType();
        switch (cardType) {
            case 0:
                // Bus and student card queries need NFC; without it the user only gets an alert
                // and stays on this screen.
                if (APPUtils.isNFCAble(this)) {
                    goSwipeCardActivity("key_nfc_card_type_bus_card_query");
                } else {
                    DialogUtils.showAlertDialog(this, getString(R.string.nfc_recharge_query_alert_nfc_unable));
                }
                break;
            case 1:
                // The tourism card route opens its screen directly, with no NFC check.
                Intent intent = new Intent(this, TravelRechargeActivity.class);
                startActivity(intent);
                break;
            case 2:
                // Unlike the bus and student cases, a missing NFC capability here falls back to
                // TaxiCardActivity instead of an alert.
                if (APPUtils.isNFCAble(this)) {
                    goSwipeCardActivity("key_nfc_card_type_driver_card_query");
                } else {
                    IntentUtils.go(this, TaxiCardActivity.class);
                }
                break;
            case 5:
                if (APPUtils.isNFCAble(this)) {
                    goSwipeCardActivity("key_nfc_card_type_student_card_query");
                } else {
                    DialogUtils.showAlertDialog(this, getString(R.string.nfc_recharge_query_alert_nfc_unable));
                }
                break;
            default:
                // Reached only by a type code not handled above; it is logged and the tap does
                // nothing.
                Logger.e("====> ohh.. something is wrong");
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Each delivered intent starts another card read, with this activity receiving the
        // results.
        mXyCardHelper.getCardTypeInfo(this);
    }

    /**
     * Opens NfcSwipeActivity with the given query key stored under "key_nfc_card_type"; the
     * callers pass the bus, driver or student query key.
     */
    public void goSwipeCardActivity(String cardType) {
        Intent intent = new Intent(this, NfcSwipeActivity.class);
        intent.putExtra("key_nfc_card_type", cardType);
        startActivity(intent);
    }
}

/*
 * Builds a list screen with a recharge entry only when the device supports NFC, plus a query entry
 * that is always present, and routes taps by each entry's card type. For a logged-in user the
 * recharge entry opens NfcSwipeActivity for a tourism card query, falling back to
 * TravelGoQueryActivity if NFC is unavailable; a logged-out user goes to GatewayActivity. The
 * query entry always opens TravelGoQueryActivity. Incoming intents are handed to
 * mXyCardHelper.getTravelCardQuery with this activity as the XyCardOperateListener, so card data
 * comes back through getCardInfo and command errors through commandResponseError. The title-bar
 * "more" text opens TravelRecordListActivity, or the gateway when logged out.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.travelgo;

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
import com.tordevia.xiangyangtravel.app.utils.usermodelutils.LoginJudjeUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.nfc.NFCRechargeQueryEntity;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.nfc.WrapNfcInfo;
import com.tordevia.xiangyangtravel.mvp.ui.activity.base.BaseNFCActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.login.GatewayActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.NfcSwipeActivity;
import com.tordevia.xiangyangtravel.mvp.ui.adapter.nfc.NFCRechargeQueryAdapter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class TravelRechargeActivity extends BaseNFCActivity implements BaseQuickAdapter.OnItemClickListener,
        XYCardHelper.XyCardOperateListener {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_title_more)
    TextView tvTitleMore;
    @BindView(R.id.rv_travel_recharge)
    RecyclerView rvTravelRecharge;

    /**
     * This same list is handed to the adapter, and onItemClick indexes it by adapter position, so
     * it must stay in step with the adapter's data; it is null until initData runs.
     */
    List<NFCRechargeQueryEntity> list = null;


    /**
     * 打开旅游年卡相关业务界面
     */
    private void doTourismCardBusiness() {
        // NFC is checked again at tap time, so if it has become unavailable since the list was
        // built, the manual card-number form opens instead.
        if (APPUtils.isNFCAble(this)) {
            Intent intent = new Intent(this, NfcSwipeActivity.class);
            intent.putExtra("key_nfc_card_type", "key_nfc_card_type_tourism_card_query");
            startActivity(intent);
        } else {
            IntentUtils.go(this, TravelGoQueryActivity.class);
        }
    }


    @Override
    public void commandResponseError(String commandErrorDescription) {
        DialogUtils.showAlertDialog(this, commandErrorDescription);
    }

    @Override
    public void getCardInfo(WrapNfcInfo wNfcInfo) {
        mXyCardHelper.resolveCardInfo(wNfcInfo);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A launching intent that is already an NFC action is processed the same way as a later
        // one, by calling onNewIntent directly; this runs before the list is built.
        if (NFCUtils.isNFCAction(getIntent())) {
            onNewIntent(getIntent());
        }
        title.setText(getResources().getString(R.string.title_nfc_recharge_query));
        tvTitleMore.setText(getResources().getString(R.string.txt_recharge_record));
        list = new ArrayList<>();
        //设备支持NFC时才添加充值入口
        if (APPUtils.isNFCAble(this)) {
            NFCRechargeQueryEntity entity = new NFCRechargeQueryEntity();
            entity.setTitle(getString(R.string.nfc_recharge_travel_card));
            entity.setTitleBgResId(R.mipmap.icon_recharge_background_1);
            entity.setIcon(R.mipmap.icon_recharge_1);
            // Type 1 marks the recharge entry and 4 marks the query entry; onItemClick switches on
            // these values.
            entity.setCardType(1);
            entity.setTipValue(getResources().getString(R.string.txt_recharge_value));
            list.add(entity);
        }

        //始终添加查询入口
        NFCRechargeQueryEntity entity = new NFCRechargeQueryEntity();
        entity.setTitle(getString(R.string.nfc_recharge_travel_card_query));
        entity.setTitleBgResId(R.mipmap.icon_recharge_background_2);
        entity.setIcon(R.mipmap.icon_recharge_2);
        entity.setCardType(4);
        entity.setTipValue(getResources().getString(R.string.txt_query_value));
        list.add(entity);


        NFCRechargeQueryAdapter adapter = new NFCRechargeQueryAdapter();
        rvTravelRecharge.setLayoutManager(new LinearLayoutManager(this));
        rvTravelRecharge.setAdapter(adapter);
        // Once setNewData is called, the adapter shows the same list that onItemClick reads.
        adapter.setNewData(list);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_travel_recharge;
    }

    /**
     * No component is built, so no presenter is injected for this activity.
     */
    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {

    }

    /**
     * interruptionError, nfcError and onError are empty, so those failures show nothing; only
     * commandResponseError alerts the user.
     */
    @Override
    public void interruptionError(String interruptionErrorDescription) {

    }

    @Override
    public void nfcError(int nfcResultCode, String message) {

    }

    @Override
    public void onError(String desc) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent;
        // On a device without NFC the list is [query], so position 0 is type 4; with NFC it is
        // [recharge, query], so position 0 is type 1 and position 1 is type 4.
        NFCRechargeQueryEntity entity = list.get(position);

        switch (entity.getCardType()) {
            case 1:
                // The return is needed because intent is left unassigned on this path;
                // doTourismCardBusiness starts its own activity.
                if (LoginJudjeUtils.isLogin(this)) {
                    //已登录则进入旅游年卡业务
                    doTourismCardBusiness();
                    return;
                } else {
                    intent = new Intent(this, GatewayActivity.class);
                }
                break;
            case 4:
                intent = new Intent(getBaseContext(), TravelGoQueryActivity.class);
                break;
            default:
                // Any other card type is only logged, and no screen opens.
                Logger.e("====> ohh.. something is wrong");
                return;

        }
        startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //处理NFC Intent
        mXyCardHelper.getTravelCardQuery(this);
    }

    @OnClick({R.id.tv_title_back, R.id.tv_title_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_back:
                finish();
                break;
            case R.id.tv_title_more:
                // Login is checked at click time, so a logged-out user is sent to GatewayActivity
                // instead of the record list.
                startActivity(LoginJudjeUtils.isLogin(this)
                        ? new Intent(TravelRechargeActivity.this, TravelRecordListActivity.class)
                        : new Intent(TravelRechargeActivity.this, GatewayActivity.class));
                break;
        }
    }
}

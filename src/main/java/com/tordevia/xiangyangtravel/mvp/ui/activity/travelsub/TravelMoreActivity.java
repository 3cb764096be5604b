/*
 * Shows a grid of service tiles and opens the matching screen when one is tapped. initData sets up
 * the title bar, fills the list with three fixed tiles and asks the presenter for icon data.
 * getHomeIconInfos sorts the received icons by index and appends them to that same list, so the
 * fixed tiles always stay first. A tap is handled by switching on the tile's module string. Most
 * known modules go through onGreyLimit, which runs the navigation only when the user passes its
 * check. Unmatched modules fall back to the tile's jump URL, which opens in a web view or is
 * handed to another app.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.APPUtils;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.app.utils.usermodelutils.LoginJudjeUtils;
import com.tordevia.xiangyangtravel.di.component.DaggerHomePageComponent;
import com.tordevia.xiangyangtravel.di.module.HomePageModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.HomePagerBean;
import com.tordevia.xiangyangtravel.mvp.bean.entity.home.HomeIconInfo;
import com.tordevia.xiangyangtravel.mvp.contract.HomePageContract;
import com.tordevia.xiangyangtravel.mvp.presenter.HomePagePresenter;
import com.tordevia.xiangyangtravel.mvp.ui.activity.WebViewActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.login.GatewayActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.busadv.BusAdvActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.cardbid.CardBidListActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.carlease.CarLeaseActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.driveschool.DriveSchoolActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.lostfound.LostFoundActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.networkpoint.NetworkPointActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.oneway.OneWayTicketActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.repair.RepairHomeActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.ride.RideTicketActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.senile.SenileCardQueryActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.senile.SenileNFCSwipeActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.snapshot.SnapShotGuideActivity;
import com.tordevia.xiangyangtravel.mvp.ui.adapter.HomeSubItemAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * describe: 更多一级页面
 */
public class TravelMoreActivity extends BaseActivity<HomePagePresenter> implements HomePageContract.View {

    @BindView(R.id.tv_title_back)
    TextView tvTitleBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_title_more)
    TextView tvTitleMore;
    @BindView(R.id.rv_travel_more)
    RecyclerView rvTravelMore;
    /**
     * Created in initRecyclerView and later appended to by getHomeIconInfos, which then notifies
     * the adapter.
     */
    List<HomePagerBean> beans;
    HomeSubItemAdapter adapter;
    /**
     * 首页图标信息
     */
    List<HomeIconInfo> mIconInfos;

    private void initViews() {
        title.setText(getResources().getString(R.string.txt_title_more));
        tvTitleBack.setOnClickListener(view -> finish());
        // Hidden here, and no click handler is attached to it on this screen.
        tvTitleMore.setVisibility(View.GONE);
    }

    private void initRecyclerView() {
        beans = new ArrayList<>();
        beans.add(new HomePagerBean(R.mipmap.travel_function_icon_oneway, "电子单程票"));
        beans.add(new HomePagerBean(R.mipmap.travel_function_icon_photograph, "安全随手拍"));
        beans.add(new HomePagerBean(R.mipmap.travel_function_icon_lose, "失物招领"));
        // Five columns per row. For example, the three fixed tiles plus four server icons make
        // seven tiles, laid out in rows of five and two.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 5);
        rvTravelMore.setLayoutManager(layoutManager);
        adapter = new HomeSubItemAdapter(this, beans);
        rvTravelMore.setAdapter(adapter);

        // Only data.module decides the case: any tile whose module matches a label takes that
        // case, and only unmatched tiles reach the jump-URL fallback.
        adapter.setOnItemClickListener((view, position, data) -> {
            Intent intent;
            String url;
            LoginJudjeUtils.onGreyLimitListener listener;
            switch (data.module) {
                case "电子单程票":
                    // Login is checked at tap time without onGreyLimit, and a logged-out user is
                    // sent to GatewayActivity instead.
                    if (LoginJudjeUtils.isLogin(TravelMoreActivity.this)) {
                        intent = new Intent(TravelMoreActivity.this, OneWayTicketActivity.class);
                    } else {
                        intent = new Intent(TravelMoreActivity.this, GatewayActivity.class);
                    }
                    startActivity(intent);
                    break;
                case "乘车票":
                    if (LoginJudjeUtils.isLogin(TravelMoreActivity.this)) {
                        intent = new Intent(TravelMoreActivity.this, RideTicketActivity.class);
                    } else {
                        intent = new Intent(TravelMoreActivity.this, GatewayActivity.class);
                    }
                    startActivity(intent);
                    break;
                case "汽车租赁":
                    // The string passed to onGreyLimit is the key the check runs against, not a
                    // web address; it equals the case label in every case but one.
                    url = "汽车租赁";
                    listener = () -> {
                        Intent targetIntent = new Intent(TravelMoreActivity.this, CarLeaseActivity.class);
                        startActivity(targetIntent);
                    };
                    // startActivity runs only inside the listener, so a user who fails the check
                    // stays on this screen and sees a toast.
                    onGreyLimit(url, listener);
                    break;
                case "驾校业务":
                    url = "驾校业务";
                    listener = () -> {
                        Intent targetIntent = new Intent(TravelMoreActivity.this, DriveSchoolActivity.class);
                        startActivity(targetIntent);
                    };
                    onGreyLimit(url, listener);
                    break;
                case "广告服务":
                    url = "广告服务";
                    listener = () -> {
                        Intent targetIntent = new Intent(TravelMoreActivity.this, BusAdvActivity.class);
                        startActivity(targetIntent);
                    };
                    onGreyLimit(url, listener);
                    break;
                case "爱心卡认证":
                    url = "爱心卡认证";
                    listener = () -> {
                        Intent targetIntent;
                        // With NFC available, the swipe screen opens in its card-query mode
                        // through the extra; otherwise the plain query screen opens.
                        if (APPUtils.isNFCAble(this)) {
                            targetIntent = new Intent(TravelMoreActivity.this, SenileNFCSwipeActivity.class);
                            targetIntent.putExtra("key_nfc_card_type", "key_nfc_card_type_senile_card_query");
                        } else {
                            targetIntent = new Intent(TravelMoreActivity.this, SenileCardQueryActivity.class);
                        }
                        startActivity(targetIntent);
                    };
                    onGreyLimit(url, listener);
                    break;
                case "松鼠养车":
                    url = "松鼠养车";
                    listener = () -> {
                        Intent targetIntent = new Intent(TravelMoreActivity.this, RepairHomeActivity.class);
                        startActivity(targetIntent);
                    };
                    onGreyLimit(url, listener);
                    break;
                case "安全随手拍":
                    url = "安全随手拍";
                    listener = () -> {
                        Intent targetIntent = new Intent(TravelMoreActivity.this, SnapShotGuideActivity.class);
                        startActivity(targetIntent);
                    };
                    onGreyLimit(url, listener);
                    break;
                case "失物招领":
                    url = "失物招领";
                    listener = () -> {
                        Intent targetIntent = new Intent(TravelMoreActivity.this, LostFoundActivity.class);
                        startActivity(targetIntent);
                    };
                    onGreyLimit(url, listener);
                    break;
                case "网点查询":
                    url = "网点查询";
                    listener = () -> {
                        Intent targetIntent = new Intent(TravelMoreActivity.this, NetworkPointActivity.class);
                        startActivity(targetIntent);
                    };
                    onGreyLimit(url, listener);
                    break;
                case "优惠卡申办":
                    // This case checks a key that differs from its own case label.
                    url = "学生爱心卡";
                    listener = () -> {
                        Intent targetIntent;
                        // Login is checked only after the grey check passes, so a logged-out user
                        // who fails that check gets the grey toast, not the gateway screen.
                        if (LoginJudjeUtils.isLogin(TravelMoreActivity.this)) {
                            targetIntent = new Intent(TravelMoreActivity.this, CardBidListActivity.class);
                        } else {
                            targetIntent = new Intent(TravelMoreActivity.this, GatewayActivity.class);
                        }
                        startActivity(targetIntent);
                    };
                    onGreyLimit(url, listener);
                    break;
                case "抽奖功能":
                    AlertDialog.Builder builder = new AlertDialog.Builder(TravelMoreActivity.this);
                    View dialogView = LayoutInflater.from(TravelMoreActivity.this).inflate(R.layout.dialog_lottery_draw, null);
                    EditText text = dialogView.findViewById(R.id.et_lottery_url);
                    Button button = dialogView.findViewById(R.id.btn_submit);
                    // Prefills an editable address from the backend.url system property, or a
                    // built-in default, followed by the lottery path.
                    text.setText(System.getProperty("backend.url", "http://192.168.0.113:8080") + "/#/lottery?type=Android");
                    // 设置窗体视图根布局
                    builder.setView(dialogView);
                    builder.create().show();
                    // The text is read when the button is pressed, so any edit made in the dialog
                    // is what opens in WebViewActivity.
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(TravelMoreActivity.this, WebViewActivity.class);
                            intent.putExtra("URL", text.getText().toString());
                            startActivity(intent);
                        }
                    });

                    break;
                default:
                    // Tiles matching no case use their jump URL instead.
                    url = data.jumplUrl;
                    // TextUtils.isEmpty covers both null and empty, so a tile without a URL only
                    // shows a toast.
                    if (TextUtils.isEmpty(url)) {
                        ToastUtil.showShort("暂未开放");
                        return;
                    }
                    if (url.contains("http")) {
                        Intent targetIntent = new Intent(TravelMoreActivity.this, WebViewActivity.class);
                        targetIntent.putExtra("URL", url);
                        startActivity(targetIntent);
                    } else {
                        checkIsInstall(TravelMoreActivity.this, url);
                    }
                    break;
            }
        });
    }

    /**
     * Runs listener.onNotLimitNext only when LoginJudjeUtils.isUnGreyUser accepts this activity
     * and key s. Otherwise it shows the grey-user hint toast and does nothing else.
     */
    private void onGreyLimit(String s, LoginJudjeUtils.onGreyLimitListener listener) {
        if (LoginJudjeUtils.isUnGreyUser(TravelMoreActivity.this, s)) {
            listener.onNotLimitNext();
            return;
        }
        ToastUtil.showShort(getResources().getString(R.string.user_grey_hint));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the page component from the app component and a module bound to this view, then
        // injects this activity's members.
        DaggerHomePageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .homePageModule(new HomePageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns only the layout id; the views are configured later, in initData.
        return R.layout.activity_travel_more;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
        initRecyclerView();
        // With no presenter, no icon request is made and the grid keeps just its three fixed
        // tiles.
        if (mPresenter != null) {
            mPresenter.getIconInfo();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.showShort(message);
    }

    /**
     * 跳转到支付宝
     */
    public static void checkIsInstall(Context context, String url) {
        // Opens url as the data of an intent, but only when the package named here is installed.
        // NEW_TASK is set because context need not be an activity. If the package is absent, a
        // toast says so.
        if (APPUtils.isAvilible("com.eg.android.AlipayGphone", context)) {
            Intent intent = new Intent();
            intent.setData(Uri.parse(url));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "未安装支付宝", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 返回所有首页图标的业务信息
     */
    @Override
    public void getHomeIconInfos(List<HomeIconInfo> icons) {
        // An empty list leaves the grid unchanged. A non-empty list is appended on each call and
        // never replaces earlier tiles. beans and adapter must already exist, so initRecyclerView
        // has to run first.
        if (!icons.isEmpty()) {
            mIconInfos = icons;
            // Sorts ascending by getIndex, so indices 3, 1, 2 become 1, 2, 3. Equal indices keep
            // their relative order because Collections.sort is stable.
            Collections.sort(mIconInfos, (o1, o2) -> {
                if (o1.getIndex() > o2.getIndex()) {
                    return 1;
                } else if (o1.getIndex() == o2.getIndex()) {
                    return 0;
                } else {
                    return -1;
                }
            });
            // Appended after the three fixed tiles. For example, sorted icons A(1) and B(2) take
            // grid positions 3 and 4.
            for (HomeIconInfo homeIconInfo : mIconInfos) {
                beans.add(new HomePagerBean(homeIconInfo.getIconUrl(), homeIconInfo.getBusinessName(), homeIconInfo.getJumplUrl(), 1));
            }
            adapter.notifyDataSetChanged();
        }
    }
}

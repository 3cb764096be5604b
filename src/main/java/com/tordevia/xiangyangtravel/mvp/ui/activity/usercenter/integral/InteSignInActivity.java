/*
 * Runs the points sign-in screen. Dagger injects the presenter, then initData sets up two lists
 * and asks the presenter for the home data. That callback fills in the balance, the check-in
 * button, the daily task list and a seven-column sign-in strip. The balance is kept in
 * totalIntegralAmout, which three callbacks write: the home data, onGetIntegral (requested on
 * every onResume and also saved through SPManager) and onSignInView, which adds the points just
 * earned. Header clicks open the record, redeem or rule screens or start a sign-in, and the record
 * screen receives the current balance.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.integral;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.app.constants.SPManager;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.di.component.user.DaggerIntegralComponent;
import com.tordevia.xiangyangtravel.di.module.user.UserIntegralModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral.IntegralDayEntity;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral.IntegralHomeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral.IntegralSignInfo;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.UserIntegralContract;
import com.tordevia.xiangyangtravel.mvp.presenter.user.integral.InteCheckInPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.adapter.integral.IntegralHomeAdapter;
import com.tordevia.xiangyangtravel.mvp.ui.adapter.integral.IntegralSignAdapter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.recyclerview.RecyclerViewSpacesItemDecoration;

import java.util.HashMap;
import java.util.List;

public class InteSignInActivity extends BaseActivity<InteCheckInPresenter> implements UserIntegralContract.InteCheckInView {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_user_integral)
    TextView tvUserIntegral;
    @BindView(R.id.rv_sign_rule)
    RecyclerView rvSignRule;
    @BindView(R.id.btn_checkin)
    Button btnCheckin;
    @BindView(R.id.rv_today_integral)
    RecyclerView rvTodayIntegral;

    /**
     * Created lazily on the first showLoading and reused after that, so the same dialog is both
     * shown and dismissed.
     */
    CommonProgressDialog mProgressDialog;

    IntegralSignAdapter signAdapter;
    IntegralHomeAdapter homeAdapter;
    /**
     * Holds the list from the latest home or sign-in response; its entries are marked as signed in
     * place before being handed to signAdapter.
     */
    List<IntegralDayEntity> signLists;

    /**
     * Balance shown on screen and passed to the record screen. It is 0 until a callback arrives,
     * so tapping the record item before any response passes 0.
     */
    private long totalIntegralAmout;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The module receives this activity as the view, and inject sets mPresenter. The calls
        // below still guard against a null presenter.
        DaggerIntegralComponent
                .builder()
                .appComponent(appComponent)
                .userIntegralModule(new UserIntegralModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_integral_check_in;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText(getResources().getString(R.string.txt_integral_check));
        // The adapters must exist before signInHome, because onIntegralHomeView calls setNewData
        // on both of them.
        initRecyclerView();
        if (null != mPresenter) mPresenter.signInHome();
    }

    //初始化recycleview
    private void initRecyclerView(){
        //重置布局-7天1行
        GridLayoutManager manager = new GridLayoutManager(InteSignInActivity.this, 7);
        // Seven columns put one week per row: seven entries fill one row, and a fourteenth would
        // wrap to a second row.
        rvSignRule.setLayoutManager(manager);
        // Both adapters start with null data and are filled only by the presenter callbacks.
        signAdapter = new IntegralSignAdapter(this,null);
        rvSignRule.setAdapter(signAdapter);
        // The spacing reaches RecyclerViewSpacesItemDecoration through these string keys, so each
        // key must match what that class reads.
        HashMap<String, Integer> decoratorMap = new HashMap<>();
        //左右间距
        decoratorMap.put("left_decoration", getResources().getDimensionPixelSize(R.dimen.qb_px_5));
        decoratorMap.put("right_decoration", getResources().getDimensionPixelSize(R.dimen.qb_px_5));

        rvSignRule.addItemDecoration(new RecyclerViewSpacesItemDecoration(decoratorMap));

        LinearLayoutManager manager1 = new LinearLayoutManager(InteSignInActivity.this);
        rvTodayIntegral.setLayoutManager(manager1);
        homeAdapter = new IntegralHomeAdapter(null);
        rvTodayIntegral.setAdapter(homeAdapter);
        rvTodayIntegral.addItemDecoration(getRecyclerViewDivider(R.drawable.inset_recyclerview_divider));
    }

    /**
     * Builds a vertical divider that draws the given drawable between rows of a vertical list.
     */
    public RecyclerView.ItemDecoration getRecyclerViewDivider(int res) {
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(InteSignInActivity.this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(res));
        return dividerItemDecoration;
    }

    /**
     * Branches that open another screen break out to the shared startActivity, while back and
     * sign-in return early. Because every other path returns, intent is always assigned when
     * startActivity runs.
     */
    @OnClick({R.id.tv_title_back, R.id.layout_integral_record, R.id.layout_integral_redeem, R.id.tv_checkin_rule,R.id.btn_checkin})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_title_back:
                finish();
                return;
            case R.id.layout_integral_record:
                intent = new Intent(this, InteRecordListActivity.class);
                // Passed as a long under this key, so the receiving screen must read it as a long.
                intent.putExtra("INTENT_INT_FLAG",totalIntegralAmout);
                break;
            case R.id.layout_integral_redeem:
                intent = new Intent(this, InteRedeemActivity.class);
                break;

            case R.id.tv_checkin_rule:
                intent = new Intent(this, InteSignRuleActivity.class);
                break;
            case R.id.btn_checkin:
                // No local state changes here; the button is disabled only when the result comes
                // back in onSignInView.
                if (mPresenter != null) mPresenter.signIn();
                return;
            default:
                return;
        }
        startActivity(intent);
    }



    @Override
    public void showLoading() {
        if (mProgressDialog == null) {
            mProgressDialog = new CommonProgressDialog(this);
        }
        mProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        // Safe to call before showLoading has ever run, since the dialog may still be null.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showShort(message);
    }

    @Override
    public void onIntegralHomeView(IntegralHomeInfo integralHomeInfo) {
        // A null response is ignored, and the screen keeps whatever it showed before.
        if (integralHomeInfo != null) {
            //获取可用积分
            totalIntegralAmout = integralHomeInfo.getIntegralBalance();
            tvUserIntegral.setText(String.valueOf(totalIntegralAmout));

            //今日是否已经签到
            boolean isSign = integralHomeInfo.getIsSign() == 1 ? true : false;
            //签到天数
            int signInCount = integralHomeInfo.getSignInCount();
            // isSign is true only when getIsSign() returns exactly 1. Any other value leaves the
            // button as it was, and this method never re-enables it.
            if (isSign) {
                //已签到状态
                btnCheckin.setEnabled(false);
                btnCheckin.setTextColor(getResources().getColor(R.color.color_1F6DF7));
                // The day count fills the format string, so a count of 3 shows that string with 3
                // inserted.
                btnCheckin.setText(String.format(getResources().getString(R.string.txt_sign_day), signInCount));

            }

            //每日任务
            homeAdapter.setNewData(integralHomeInfo.getIntegralTaskList());
            homeAdapter.notifyDataSetChanged();

            signLists = integralHomeInfo.getSignInInfoList();
            //设置已签状态
            for (int i = 0; i < signLists.size(); i++) {
                // Marks the first signInCount entries. A count of 3 on seven entries marks indices
                // 0 to 2, 0 marks none, and a count above the list size marks all of them. Entries
                // past the count are left untouched.
                if (i < signInCount) {
                    signLists.get(i).setSign(true);
                }
            }
            signAdapter.setNewData(signLists);
            signAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches the balance on every return to the screen, so a change made elsewhere, such as
        // a redemption, shows up here.
        if (null != mPresenter) mPresenter.getIntegral();
    }

    @Override
    public void onGetIntegral(long integral) {
        // Stores the fetched balance through SPManager as well as in the field and on the label.
        SPManager.getInstance().saveUserIntegral(InteSignInActivity.this, integral);
        totalIntegralAmout = integral;
        tvUserIntegral.setText(String.valueOf(integral));
    }

    @Override
    public void onSignInView(IntegralSignInfo integralSignInfo) {
        if (integralSignInfo != null){
            //总积分=之前的积分+这次积分
            totalIntegralAmout = totalIntegralAmout + integralSignInfo.getIntegral();
            tvUserIntegral.setText(String.valueOf(totalIntegralAmout));
            //签到后同步更新缓存用户的积分
            User user = UserCacheImpl.getInstance().getUser(InteSignInActivity.this);
            if (user != null){
                // Sets the new balance on the User object returned by the cache; when no user is
                // cached, this step is skipped.
                user.setIntegralBalance(totalIntegralAmout);
            }

            int signInCount = integralSignInfo.getSignInCount();
            btnCheckin.setEnabled(false);
            btnCheckin.setTextColor(getResources().getColor(R.color.color_1F6DF7));
            btnCheckin.setText(String.format(getResources().getString(R.string.txt_sign_day),signInCount));

            // Replaces the list with the one from the sign-in response and marks it using the new
            // count, the same way onIntegralHomeView does.
            signLists = integralSignInfo.getSignInInfoList();
            //设置已签状态
            for (int i = 0; i < signLists.size(); i++) {
                if (i < signInCount) {
                    signLists.get(i).setSign(true);
                }
            }
            signAdapter.setNewData(signLists);
            signAdapter.notifyDataSetChanged();
        }

    }
}

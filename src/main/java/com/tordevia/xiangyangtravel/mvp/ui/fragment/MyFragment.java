/*
 * Drives the personal center screen: it fills the header from the cached user, asks the presenter
 * for unread messages, balance and user info, and routes each tapped row to its screen. Data flows
 * in two ways: the MyContract.View callbacks return presenter results, and EventBus subscribers
 * react to tagged posts from elsewhere, either resetting the header or refreshing it. initData
 * registers this fragment with EventBus and onDestroy unregisters it, so the subscribers only fire
 * between those calls. Sharing runs as a chain: mPresenter.shareAPP, then onShareView stores the
 * share fields and opens the dialog, then a dialog choice calls ShareUtils, and
 * platformActionListener reports the result back to the presenter.
 */
package com.tordevia.xiangyangtravel.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.Preconditions;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.app.utils.ButtonRepeatUtils;
import com.tordevia.xiangyangtravel.app.utils.GlideImageLoader;
import com.tordevia.xiangyangtravel.app.utils.MoneyToTxt;
import com.tordevia.xiangyangtravel.app.utils.share.ShareUtils;
import com.tordevia.xiangyangtravel.app.utils.ui.ShortcutBadgerUtils;
import com.tordevia.xiangyangtravel.app.utils.ui.StatusBarUtils;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.app.utils.usermodelutils.LoginJudjeUtils;
import com.tordevia.xiangyangtravel.di.component.DaggerMyComponent;
import com.tordevia.xiangyangtravel.di.module.MyModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.home.MessageListInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.APPShareInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.MyContract;
import com.tordevia.xiangyangtravel.mvp.presenter.user.MyPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.activity.WebViewActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.login.GatewayActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.oneway.OneWayRedeemActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.AboutUsActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.UserCouponActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.UserDetailsActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.address.AddressManagerActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.balance.AccountListActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.balance.OnlineAccountActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.integral.InteSignInActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.invoice.InvoiceHomeActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.setting.SttingActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.toolsbox.ToolsBoxActivity;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.ShareDiaog;

import java.util.HashMap;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 个人中心
 */
public class MyFragment extends BaseFragment<MyPresenter> implements MyContract.View {
    /**
     * Created lazily by showLoading on first use and then reused; hideLoading only dismisses it if
     * it was ever created, so hiding before showing does nothing.
     */
    CommonProgressDialog mProgressDialog;
    private View rootView;
    /**
     * The four share_* fields hold the values from the most recent APPShareInfo passed to
     * onShareView, and shareClickListener reads them when a share target is tapped, so they must
     * be set before the dialog opens.
     */
    private String share_url;
    private String share_title;
    private String share_img;
    private String share_desc;
    @BindView(R.id.ll_my_message)
    public RelativeLayout llMyMessage;
    @BindView(R.id.iv_read_unread_icon)
    public TextView ivReadUnread;
    @BindView(R.id.view)
    public View view;
    @BindView(R.id.iv_user_icon)
    public ImageView ivUserIcon;
    @BindView(R.id.iv_user_details)
    public ImageView ivUserDetails;
    @BindView(R.id.tv_user_name)
    public TextView tvUserName;
    @BindView(R.id.tv_user_phone)
    public TextView tvUserPhone;
    @BindView(R.id.ll_about_us)
    public TextView llAboutUs;
    @BindView(R.id.tv_user_balance)
    public TextView tvUserBalance;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.ll_help_info)
    public TextView llHelpInfo;
    @BindView(R.id.tv_title_more)
    public TextView fontSize;
    @BindView(R.id.tv_xy_account)
    public TextView tvXyAccount;
    @BindView(R.id.ll_tools)
    LinearLayout llTools;
    @BindView(R.id.ll_user_detail)
    LinearLayout ll_user_detail;
    @BindView(R.id.tv_user_integral)
    TextView tvIntegral;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    /**
     * Set by getMessageListSuccess to match whether the unread indicator is visible.
     */
    private boolean readUnread = false;

    /**
     * setUserVisibleHint uses this flag so that the first visible callback only clears it and each
     * later one triggers a refresh.
     */
    private boolean isFirstVisible = true;   //标识是否第一次显示

    /**
     * Shared by every click branch and by the grey-list lambdas; whichever branch ran last decides
     * what the final startActivity launches.
     */
    private Intent intent;

    /**
     * Takes no arguments and puts nothing in the fragment's arguments bundle.
     */
    public static MyFragment newInstance() {
        MyFragment fragment = new MyFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component from the app component and a MyModule bound to this view,
        // then injects this fragment; this is how mPresenter gets filled, though later code still
        // guards most presenter calls against null.
        DaggerMyComponent
                .builder()
                .appComponent(appComponent)
                .myModule(new MyModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with attachToRoot false and returns the view, leaving the caller to attach it;
        // the reference is also kept in rootView.
        rootView = inflater.inflate(R.layout.fragment_my_center, container, false);
        return rootView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtils.adaptionFakeStatusBar(getActivity(), view);
        title.setText("");
        // Registers for the @Subscriber methods below; this must be paired with the unregister in
        // onDestroy, or the bus keeps a reference to a destroyed fragment.
        EventBus.getDefault().register(this);
        // Reads the user from the local cache rather than the network; a null result leaves the
        // header in its logged-out form with the name cleared.
        User userInfo = UserCacheImpl.getInstance().getUser(getActivity());
        if (userInfo != null) {
            if (!TextUtils.isEmpty(userInfo.getHeadPic())) {
                // An empty head picture URL skips loading, so whatever image the layout already
                // shows stays in place.
                GlideImageLoader.loadImage(getActivity(), userInfo.getHeadPic(), ivUserIcon, R.mipmap.personalcenter_top_pic_head_bg);
            }
            if (!TextUtils.isEmpty(userInfo.getNickName())) {
                tvUserName.setText(userInfo.getNickName());
            }
            if (!TextUtils.isEmpty(userInfo.getPhone())) {
                // Masks the middle of the phone number by keeping the first three characters and
                // everything from index 7 on, e.g. 13812345678 becomes 138****5678; the number
                // must have at least seven characters for both substring calls to succeed.
                String phone = userInfo.getPhone();
                StringBuilder sb = new StringBuilder();
                sb.append(phone.substring(0, 3));
                sb.append("****");
                sb.append(phone.substring(7, phone.length()));
                tvUserPhone.setText(sb.toString());
            }
            // Only user type 1 makes the tools row visible; for any other type its visibility is
            // left as the layout set it.
            if (userInfo.getUserType() == 1) {
                llTools.setVisibility(View.VISIBLE);
            }

            // A positive coupon count is shown in the highlight color; zero or a negative count
            // clears the text and switches to the grey color.
            int coupons = userInfo.getCoupons();
            if (coupons > 0) {
                tvCoupon.setText("" + coupons + "");
                tvCoupon.setTextColor(getResources().getColor(R.color.color_e54c4c));
            } else {
                tvCoupon.setText("");
                tvCoupon.setTextColor(getResources().getColor(R.color.color_999999));
            }
        } else {
            tvUserName.setText("");
        }
    }

    /**
     * Accepts any data and does nothing with it.
     */
    public void setData(Object data) {

    }

    /**
     * 判断用户是否在灰度名单
     */
    private void onGreyLimit(String key, LoginJudjeUtils.onGreyLimitListener listener) {
        // Runs the continuation only when LoginJudjeUtils reports the user is not grey-listed for
        // the key; otherwise it shows the grey-list hint and the listener never runs, so that
        // screen is never opened.
        if (LoginJudjeUtils.isUnGreyUser(getActivity(), key)) {
            listener.onNotLimitNext();
        } else {
            ToastUtil.showShort(getResources().getString(R.string.user_grey_hint));
        }
    }

    /**
     * Each branch first debounces by its own view id, then picks the target intent, usually
     * sending logged-out users to GatewayActivity. Branches that go through onGreyLimit start the
     * activity inside the callback and return early, so the shared startActivity at the end never
     * fires for them.
     */
    @OnClick({R.id.tv_title_more, R.id.ll_user_detail, R.id.ll_my_message, R.id.ll_my_detail, R.id.ll_user_balance,
            R.id.ll_address_manager, R.id.ll_elect_invoice, R.id.ll_help_info, R.id.ll_about_us, R.id.ll_integral_check, R.id.ll_tools
            , R.id.ll_elect_redeem, R.id.ll_share, R.id.layout_coupon})
    public void click(View v) {
        if (v.getId() == R.id.tv_title_more) {//设置
            if (ButtonRepeatUtils.isFastDoubleClick(R.id.tv_title_more)) {
                return;
            }
            if (LoginJudjeUtils.isLogin(getActivity())) {
                intent = new Intent(getActivity(), SttingActivity.class);
            } else {
                intent = new Intent(getActivity(), GatewayActivity.class);
            }
        } else if (v.getId() == R.id.ll_user_detail) {//用户详情
            if (ButtonRepeatUtils.isFastDoubleClick(R.id.ll_user_detail)) {
                return;
            }
            if (LoginJudjeUtils.isLogin(getActivity())) {
                intent = new Intent(getActivity(), UserDetailsActivity.class);
            } else {
                intent = new Intent(getActivity(), GatewayActivity.class);
            }
        } else if (v.getId() == R.id.ll_my_message) {//我的消息
            if (ButtonRepeatUtils.isFastDoubleClick(R.id.ll_my_message)) {
                return;
            }
            if (LoginJudjeUtils.isLogin(getActivity())) {
                intent = new Intent(getActivity(), WebViewActivity.class);
                // The page URL comes from the system property backend.url, with a built-in base
                // address as fallback, plus the hash route for the message page; the same pattern
                // is used for the help page below.
                intent.putExtra("URL", System.getProperty("backend.url", "https://h5.example:8443") + "/viewPageModule/jumpIndex/#/mynewmessage?type=Android");
                intent.putExtra("TITLE", new String());

            } else {
                intent = new Intent(getActivity(), GatewayActivity.class);
            }

        } else if (v.getId() == R.id.ll_integral_check) {//积分签到

            if (ButtonRepeatUtils.isFastDoubleClick(R.id.ll_integral_check)) {
                return;
            }

            // Within the grey-list callback, a logged-in user whose integral freeze status is "1"
            // only gets a toast and returns without starting any activity.
            onGreyLimit("", () -> {
                if (LoginJudjeUtils.isLogin(getActivity())) {
                    User user = UserCacheImpl.getInstance().getUser(getActivity());
                    // Comparing from the literal side means a null freeze status counts as not
                    // frozen.
                    if ("1".equals(user.getIntegralFreezeStatus())) {
                        ToastUtil.showCenterShort(getActivity(), "用户积分模块已冻结");
                        return;
                    }
                    intent = new Intent(getActivity(), InteSignInActivity.class);
                } else {
                    intent = new Intent(getActivity(), GatewayActivity.class);
                }
                startActivity(intent);
            });
            return;

        } else if (v.getId() == R.id.layout_coupon) {//优惠券

            if (ButtonRepeatUtils.isFastDoubleClick(R.id.layout_coupon)) {
                return;
            }

            onGreyLimit("", () -> {
                if (LoginJudjeUtils.isLogin(getActivity())) {
                    intent = new Intent(getActivity(), UserCouponActivity.class);
                } else {
                    intent = new Intent(getActivity(), GatewayActivity.class);
                }
                startActivity(intent);
            });
            return;
        } else if (v.getId() == R.id.ll_elect_redeem) {//电子兑换码

            if (ButtonRepeatUtils.isFastDoubleClick(R.id.ll_elect_redeem)) {
                return;
            }
            if (LoginJudjeUtils.isLogin(getActivity())) {
                intent = new Intent(getActivity(), OneWayRedeemActivity.class);
            } else {
                intent = new Intent(getActivity(), GatewayActivity.class);
            }

        } else if (v.getId() == R.id.ll_elect_invoice) {//电子发票
            if (ButtonRepeatUtils.isFastDoubleClick(R.id.ll_elect_invoice)) {
                return;
            }
            onGreyLimit("", () -> {
                if (LoginJudjeUtils.isLogin(getActivity())) {
                    intent = new Intent(getActivity(), InvoiceHomeActivity.class);
                } else {
                    intent = new Intent(getActivity(), GatewayActivity.class);
                }
                startActivity(intent);
            });
            return;

        } else if (v.getId() == R.id.ll_address_manager) {//地址管理
            if (ButtonRepeatUtils.isFastDoubleClick(R.id.ll_address_manager)) {
                return;
            }
            if (LoginJudjeUtils.isLogin(getActivity())) {
                intent = new Intent(getActivity(), AddressManagerActivity.class);
                // Passes an int flag of 1 to the address manager.
                intent.putExtra("INTENT_INT_FLAG", 1);
            } else {
                intent = new Intent(getActivity(), GatewayActivity.class);

            }

        } else if (v.getId() == R.id.ll_help_info) {//帮助
            if (ButtonRepeatUtils.isFastDoubleClick(R.id.ll_help_info)) {
                return;
            }
            intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("URL", System.getProperty("backend.url", "https://h5.example:8443") + "/viewPageModule/jumpIndex/#/myhelplist?type=Android");
            intent.putExtra("TITLE", new String());

        } else if (v.getId() == R.id.ll_about_us) {//关于我们
            if (ButtonRepeatUtils.isFastDoubleClick(R.id.ll_about_us)) {
                return;
            }
            intent = new Intent(getActivity(), AboutUsActivity.class);

        } else if (v.getId() == R.id.ll_user_balance) {//余额

            if (ButtonRepeatUtils.isFastDoubleClick(R.id.ll_user_balance)) {
                return;
            }

            onGreyLimit("", () -> {
                if (LoginJudjeUtils.isLogin(getActivity())) {
                    intent = new Intent(getActivity(), OnlineAccountActivity.class);
                } else {
                    intent = new Intent(getActivity(), GatewayActivity.class);
                }
                startActivity(intent);
            });
            return;

        } else if (v.getId() == R.id.ll_my_detail) {//明细
            // Unlike the other branches, this one checks login before the debounce, so taps from a
            // logged-out user are never debounced here.
            if (LoginJudjeUtils.isLogin(getActivity())) {
                if (ButtonRepeatUtils.isFastDoubleClick(R.id.ll_my_detail)) {
                    return;
                }
                intent = new Intent(getActivity(), AccountListActivity.class);
                // Passes a boolean flag of false to the account list.
                intent.putExtra("INTENT_BOOLEAN_FLAG", false);

            } else {
                intent = new Intent(getActivity(), GatewayActivity.class);

            }

        } else if (v.getId() == R.id.ll_tools) {//工具箱
            if (ButtonRepeatUtils.isFastDoubleClick(R.id.ll_tools)) {
                return;
            }
            // Opens the tools box without a login check; the row itself is only made visible for
            // user type 1.
            intent = new Intent(getActivity(), ToolsBoxActivity.class);
        } else if (v.getId() == R.id.ll_share) {//分享
            if (ButtonRepeatUtils.isFastDoubleClick(R.id.ll_share)) {
                return;
            }
            // A logged-in share tap starts no activity here: it asks the presenter for share data
            // and returns, and the dialog appears later through onShareView. If mPresenter is
            // null, the tap does nothing.
            if (LoginJudjeUtils.isLogin(getActivity())) {
                if (mPresenter != null) {
                    mPresenter.shareAPP();
                }
                return;
            } else {
                intent = new Intent(getActivity(), GatewayActivity.class);
            }
        }
        // Single launch point for every branch that set intent and did not return early.
        startActivity(intent);
    }

    @Override
    public void getMessageListSuccess(MessageListInfo listInfo) {
        if (listInfo != null) {
            // The unread size is compared as a string, so only exactly "0" hides the indicator;
            // any other value, including null, shows it.
            if ("0".equals(listInfo.getUnReadSize())) {
                ivReadUnread.setVisibility(View.GONE);
                readUnread = false;
                // Clearing uses the application context, so the launcher badge is removed whenever
                // the unread count reaches zero.
                ShortcutBadgerUtils.getInstance(getActivity().getApplicationContext()).removeAllShortcutBadger();
            } else {
                ivReadUnread.setVisibility(View.VISIBLE);
                readUnread = true;
            }
        } else {
            // A null result is treated the same as zero unread: the indicator is hidden and the
            // launcher badges are cleared.
            ivReadUnread.setVisibility(View.GONE);
            readUnread = false;
            ShortcutBadgerUtils.getInstance(getActivity().getApplicationContext()).removeAllShortcutBadger();
        }
    }

    @Override
    public void getMessageListFail() {
        // On failure the indicator is hidden, but readUnread and the launcher badges are left
        // unchanged.
        ivReadUnread.setVisibility(View.GONE);
    }

    @Override
    public void getAccountBalanceSuccess(int balance) {
        // The balance arrives as an int and MoneyToTxt.parseAmount formats it for display.
        tvUserBalance.setText(MoneyToTxt.parseAmount(balance) + "");
    }

    @Override
    public void getAccountBalanceFail(String msg) {
    }

    @Override
    public void showLoading() {
        if (mProgressDialog == null) {
            mProgressDialog = new CommonProgressDialog(getActivity());
        }
        mProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    public void launchActivity(Intent intent) {
        // A null intent throws here; the start itself is delegated to ArmsUtils.
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Both this hook and onResume issue the same three presenter requests, but here the first
        // visible callback is skipped. Later ones refresh only when a cached user exists and the
        // presenter is present.
        if (isVisibleToUser) {
            if (isFirstVisible) {    //第一次可见时只清除标记
                isFirstVisible = false;
            } else {                //之后每次可见时刷新数据
                User userInfo = UserCacheImpl.getInstance().getUser(getActivity());
                if (userInfo != null) {
                    if (mPresenter != null) {
                        mPresenter.getMessage();
                        mPresenter.getAccountBalance();
                        mPresenter.getUserInfo();
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes messages, balance and user info on every resume, but only while a cached user
        // exists; a logged-out user triggers no requests.
        User user = UserCacheImpl.getInstance().getUser(getActivity());
        if (user != null) {
            if (mPresenter != null) {
                mPresenter.getMessage();
                mPresenter.getAccountBalance();
                mPresenter.getUserInfo();
            }
        }
    }

    /**
     * The string payload is ignored; any post with this tag re-queries the message list, whose
     * result comes back through getMessageListSuccess or getMessageListFail.
     */
    @Subscriber(tag = "unread_messages")
    private void unRead(String mes) {
        mPresenter.getMessage();
    }

    /**
     * Any post with this tag re-queries the balance, whose result comes back through
     * getAccountBalanceSuccess; the payload is ignored.
     */
    @Subscriber(tag = "personal_center_account_balance")
    private void updateAmount(String mes) {
        mPresenter.getAccountBalance();
    }

    /**
     * Resets the header to its logged-out look: it reloads the default head image, clears the
     * name, phone, balance, integral and coupon texts, and hides the unread indicator and the
     * tools row. The cached user is not touched here.
     */
    @Subscriber(tag = "log_out")
    private void outLogin(String mes) {

        //头像
        Glide.with(this).load(R.mipmap.personalcenter_top_pic_head_bg).into(ivUserIcon);
        //默认头像
        GlideImageLoader.loadImage(getActivity(), "", ivUserIcon, R.mipmap.personalcenter_top_pic_head_bg);
        //用户名称
        tvUserName.setText("");
        //用户电话
        tvUserPhone.setText("");
        //未读消息
        ivReadUnread.setVisibility(View.GONE);
        //余额
        tvUserBalance.setText("");
        //积分
        tvIntegral.setText("");
        //工具箱
        llTools.setVisibility(View.GONE);

        //优惠卷
        tvCoupon.setText("");

    }

    /**
     * Performs the same reset as outLogin, except that the default head image is loaded only
     * through GlideImageLoader.
     */
    @Subscriber(tag = "black_list_or_token")
    private void update(String mes) {

        //默认头像
        GlideImageLoader.loadImage(getActivity(), "", ivUserIcon, R.mipmap.personalcenter_top_pic_head_bg);
        //用户名称
        tvUserName.setText("");
        //用户电话
        tvUserPhone.setText("");
        //未读消息
        ivReadUnread.setVisibility(View.GONE);
        //余额
        tvUserBalance.setText("");
        //积分
        tvIntegral.setText("");
        //工具箱
        llTools.setVisibility(View.GONE);

        //优惠卷
        tvCoupon.setText("");

    }

    /**
     * Refreshes the header from the posted User. Unlike initData, it also sets balance and
     * integral, and it clears the name when the nickname is empty. An empty head picture still
     * keeps the old image, and a user type other than 1 does not hide an already visible tools
     * row.
     */
    @Subscriber(tag = "updatePersonalInformation")
    private void updateUserWithTag(User user) {
        if (!TextUtils.isEmpty(user.getHeadPic())) {
            GlideImageLoader.loadImage(getActivity(), user.getHeadPic(), ivUserIcon, R.mipmap.personalcenter_top_pic_head_bg);
        }
        if (!TextUtils.isEmpty(user.getNickName())) {
            tvUserName.setText(user.getNickName());
        } else {
            tvUserName.setText("");
        }
        if (!TextUtils.isEmpty(user.getPhone())) {
            // Uses the same masking as initData, with the same seven-character minimum.
            String phone = user.getPhone();
            StringBuilder sb = new StringBuilder();
            sb.append(phone.substring(0, 3));
            sb.append("****");
            sb.append(phone.substring(7, phone.length()));
            tvUserPhone.setText(sb.toString());
        }

        if (user.getUserType() == 1) {
            llTools.setVisibility(View.VISIBLE);
        }

        int coupons = user.getCoupons();
        if (coupons > 0) {
            tvCoupon.setText("" + coupons + "");
            tvCoupon.setTextColor(getResources().getColor(R.color.color_e54c4c));
        } else {
            tvCoupon.setText("");
            tvCoupon.setTextColor(getResources().getColor(R.color.color_999999));
        }

        tvUserBalance.setText(MoneyToTxt.parseAmount(user.getBalance()) + "");
        tvIntegral.setText(user.getIntegralBalance() + "");
    }


    @Override
    public void onDestroy() {
        // Unregisters before the base class tears down, so no subscriber can run on a fragment
        // that is being destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onShareView(APPShareInfo info) {

        // A null info does nothing and opens no dialog. The fields are stored before the dialog is
        // built because the share listener reads them only when a target is tapped.
        if (info != null) {
            share_url = info.getShareUrl();
            share_title = info.getShareTitle();
            share_img = info.getShareIcon();
            share_desc = info.getShareBrief();

            // The callback given to the constructor only shows a short toast, whatever arguments
            // it receives.
            ShareDiaog shareDiaog = new ShareDiaog(getActivity(), (dialog, isclick) -> {
                ToastUtil.showShort("");
            });

            shareDiaog.builder().show();
            // The click listener is attached after show, so it must be in place before the user
            // taps any target in the dialog.
            shareDiaog.setShareClickListener(shareClickListener);
        }
    }

    /**
     * Each of the five methods shows a background-sharing toast, then passes the stored title,
     * URL, description and image, together with platformActionListener, to the matching ShareUtils
     * method.
     */
    private ShareDiaog.ShareClickListener shareClickListener = new ShareDiaog.ShareClickListener() {
        @Override
        public void shareWechat() {
            ToastUtil.showShort("正在后台进行分享操作...");
            ShareUtils.shareWechat(share_title, share_url, share_desc, share_img, platformActionListener);
        }

        @Override
        public void sharePyq() {
            ToastUtil.showShort("正在后台进行分享操作...");
            ShareUtils.sharepyq(share_title, share_url, share_desc, share_img, platformActionListener);
        }

        @Override
        public void shareQQ() {
            ToastUtil.showShort("正在后台进行分享操作...");
            ShareUtils.shareQQ(share_title, share_url, share_desc, share_img, platformActionListener);
        }

        @Override
        public void shareQzone() {
            ToastUtil.showShort("正在后台进行分享操作...");
            ShareUtils.shareQzone(share_title, share_url, share_desc, share_img, platformActionListener);
        }

        @Override
        public void shareWeiBo() {
            ToastUtil.showShort("正在后台进行分享操作...");
            ShareUtils.shareWeibo(share_title, share_url, share_desc, share_img, platformActionListener);
        }
    };

    /**
     * Only a completed share is reported back: onComplete asks the presenter to record it and
     * shows a toast, while errors and cancellations are ignored.
     */
    PlatformActionListener platformActionListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            if (mPresenter != null) {
                mPresenter.isShareApp();
            }
            ToastUtil.showShort("");
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
        }

        @Override
        public void onCancel(Platform platform, int i) {
        }
    };
}

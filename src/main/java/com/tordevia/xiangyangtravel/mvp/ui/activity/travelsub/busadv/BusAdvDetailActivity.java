/*
 * Shows one bus advertisement and lets the user either submit contact details for it or dial a
 * service hotline. initData reads the BusAdvEntity passed by the list screen, keeps its adId and
 * asks the presenter for full details. Those return through onGetAdvDetailSuccess, which fills the
 * title, brief, HTML body and image banner. The introduction panel and the contact form are
 * toggled so that one is visible at a time. Submitting the form sends an AdvSubmitParam through
 * adPutApply, and onPutApplySuccess shows a dialog whose callback closes the screen. showLoading
 * and hideLoading share one lazily created progress dialog.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.busadv;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.manager.UserUnloadManager;
import com.tordevia.xiangyangtravel.app.utils.image.BusAdvImageLoader;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.di.component.travelsub.DaggerBusAdvComponent;
import com.tordevia.xiangyangtravel.di.module.travelsub.BusAdvModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.busquery.CustomSerHotLineInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.busadv.BusAdvEntity;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.busadv.AdvSubmitParam;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.BusAdvContract;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.BusAdvPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.DialogUtils;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class BusAdvDetailActivity extends BaseActivity<BusAdvPresenter> implements BusAdvContract.View {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_adv_detail)
    Banner mBanner;
    @BindView(R.id.tv_adv_title)
    TextView tvAdvTitle;
    @BindView(R.id.tv_adv_brief)
    TextView tvAdvBrief;
    @BindView(R.id.iv_ad_phone)
    ImageView ivAdPhone;
    @BindView(R.id.tv_adv_introduce)
    TextView tvAdvIntroduce;
    @BindView(R.id.tv_adv_detail)
    WebView tvAdvDetail;
    @BindView(R.id.layout_adv_introduce)
    LinearLayout layoutAdvIntroduce;

    @BindView(R.id.et_adv_name)
    EditText etAdvName;
    @BindView(R.id.et_adv_contact)
    EditText etAdvContact;
    @BindView(R.id.et_adv_brief)
    EditText etAdvBrief;
    @BindView(R.id.btn_submit_contact)
    Button btnSubmitContact;
    @BindView(R.id.layout_adv_info)
    LinearLayout layoutAdvInfo;

    /**
     * Number shown in the phone dialog and dialled from it; set once in initData.
     */
    String cshPhone;
    /**
     * Id of the advertisement on screen; it stays null when the intent carries no entity, and a
     * submit then sends a null adId.
     */
    String adId;

    CommonProgressDialog mProgressDialog;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerBusAdvComponent
                .builder()
                .appComponent(appComponent)
                .busAdvModule(new BusAdvModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_bus_adv_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText(getResources().getString(R.string.title_adv_business));
        layoutAdvInfo.setVisibility(View.GONE);
        layoutAdvIntroduce.setVisibility(View.VISIBLE);
        // Hotline lookup with type 3; when it returns null the fixed fallback number is used
        // instead.
        CustomSerHotLineInfo serHotLineInfo = UserUnloadManager.getInstance().getCSHByType(this, 3);
        cshPhone = serHotLineInfo != null ? serHotLineInfo.getBusinessPhone() : "0710-1234567";
        // Same extra key that BusAdvActivity writes. If the extra is missing or mPresenter is
        // null, no details are requested and the views keep their layout defaults.
        BusAdvEntity busAdvEntity = (BusAdvEntity) getIntent().getSerializableExtra("INTENT_SERIALIZABLE_ONE");
        if (busAdvEntity != null && mPresenter != null) {
            adId = busAdvEntity.getAdId();
            mPresenter.getAdDetails(busAdvEntity.getAdId());
        }
    }

    @OnClick({R.id.tv_title_back, R.id.btn_write_contact, R.id.btn_submit_contact, R.id.layout_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_back:
                finish();
                break;
            case R.id.btn_write_contact:
                // Replaces the introduction panel with the contact form; no branch here switches
                // back.
                layoutAdvInfo.setVisibility(View.VISIBLE);
                layoutAdvIntroduce.setVisibility(View.GONE);
                break;
            case R.id.btn_submit_contact:
                AdvSubmitParam submitParam = new AdvSubmitParam();
                // Each field is trimmed first, so input made only of spaces counts as empty and
                // stops the submit with a toast before any request is made.
                String name = etAdvName.getText().toString().trim();
                String contact = etAdvContact.getText().toString().trim();
                String brief = etAdvBrief.getText().toString().trim();
                List<String> checkList = new ArrayList<>();
                checkList.add(name);
                checkList.add(contact);
                checkList.add(brief);
                if (isInputEmpty(checkList)) {
                    ToastUtil.showShort("输入参数不能为空！");
                    return;
                }
                submitParam.setAdDescribe(brief);
                submitParam.setAdId(adId);
                submitParam.setContactName(name);
                submitParam.setContactPhone(contact);
                if (mPresenter != null) {
                    mPresenter.adPutApply(submitParam);
                }
                break;
            case R.id.layout_phone:
                // The confirm callback opens the dialer with a tel: URI; ACTION_DIAL only fills in
                // the number and does not place the call.
                DialogUtils.showTwoDialog(this, cshPhone, "呼叫", "取消", (dialog, isEnter) -> {
                    if (isEnter) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + cshPhone);
                        intent.setData(data);
                        startActivity(intent);
                    }
                });
                break;
        }
    }

    @Override
    public void showLoading() {
        // Created on first use and then reused, so repeated showLoading calls show one dialog
        // instead of stacking new ones.
        if (mProgressDialog == null) {
            mProgressDialog = new CommonProgressDialog(this);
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
        ToastUtil.showShort(message);
    }

    @Override
    public void onGetAdvDetailSuccess(BusAdvEntity advEntity) {
        // Expects a non-null advEntity. The HTML body is loaded with a null base URL, so relative
        // links in it have nothing to resolve against. Banner images are loaded by
        // BusAdvImageLoader and change every 2000 ms.
        tvAdvTitle.setText(advEntity.getAdTitle());
        tvAdvBrief.setText(advEntity.getAdBrief());
        tvAdvDetail.loadDataWithBaseURL(null, advEntity.getAdDetails(), "text/html", "UTF-8", null);
        mBanner.setImageLoader(new BusAdvImageLoader());
        mBanner.setImages(advEntity.getAdPicUrlList());
        mBanner.setDelayTime(2000);
        mBanner.start();
    }

    @Override
    public void onPutApplySuccess() {
        // The callback finishes the activity whatever isEnter is.
        DialogUtils.showAdvPicDialog(this, (dialog, isEnter) -> finish());
    }

    /**
     * Returns true at the first null or zero-length string, and returns false for an empty list.
     */
    private boolean isInputEmpty(List<String> checkList) {
        for (String s : checkList) {
            if (TextUtils.isEmpty(s)) {
                return true;
            }
        }
        return false;
    }
}

/*
 * Shows the details of a user who has already completed real-name verification: name, masked phone
 * number, ID card and head picture. The data comes from a User passed serialized under the
 * "USETDETAILS" extra. There is no presenter. The only interaction is the back view, which
 * finishes the screen.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.GlideImageLoader;
import com.tordevia.xiangyangtravel.app.utils.ui.StatusBarUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.ui.widget.CircleImageView;

/**
 * 已经完成实名认证界面
 */
public class HaveRealNameActivity extends BaseActivity {
    @BindView(R.id.title)
    public TextView tvTitle;
    @BindView(R.id.iv_user_icon)
    CircleImageView ivUserIcon;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;
    @BindView(R.id.tv_user_card)
    TextView tvUserCard;
    @BindView(R.id.tv_title_back)
    TextView tvTitleBack;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    /**
     * This is null when the extra is missing, in which case only the title and the back view are
     * set up.
     */
    private User usetdetails;
    /**
     * This stays null unless the phone number is exactly 11 characters; TextView.setText(null)
     * then shows empty text.
     */
    private String phone;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_identity_certification;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        usetdetails = (User) getIntent().getSerializableExtra("USETDETAILS");
        // llContent is passed so the translucent status bar can be applied over the top of the
        // content.
        StatusBarUtils.setTranslucentForImageView(this, 0, llContent);
        tvTitle.setText(getString(R.string.title_user_auth));
        tvTitleBack.setVisibility(View.VISIBLE);
        if (usetdetails != null) {
            // The masked form keeps the first three characters, adds four asterisks, then keeps
            // from index 7 on. For example, "13812345678" becomes "138****5678". Empty numbers and
            // lengths other than 11 skip masking entirely.
            if (!TextUtils.isEmpty(usetdetails.getPhone()))
                if (usetdetails.getPhone().length() == 11)
                    phone = usetdetails.getPhone().substring(0, 3) + "****" + usetdetails.getPhone().substring(7, usetdetails.getPhone().length());
            tvUserName.setText(usetdetails.getRealName());
            tvUserPhone.setText(phone);
            tvUserCard.setText(usetdetails.getIdCard());
            // The head picture URL and a mipmap resource are handed to GlideImageLoader together
            // with the target view.
            GlideImageLoader.loadImage(this, usetdetails.getHeadPic(), ivUserIcon, R.mipmap.personalcenter_top_pic_head_bg);
        }
    }

    @OnClick({R.id.tv_title_back})
    public void onclick(View view) {
        if (view.getId() == R.id.tv_title_back)
            finish();
    }


}

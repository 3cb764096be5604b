/*
 * Shows and edits the signed-in user's profile: nickname, sex, birthday, avatar and real-name
 * status. initData fills the sex-code-to-label map and asks the presenter for the profile, which
 * comes back through getUserInfoSuccess or getUserInfoFail; it also reads the real-name status
 * from the cached user. The click handler chick opens pickers whose callbacks store the chosen sex
 * code and birthday in fields, and the photo picker's result arrives in onActivityResult, which
 * stores a Base64 avatar in headfile. The title-bar action sends those fields and the typed
 * nickname to the presenter's updateUserInfo, and a successful update closes the screen.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.userquery;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.GlideImageLoader;
import com.tordevia.xiangyangtravel.app.utils.data.StringUtils;
import com.tordevia.xiangyangtravel.app.utils.takephoto.pictureselector.PictureSelectDialog;
import com.tordevia.xiangyangtravel.app.utils.takephoto.pictureselector.PictureSelectUtils;
import com.tordevia.xiangyangtravel.app.utils.ui.StatusBarUtils;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.app.utils.usermodelutils.dialogutils.TimeChoiceUtil;
import com.tordevia.xiangyangtravel.di.component.DaggerUserDetailsComponent;
import com.tordevia.xiangyangtravel.di.module.UserDetailsModule;
import com.tordevia.xiangyangtravel.mvp.contract.userquery.UserDetailsContract;
import com.tordevia.xiangyangtravel.mvp.model.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.mvp.model.entity.User;
import com.tordevia.xiangyangtravel.mvp.model.entity.UserInformationInto;
import com.tordevia.xiangyangtravel.mvp.presenter.userquery.UserDetailsPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.BottomDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.CircleImageView;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.WaitDialog;

import java.io.File;
import java.util.HashMap;

/**
 * 编辑个人资料
 */
public class UserDetailsActivity extends BaseActivity<UserDetailsPresenter> implements UserDetailsContract.View {

    private WaitDialog mLoading;

    @BindView(R.id.tv_title_back)
    public TextView tvBack;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_user_photo)
    public CircleImageView tvUserPhoto;//用户头像
    @BindView(R.id.et_user_name)
    public EditText etUserName;//用户呢称
    @BindView(R.id.tv_user_sex)
    public TextView tvUserSex;//用户性别
    @BindView(R.id.tv_user_bir)
    public TextView tvUserBir;//用户生日
    @BindView(R.id.tv_title_more)
    public TextView tv_title_more;//提交
    @BindView(R.id.ll_real_name)
    public LinearLayout llRealName;//实名认证
    @BindView(R.id.tv_user_real_name)
    public TextView tvUserRealName;//用户实名认证状态
    /**
     * Set only by the birthday picker as year, month and day joined with hyphens; it stays null
     * until a date is picked, and that null is what a save then sends.
     */
    private String birthday;
    /**
     * Holds the code the bottom dialog returns; it is the key into genderMap for display and is
     * sent unchanged on save, or null if never chosen.
     */
    private String gender;//性别
    /**
     * Set only in onActivityResult, to the Base64 text of the chosen image file; null when no new
     * photo was picked, so a save sends no new avatar.
     */
    private String headfile;//用户头像
    private String imageBase64;//用户base64格式头像
    private String nickName;//用户呢称
    private String realNameStatus;//用户实名认证状态
    /**
     * Reassigned on each real-name tap to whichever screen isRealName selects.
     */
    private Intent intent;

    /**
     * Replaced by a new dialog on every showLoading call, so hideLoading dismisses only the most
     * recent one.
     */
    private CommonProgressDialog mProgressDialog;

    /**
     * Maps sex codes to labels, filled in initData; any code other than "0", "1" or "2" makes get
     * return null.
     */
    private HashMap<String, String> genderMap = new HashMap<>();
    /**
     * True only when the cached real-name status equals "0"; it decides which real-name screen a
     * tap on that row opens.
     */
    private  boolean  isRealName  = false;

    /**
     * Dispatches every bound click by view id; the picker branches only update fields and labels,
     * and nothing reaches the presenter until the title-bar action is tapped.
     */
    @OnClick({R.id.tv_title_back, R.id.tv_user_photo,R.id.tv_user_sex,R.id.tv_user_bir,R.id.tv_title_more,R.id.ll_real_name})
    public void chick(View view) {
        if (view.getId()==R.id.tv_title_back) {
             finish();
        }else if (view.getId()==R.id.tv_user_photo){
            // 图片选择
            new PictureSelectDialog(UserDetailsActivity.this, R.style.ActionSheetDialogStyle)
                    .setOnItemClickListener(new PictureSelectDialog.PictureSelectCallBack() {
                @Override
                public void ItemClick(int item) {
                    // Item 1 takes a photo and item 2 picks from the album; any other value does
                    // nothing, and the chosen image comes back through onActivityResult.
                    if (item == 1) {
                        PictureSelectUtils.getByCamera(UserDetailsActivity.this);
                    } else if (item == 2) {
                        PictureSelectUtils.getByAlbum(UserDetailsActivity.this);
                    }
                }
            });
        }else  if (view.getId()==R.id.tv_user_sex){
            BottomDialog.getInitialization().showBottomDialog(UserDetailsActivity.this, new BottomDialog.GenderSelectionLinsten() {
                @Override
                public void setGenderSetting(String gender) {
                    // For example, a returned code "1" is stored as the value to submit and the
                    // label 女 is shown.
                    UserDetailsActivity.this.gender = gender;
                    tvUserSex.setText(genderMap.get(UserDetailsActivity.this.gender));
                }
            });
        }else  if (view.getId() == R.id.tv_user_bir){
            TimeChoiceUtil.getInstance(this).getTimerDialog(new TimeChoiceUtil.TimeListen() {
                @Override
                public void getSpecificDate(String year, String month, String day) {
                    // For example, "1990", "05" and "12" give "1990-05-12"; no padding is added
                    // here, so the format follows the strings the picker passes.
                    birthday = year+"-"+month+"-"+day;//获取到的时间
                    tvUserBir.setText(birthday);
                }
            });
        }else  if (view.getId()==R.id.tv_title_more){//保存提交用户信息
            // Fields are sent as they stand, so unchosen sex, birthday or avatar go as null, while
            // the nickname is read from the edit box at tap time.
            mPresenter.updateUserInfo(birthday,gender,headfile,etUserName.getText().toString());
        }else  if (view.getId()==R.id.ll_real_name){ //实名认证
            if (isRealName){
                intent  = new Intent(this,HaveRealNameActivity.class);
            }else {
                intent  = new Intent(this,RealNameActivity.class);
            }
            startActivity(intent);
        }

    }


    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the component with a module that receives this activity as its view, and
        // injection fills mPresenter, which initData and chick call.
        DaggerUserDetailsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .userDetailsModule(new UserDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setColor(this, Color.parseColor("#1D6CF7"), 0);//设置状态栏颜色
        StatusBarUtils.changeStatusBarTextColor(this, true);
        return R.layout.activity_personal_information;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The map is filled before getUserInfo is called, so the label lookup in
        // getUserInfoSuccess and in the sex picker finds these entries.
        genderMap.put("0","男");
        genderMap.put("1","女");
        genderMap.put("2","");
        mPresenter.getUserInfo();
        title.setText("个人信息");
        tv_title_more.setVisibility(View.VISIBLE);//保存功能
        // Status comes from the cached user, not the fetched profile: "0" shows 已实名, any other
        // non-empty value shows 未实名, and an empty value leaves the label and isRealName untouched.
        String realNameStatus =  UserCacheImpl.getInstance().getUser(this).getRealNameStatus();
           if (!TextUtils.isEmpty(realNameStatus)){
           if (realNameStatus.equals("0")){
               tvUserRealName.setText("已实名");
               isRealName =true;
           }else {
               tvUserRealName.setText("未实名");
           }
       }
    }

    @Override
    public void showLoading() {
        mProgressDialog = new CommonProgressDialog(this);
        mProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        // Guards a hideLoading call that arrives before any showLoading.
        if (mProgressDialog!=null){
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    public void killMyself() {
        finish();
    }

    @Override
    public void getUserInfoSuccess(UserInformationInto userInformationInto) {
        Log.v("用户信息",userInformationInto.toString());
        etUserName.setText(userInformationInto.getNickName());
        // A code missing from genderMap gives null here.
        tvUserSex.setText(genderMap.get(userInformationInto.getGender()));
        tvUserBir.setText(userInformationInto.getBirthday());
        // Loads the avatar URL into the round image, using the default head picture as
        // placeholder.
        GlideImageLoader.loadImage(this,userInformationInto.getHeadPic(),tvUserPhoto,R.mipmap.personalcenter_top_pic_head_bg);

    }

    @Override
    public void getUserInfoFail(String result) {
        ToastUtil.showShort(result);
    }

    @Override
    public void updateUserInfoSuccess(User user) {
        Log.v("成功后的信息",user.toString());
        // Closing the screen on success returns to the previous one; nothing is refreshed here.
        finish();
    }

    @Override
    public void updateUserInfoFail(String result) {
        ToastUtil.showShort(result);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Result code 0 is Activity.RESULT_CANCELED, so a cancelled camera or album returns
        // without change.
        if (resultCode != 0) {
            // Returns the chosen image's path; an empty result means there is nothing to show or
            // upload.
            String photoPath = PictureSelectUtils.onActivityResult(UserDetailsActivity.this, requestCode, resultCode, intent, true,100, 100, 1, 1);
            if (!TextUtils.isEmpty(photoPath)) {
                File file = new File(photoPath);
                // The preview updates at once, but headfile is sent only when the title-bar action
                // is tapped.
                GlideImageLoader.loadImage(this,photoPath,tvUserPhoto,R.mipmap.personalcenter_top_pic_head_bg);
                headfile = StringUtils.fileToBase64(file);

            }

        }
    }
}

/*
 * Shows and edits the user's profile: nickname, gender, birthday, avatar and real-name status. At
 * start the presenter loads the user, and getUserInfoSuccess fills the views and sets gender,
 * selectSexPosition and isRealName. The gender picker, date picker and avatar picker each store a
 * pending value in birthday, gender or headfile. The title's right-hand button sends those values
 * with the typed nickname through updateUserInfo, and a success closes the screen. An EventBus
 * event tagged "remind_the_refresh" reloads the user.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.manager.PickerManager;
import com.tordevia.xiangyangtravel.app.utils.AppPermissionUtils;
import com.tordevia.xiangyangtravel.app.utils.GlideImageLoader;
import com.tordevia.xiangyangtravel.app.utils.data.StringUtils;
import com.tordevia.xiangyangtravel.app.utils.takephoto.pictureselector.PictureSelectDialog;
import com.tordevia.xiangyangtravel.app.utils.takephoto.pictureselector.PictureSelectUtils;
import com.tordevia.xiangyangtravel.app.utils.ui.StatusBarUtils;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.app.utils.usermodelutils.dialogutils.TimeChoiceUtil;
import com.tordevia.xiangyangtravel.di.component.user.DaggerUserDetailsComponent;
import com.tordevia.xiangyangtravel.di.module.UserDetailsModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.UserSexInfo;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.UserDetailsContract;
import com.tordevia.xiangyangtravel.mvp.presenter.user.UserDetailsPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.account.HaveRealNameActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.account.RealNameActivity;
import com.tordevia.xiangyangtravel.mvp.ui.widget.CircleImageView;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

import static com.jess.arms.utils.Preconditions.checkNotNull;

/**
 * 个人信息
 */
public class UserDetailsActivity extends BaseActivity<UserDetailsPresenter> implements UserDetailsContract.View {
    /**
     * Holds whichever real-name screen the click handler launches.
     */
    private Intent intent;

    @BindView(R.id.tv_title_back)
    public TextView tvBack;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_user_photo)
    public CircleImageView tvUserPhoto;
    @BindView(R.id.et_user_name)
    public EditText etUserName;
    @BindView(R.id.tv_user_sex)
    public TextView tvUserSex;
    @BindView(R.id.tv_user_bir)
    public TextView tvUserBir;
    @BindView(R.id.tv_title_more)
    public TextView tv_title_more;
    @BindView(R.id.ll_real_name)
    public LinearLayout llRealName;
    @BindView(R.id.tv_user_real_name)
    public TextView tvUserRealName;
    private CommonProgressDialog mProgressDialog;

    //是否实名
    private boolean isRealName = false;
    /**
     * Last user returned by getUserInfoSuccess; it is passed on to HaveRealNameActivity when the
     * user is verified.
     */
    private User usetdetails;
    private String realNameStatus;
    /**
     * A position in this list matches its gender code: index 0 has value "0" and index 1 has value
     * "1", so getUserInfoSuccess can turn a code straight into an index with parseInt.
     */
    List<UserSexInfo> genderList = new ArrayList<>();

    private String imageBase64;
    /**
     * Base64 of the picked avatar file, set in onActivityResult; null until an image is picked.
     */
    private String headfile;
    /**
     * Pending values for updateUserInfo. The birthday field is only set by the date picker,
     * because a loaded birthday is only shown in tvUserBir.
     */
    private String gender;
    private String birthday;
    private String nickName;
    /**
     * Index into genderList, and also the picker's starting position.
     */
    private int selectSexPosition;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerUserDetailsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .userDetailsModule(new UserDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Sets the status bar color and its text mode, then returns the layout id for the base
        // activity to inflate.
        StatusBarUtils.setColor(this, Color.parseColor("#1D6CF7"), 0);
        StatusBarUtils.changeStatusBarTextColor(this, true);
        return R.layout.activity_personal_information;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("个人信息");
        // The right-hand title view acts as the submit button handled in chick.
        tv_title_more.setVisibility(View.VISIBLE);

        // Filled before the load request so that getUserInfoSuccess can look up labels by index.
        genderList.add(new UserSexInfo("男", "0"));
        genderList.add(new UserSexInfo("女", "1"));
        // 2 is past both list entries and marks "no gender chosen"; getUserInfoSuccess also skips
        // setting a label for 2.
        selectSexPosition = 2;
        if (mPresenter != null) {
            mPresenter.getUserInfo();
        }

    }

    @Override
    public void showMessage(String message) {
        // checkNotNull throws on a null message instead of showing an empty snackbar.
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tv_user_photo, R.id.tv_user_sex, R.id.tv_user_bir, R.id.tv_title_back, R.id.tv_title_more, R.id.ll_real_name,})
    public void chick(View view) {
        switch (view.getId()) {
            case R.id.ll_real_name:
                //判断实名状态
                if (isRealName) {
                    intent = new Intent(this, HaveRealNameActivity.class);
                    intent.putExtra("USETDETAILS", usetdetails);
                } else {
                    intent = new Intent(this, RealNameActivity.class);
                }
                startActivity(intent);
                break;
            case R.id.tv_title_back:
                finish();
                break;
            case R.id.tv_title_more:
                if (mPresenter != null) {
                    // Sends whatever the pickers have stored so far; any field the user never
                    // touched goes as null, except gender, which may hold the loaded code.
                    mPresenter.updateUserInfo(birthday, gender, headfile, etUserName.getText().toString());

                }
                break;
            case R.id.tv_user_photo://头像点击事件
                // The dialog reports 1 for camera and 2 for album. The storage and camera
                // permissions are requested first, and a picker opens only on success. On a
                // refusal nothing happens. The picked image comes back in onActivityResult.
                new PictureSelectDialog(UserDetailsActivity.this, R.style.ActionSheetDialogStyle).setOnItemClickListener(type -> {
                    AppPermissionUtils.getInstance(UserDetailsActivity.this, REQUEST_PERMISSION, new AppPermissionUtils.PermissionUtilsLinlisten() {
                        @Override
                        public void success() {
                            if (type == 1) {
                                PictureSelectUtils.getByCamera(UserDetailsActivity.this);
                            } else if (type == 2) {
                                PictureSelectUtils.getByAlbum(UserDetailsActivity.this);
                            } else {
                            }
                        }

                        @Override
                        public void fail() {

                        }
                    }).requestAppPermissions();
                });
                break;
            case R.id.tv_user_sex:
                // The picker opens at selectSexPosition. The chosen item's value, "0" or "1",
                // becomes the pending gender code.
                PickerManager.getInstance().onSexPicker(this, selectSexPosition, genderList, (position, item) -> {
                    selectSexPosition = position;
                    gender = item.getValue();
                    tvUserSex.setText(item.getName());
                });

                break;
            case R.id.tv_user_bir://生日
                TimeChoiceUtil.getInstance(this).getTimerDialog((year, month, day) -> {
                    // The parts are joined as given, with no zero padding: 1990, 5 and 3 give
                    // "1990-5-3".
                    birthday = year + "-" + month + "-" + day;
                    tvUserBir.setText(birthday);
                });
                break;
            default:
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //返回成功
        if (resultCode != RESULT_CANCELED) {
            String imageUrl = PictureSelectUtils.onActivityResult(this, requestCode, resultCode, data, true, 100, 100, 1, 1);
            if (!TextUtils.isEmpty(imageUrl)) {
                File oldfile = new File(imageUrl);
                // The preview updates at once, but the image is only uploaded when the submit
                // button sends headfile.
                GlideImageLoader.loadImage(this, imageUrl, tvUserPhoto,R.mipmap.personalcenter_top_pic_head_bg);
                headfile = StringUtils.fileToBase64(oldfile);
            }
        }
    }

    @Subscriber(tag = "remind_the_refresh")
    private void updateUserInfo(String msg) {
        if (mPresenter != null) {
            mPresenter.getUserInfo();
        }
    }

    @Override
    public void showLoading() {
        // A new dialog is made on every call; any earlier one is dismissed first.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        mProgressDialog = new com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog(UserDetailsActivity.this);
        mProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        // Dismisses the dialog but keeps the reference; showLoading replaces it on its next call.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void getUserInfoSuccess(User usetdetails) {
        this.usetdetails = usetdetails;
        if (!TextUtils.isEmpty(usetdetails.getNickName())) {
            etUserName.setText(usetdetails.getNickName());
        }
        if (!TextUtils.isEmpty(usetdetails.getGender())) {
            gender = usetdetails.getGender();
            // The gender code is used directly as a list index: "1" selects genderList[1] and
            // shows its label.
            selectSexPosition = Integer.parseInt(gender);
            if (selectSexPosition != 2) {
                tvUserSex.setText(genderList.get(selectSexPosition).getName());
            }
        }
        if (!TextUtils.isEmpty(usetdetails.getBirthday())) {
            tvUserBir.setText(usetdetails.getBirthday());
        }
        GlideImageLoader.loadImage(this, usetdetails.getHeadPic(), tvUserPhoto,R.mipmap.personalcenter_top_pic_head_bg);
        String realNameStatus = usetdetails.getRealNameStatus();

        // "0" shows the verified text and sets isRealName. Any other non-empty value shows the
        // unverified text. An empty status changes neither the text nor the flag.
        if (!TextUtils.isEmpty(realNameStatus)) {
            if (realNameStatus.equals("0")) {
                tvUserRealName.setText("已实名");
                isRealName = true;
            } else {
                tvUserRealName.setText("未实名");
            }
        }
    }

    @Override
    public void getUserInfoFail(String msg) {
        ToastUtil.showShort(msg);

    }

    @Override
    public void updateUserInfoSuccess(User msg) {
        // Logs the updated user, then closes the screen.
        Log.v("成功后的信息",msg.toString()
        );
        finish();
    }

    @Override
    public void updateUserInfoFail(String msg) {
        ToastUtil.showShort(msg);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //将授权结果交给权限库处理
        com.hjq.permissions.PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    /**
     * Requested as a single group before either the camera or the album opens.
     */
    private static final String[] REQUEST_PERMISSION = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
}

/*
 * Shows the household register, registration and fee photo step of the bid card flow. It loads any
 * saved images from the presenter and lets the user replace each one from the camera or album.
 * getBidUserInfo fills the image strings and views from the BidUserInfo it receives, and it shows
 * the fee section only when the reading grade is "3". A tap on an image stores that view's id in
 * selectId and opens a picker, and onActivityResult later reads the same id to decide which field
 * and view get the chosen file. The upload button builds a BidCardParam from the stored strings
 * and passes it to the presenter, whose getBidCardInfo callback moves the parent fragment forward.
 */
package com.tordevia.xiangyangtravel.mvp.ui.fragment.bidcard;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.constants.ConstantsApi;
import com.tordevia.xiangyangtravel.app.utils.AppPermissionUtils;
import com.tordevia.xiangyangtravel.app.utils.GlideImageLoader;
import com.tordevia.xiangyangtravel.app.utils.data.StringUtils;
import com.tordevia.xiangyangtravel.app.utils.takephoto.pictureselector.PictureSelectDialog;
import com.tordevia.xiangyangtravel.app.utils.takephoto.pictureselector.PictureSelectUtils;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.di.component.travelsub.DaggerBidCardComponent;
import com.tordevia.xiangyangtravel.di.module.travelsub.BidCardModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.bidcard.BidCardInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.bidcard.BidUserInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.bidcard.BidCardParam;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.cardbid.CardBidContract;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.cardbid.BidUploadInfoPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.DialogUtils;

import java.io.File;

/**
 * ================================================
 * <p>
 * 投标卡-户口本证件照
 * ================================================
 */

public class PhotoHouseholdFragment extends BaseFragment<BidUploadInfoPresenter> implements CardBidContract.BidUploadView {

    @BindView(R.id.iv_household_photo)
    ImageView ivHouseholdPhoto;
    @BindView(R.id.iv_fee_photo)
    ImageView ivFeePhoto;
    @BindView(R.id.layout_fee)
    LinearLayout layoutFee;
    @BindView(R.id.iv_regist_photo)
    ImageView ivRegistPhoto;

    /**
     * Reading grade from the last BidUserInfo. When it equals "3" the fee photo becomes required
     * for submission. It stays null until getBidUserInfo runs, and while it is null the fee check
     * passes.
     */
    String gradeNum;
    /**
     * These strings are held for submission. Each is filled either from BidUserInfo or from
     * StringUtils.fileToBase64 on a picked file, and an empty or null household or registration
     * value blocks the upload.
     */
    private String household;
    private String feePhoto;
    private String registerPhoto;

    /**
     * Requested before the camera or album opens. Both storage permissions and the camera are
     * asked for together, whichever source the user picks.
     */
    private static final String[] REQUEST_PERMISSION = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component with a BidCardModule bound to this view and injects mPresenter,
        // which the click handler checks for null before use.
        DaggerBidCardComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .bidCardModule(new BidCardModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_photo_household, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The button is enabled at start; the click handler does the checking rather than the
        // button state.
        btnUploadPhoto.setEnabled(true);
    }

    public void setData(Object data) {

    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showShort(message);
    }

    /**
     * Called by the presenter after a submit. It casts the parent to BidPhotoFragment and calls
     * goNext, so this fragment must be hosted inside one, or the cast throws ClassCastException.
     */
    @Override
    public void getBidCardInfo(BidCardInfo bidCardInfo) {
        ((BidPhotoFragment) getParentFragment()).goNext();
    }

    @Override
    public void getBidUserInfo(BidUserInfo bidUserInfo) {
        // The grade is recorded before any image checks, so the submit check sees it even when no
        // fee image exists.
        gradeNum = bidUserInfo.getReadingGradeNum();
        if ("3".equals(bidUserInfo.getReadingGradeNum())) {
            layoutFee.setVisibility(View.VISIBLE);
            // An empty voucher leaves any current feePhoto value and image in place.
            if (!TextUtils.isEmpty(bidUserInfo.getPaymentVoucher())) {
                feePhoto = bidUserInfo.getPaymentVoucher();
                ivFeePhoto.setImageBitmap(StringUtils.getBitmapFromBase64(feePhoto));
            }

        }
        // Each saved image string is kept for submission and also decoded into a bitmap for
        // display, so a returning user can submit without picking again.
        if (!TextUtils.isEmpty(bidUserInfo.getHouseholdRegister())) {
            household = bidUserInfo.getHouseholdRegister();
            ivHouseholdPhoto.setImageBitmap(StringUtils.getBitmapFromBase64(household));
        }
        if (!TextUtils.isEmpty(bidUserInfo.getRegistrationPhoto())) {
            registerPhoto = bidUserInfo.getRegistrationPhoto();
            ivRegistPhoto.setImageBitmap(StringUtils.getBitmapFromBase64(registerPhoto));
        }
    }

    @BindView(R.id.btn_upload_photo)
    Button btnUploadPhoto;

    /**
     * View id of the image the user last tapped. uploadPicture sets it and onActivityResult reads
     * it to route the result, so a second tap before a result arrives sends that result to the
     * newer target.
     */
    private int selectId;

    @OnClick({R.id.iv_regist_help, R.id.iv_household_help, R.id.iv_fee_help, R.id.iv_regist_photo, R.id.iv_household_photo, R.id.iv_fee_photo, R.id.btn_upload_photo})
    public void onViewClicked(View view) {
        // Help icons open an example dialog with a per-image index. Image taps start a pick for
        // that view's id.
        switch (view.getId()) {
            case R.id.iv_regist_help:
                DialogUtils.showExampleDialog(getActivity(), 2);
                break;
            case R.id.iv_regist_photo:
                uploadPicture(R.id.iv_regist_photo);
                break;
            case R.id.iv_household_help:
                DialogUtils.showExampleDialog(getActivity(), 3);
                break;
            case R.id.iv_household_photo:
                uploadPicture(R.id.iv_household_photo);
                break;
            case R.id.iv_fee_help:
                DialogUtils.showExampleDialog(getActivity(), 4);
                break;
            case R.id.iv_fee_photo:
                uploadPicture(R.id.iv_fee_photo);
                break;
            case R.id.btn_upload_photo:
                // Submission needs the household and registration images, and the fee image only
                // when gradeNum is "3". For example, gradeNum "2" with no fee photo passes and
                // sends feePhoto as it is, which is null if it was never set.
                if (!TextUtils.isEmpty(household) && !TextUtils.isEmpty(registerPhoto)) {
                    if (!"3".equals(gradeNum) || !TextUtils.isEmpty(feePhoto)) {
                        // The apply type, step index and picture type are fixed for this step and
                        // tied to the order id in ConstantsApi.BID_ORDER_ID.
                        BidCardParam param = new BidCardParam();
                        param.setApplyType(1);
                        param.setApplyStepIndexReq(2);
                        param.setApplyOrderId(ConstantsApi.BID_ORDER_ID);
                        param.setBasePicType(2);
                        param.setHouseholdRegister(household);
                        param.setRegistrationPhoto(registerPhoto);
                        param.setPaymentVoucher(feePhoto);

                        // If injection has not run, the tap does nothing and shows no message.
                        if (mPresenter != null) {
                            mPresenter.applyInfoSubmit(param);
                        }
                    } else {
                        ToastUtil.showShort("请上传所需要的图片！");
                    }
                } else {
                    ToastUtil.showShort("请上传所需要的图片！");
                }

                break;
        }
    }

    /**
     * Remembers the target view id, then builds the source picker. Permissions are requested only
     * after the user chooses an item, and a denial does nothing.
     */
    private void uploadPicture(final int selectId) {
        this.selectId = selectId;
        final PhotoHouseholdFragment fPhotoHouseholdFragment = this;
        new PictureSelectDialog(getActivity(), R.style.ActionSheetDialogStyle)
                .setOnItemClickListener(new PictureSelectDialog.PictureSelectCallBack() {
                    @Override
                    public void ItemClick(final int type) {
                        AppPermissionUtils.getInstance(fPhotoHouseholdFragment.getActivity(), REQUEST_PERMISSION, new AppPermissionUtils.PermissionUtilsLinlisten() {
                            @Override
                            public void success() {
                                // Type 1 opens the camera and type 2 the album; any other type is
                                // ignored. Both pass this fragment so the result comes back to its
                                // onActivityResult.
                                if (type == 1) {
                                    PictureSelectUtils.getByCamera(fPhotoHouseholdFragment);
                                } else if (type == 2) {
                                    PictureSelectUtils.getByAlbum(fPhotoHouseholdFragment);
                                } else {
                                    return;
                                }
                            }

                            @Override
                            public void fail() {
                            }
                        }).requestAppPermissions();
                    }

                });

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result code of 0 (Activity.RESULT_CANCELED) skips all handling and keeps the previous
        // image.
        if (resultCode != 0) {
            String path;
            // The registration photo is processed with 400, 600 where the other images use 600,
            // 400. An empty path means nothing usable came back, and the stored string stays
            // unchanged.
            if (selectId == R.id.iv_regist_photo) {
                path = PictureSelectUtils.onActivityResult(this, requestCode, resultCode, data, true, 400, 600, 1, 1);
                if (TextUtils.isEmpty(path)) {
                    return;
                }
                // The converted string is kept for submission while Glide shows the file from its
                // path.
                registerPhoto = StringUtils.fileToBase64(new File(path));
                GlideImageLoader.loadImage(getActivity(), path, ivRegistPhoto);

            } else {
                path = PictureSelectUtils.onActivityResult(this, requestCode, resultCode, data, true, 600, 400, 1, 1);
                if (TextUtils.isEmpty(path)) {
                    return;
                }
                File file = new File(path);
                // Routes by the id saved in uploadPicture. An id that matches neither image
                // discards the processed file.
                switch (selectId) {
                    case R.id.iv_household_photo:
                        household = StringUtils.fileToBase64(file);
                        GlideImageLoader.loadImage(getActivity(), path, ivHouseholdPhoto);
                        break;
                    case R.id.iv_fee_photo:
                        feePhoto = StringUtils.fileToBase64(file);
                        GlideImageLoader.loadImage(getActivity(), path, ivFeePhoto);
                        break;
                    default:
                        break;
                }
            }

        }
    }
}

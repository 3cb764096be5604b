/*
 * Runs the photo step of a card application. It collects the ID card front and back, a
 * registration photo and, for non-residents only, a residence certificate, and keeps each one as a
 * Base64 string. initData asks the presenter for the order's saved information. getBidUserInfo
 * fills those strings and their image views and sets the resident and face-verified flags. Tapping
 * an image stores its id in selectId and opens a camera-or-album dialog behind a permission
 * request. onActivityResult then crops the picked picture, encodes it and shows it in the matching
 * view. The upload button checks the required photos and submits a BidCardParam. When
 * getBidCardInfo is called, the host activity moves to step 4 if face verification is done, or to
 * step 3 if not.
 */
package com.tordevia.xiangyangtravel.mvp.ui.fragment.bidcard;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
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

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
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
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.cardbid.OnBidEvolveCallBack;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.DialogUtils;

import java.io.File;

/**
 * Acts as the BidUploadView for BidUploadInfoPresenter, which the Dagger component injects in
 * setupFragmentComponent.
 */
public class BidSenilePhotoFragment extends BaseFragment<BidUploadInfoPresenter> implements CardBidContract.BidUploadView {


    @BindView(R.id.iv_idcard_front)
    ImageView ivIdcardFront;
    @BindView(R.id.iv_idcard_after)
    ImageView ivIdcardAfter;
    @BindView(R.id.iv_regist_photo)
    ImageView ivRegistPhoto;
    @BindView(R.id.iv_residence_photo)
    ImageView ivResidencePhoto;
    @BindView(R.id.btn_upload_photo)
    Button btnUploadPhoto;
    @BindView(R.id.layout_residence)
    LinearLayout layoutResidence;

    /**
     * Set in onAttach by casting the host context, so the host activity must implement
     * OnBidEvolveCallBack.
     */
    OnBidEvolveCallBack callBack;

    /**
     * Holds the id of the image view the user tapped. It survives the trip out to the camera or
     * album so that onActivityResult knows which photo field and which view receive the result.
     */
    private int selectId;

    /**
     * Base64 photo data, taken either from saved server data or from a newly picked file.
     * Submission needs the first three to be non-empty.
     */
    private String frontCard, backCard, registerPhoto, residencePhoto;

    /**
     * isResident hides the residence section and makes residencePhoto optional. isFaceAuth decides
     * which step getBidCardInfo moves to.
     */
    boolean isResident, isFaceAuth;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_senile_photo, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        btnUploadPhoto.setEnabled(true);
        if (mPresenter != null) {
            // Skipped when no presenter has been injected. The order is identified by
            // ConstantsApi.BID_ORDER_ID.
            mPresenter.getApplyInfo(ConstantsApi.BID_ORDER_ID, 2);
        }
    }

    @OnClick({R.id.iv_idcard_front, R.id.iv_card_help, R.id.iv_idcard_after,
            R.id.iv_regist_photo, R.id.iv_regist_help, R.id.iv_residence_photo, R.id.iv_residence_help,
            R.id.btn_upload_photo})
    public void onViewClicked(View view) {
        // The four photo views all go to uploadPicture with their own id. The three help icons
        // open example dialogs numbered 1, 2 and 3.
        switch (view.getId()) {
            case R.id.iv_idcard_front:
                uploadPicture(view.getId());
                break;
            case R.id.iv_idcard_after:
                uploadPicture(view.getId());
                break;
            case R.id.iv_regist_photo:
                uploadPicture(view.getId());
                break;
            case R.id.iv_residence_photo:
                uploadPicture(view.getId());
                break;
            case R.id.iv_card_help:
                DialogUtils.showExampleDialog(getActivity(), 1);
                break;
            case R.id.iv_regist_help:
                DialogUtils.showExampleDialog(getActivity(), 2);
                break;
            case R.id.iv_residence_help:
                DialogUtils.showExampleDialog(getActivity(), 3);
                break;
            case R.id.btn_upload_photo:
                // Example: a resident who has front, back and registration photos passes even
                // though residencePhoto is null. A non-resident with the same three photos is
                // stopped until a residence photo is present too.
                if (TextUtils.isEmpty(frontCard) || TextUtils.isEmpty(backCard) || TextUtils.isEmpty(registerPhoto)
                        || (!isResident && TextUtils.isEmpty(residencePhoto))) {
                    ToastUtil.showShort("请上传所需要的图片！");
                } else {
                    BidCardParam param = new BidCardParam();
                    param.setApplyType(2);
                    param.setApplyStepIndexReq(2);
                    param.setApplyOrderId(ConstantsApi.BID_ORDER_ID);
                    param.setBasePicType(1);
                    param.setIdCardNegative(backCard);
                    param.setIdCardPositive(frontCard);
                    param.setRegistrationPhoto(registerPhoto);
                    // Sent for residents as well. For them the value is usually null, because the
                    // residence section is hidden and getBidUserInfo does not fill it.
                    param.setHouseCertificate(residencePhoto);
                    if (mPresenter != null) {
                        mPresenter.applyInfoSubmit(param);
                    }
                }
                break;
            default:
                break;
        }
    }

    private static final String[] REQUEST_PERMISSION = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};

    private void uploadPicture(int id) {
        // Recorded before the dialog opens, because the result comes back later through
        // onActivityResult and carries no view id.
        selectId = id;
        PictureSelectDialog selectDialog = new PictureSelectDialog(getActivity(), R.style.ActionSheetDialogStyle);
        selectDialog.setOnItemClickListener(type -> {
            // Permission is requested each time an option is chosen. fail is empty, so when
            // permission is denied the dialog simply closes and the photo stays as it was.
            AppPermissionUtils.getInstance(getActivity(), REQUEST_PERMISSION, new AppPermissionUtils.PermissionUtilsLinlisten() {
                @Override
                public void fail() {

                }

                @Override
                public void success() {
                    // Type 1 opens the camera and type 2 opens the album. Any other type does
                    // nothing.
                    if (type == 1) {
                        PictureSelectUtils.getByCamera(BidSenilePhotoFragment.this);
                    } else if (type == 2) {
                        PictureSelectUtils.getByAlbum(BidSenilePhotoFragment.this);
                    }
                }
            }).requestAppPermissions();
        });
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        // Every result except a cancel is handled. An empty path means no image came back, and the
        // early return leaves the previous photo in place.
        if (resultCode != Activity.RESULT_CANCELED) {
            String path;
            if (selectId == R.id.iv_regist_photo) {
                // This call differs from the one in the other branch only in its two size
                // arguments, which are swapped: 400, 600 here and 600, 400 there.
                path = PictureSelectUtils.onActivityResult(
                        this, requestCode, resultCode, data, true,
                        400, 600, 1, 1);
                if (TextUtils.isEmpty(path)) {
                    return;
                }
                registerPhoto = StringUtils.fileToBase64(new File(path));
                GlideImageLoader.loadImage(getActivity(), path, ivRegistPhoto);
            } else {
                path = PictureSelectUtils.onActivityResult(
                        this, requestCode, resultCode, data, true,
                        600, 400, 1, 1);
                if (TextUtils.isEmpty(path)) {
                    return;
                }
                File file = new File(path);
                // There is no default case, so a selectId that matches none of these ids stores
                // nothing, even though the file was picked.
                switch (selectId) {
                    case R.id.iv_idcard_front:
                        frontCard = StringUtils.fileToBase64(file);
                        GlideImageLoader.loadImage(getActivity(), path, ivIdcardFront);
                        break;
                    case R.id.iv_idcard_after:
                        backCard = StringUtils.fileToBase64(file);
                        GlideImageLoader.loadImage(getActivity(), path, ivIdcardAfter);
                        break;
                    case R.id.iv_residence_photo:
                        residencePhoto = StringUtils.fileToBase64(file);
                        GlideImageLoader.loadImage(getActivity(), path, ivResidencePhoto);
                        break;
                }
            }
        }
    }

    /**
     * Left empty, because this view receives its data through getBidUserInfo and getBidCardInfo
     * instead.
     */
    @Override
    public void setData(Object data) {

    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showShort(message);
    }

    @Override
    public void getBidCardInfo(BidCardInfo bidCardInfo) {
        if (isFaceAuth) {
            callBack.onNext(4);
        } else {
            callBack.onNext(3);
        }
    }

    @Override
    public void getBidUserInfo(BidUserInfo bidUserInfo) {
        // Only the value 1 counts as resident. Any other value shows the residence section and
        // makes its photo required.
        if (bidUserInfo.getIsResident() == 1) {
            isResident = true;
            layoutResidence.setVisibility(View.GONE);
        } else {
            isResident = false;
            // A saved certificate is decoded from Base64 straight into the view. An empty value
            // leaves both the field and the image unchanged.
            if (!TextUtils.isEmpty(bidUserInfo.getHouseCertificate())) {
                residencePhoto = bidUserInfo.getHouseCertificate();
                ivResidencePhoto.setImageBitmap(StringUtils.getBitmapFromBase64(residencePhoto));
            }
        }
        // Compared as the string "1" with the constant on the left, so a null value simply counts
        // as not verified.
        if ("1".equals(bidUserInfo.getIsVerified())) {
            isFaceAuth = true;
        } else {
            isFaceAuth = false;
        }
        // Each saved photo replaces the local value only when it is non-empty, so an empty server
        // field never clears an image the user already picked.
        if (!TextUtils.isEmpty(bidUserInfo.getIdCardPositive())) {
            frontCard = bidUserInfo.getIdCardPositive();
            ivIdcardFront.setImageBitmap(StringUtils.getBitmapFromBase64(frontCard));
        }
        if (!TextUtils.isEmpty(bidUserInfo.getIdCardNegative())) {
            backCard = bidUserInfo.getIdCardNegative();
            ivIdcardAfter.setImageBitmap(StringUtils.getBitmapFromBase64(backCard));
        }
        if (!TextUtils.isEmpty(bidUserInfo.getRegistrationPhoto())) {
            registerPhoto = bidUserInfo.getRegistrationPhoto();
            ivRegistPhoto.setImageBitmap(StringUtils.getBitmapFromBase64(registerPhoto));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException here if the host does not implement OnBidEvolveCallBack.
        callBack = (OnBidEvolveCallBack) context;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // The module is built around this fragment, so the presenter it creates reports back to
        // this view. inject then sets mPresenter.
        DaggerBidCardComponent.builder()
                .appComponent(appComponent)
                .bidCardModule(new BidCardModule(this))
                .build().inject(this);
    }
}

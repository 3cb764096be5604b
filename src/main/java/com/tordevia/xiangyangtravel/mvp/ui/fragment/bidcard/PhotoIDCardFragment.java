/*
 * Collects the photos for a card application (ID card front and back, a registration photo and,
 * when the grade number is "3", a fee voucher), shows them and submits them as base64 strings
 * through the injected presenter. Tapping a photo slot stores its view id in selectId and opens a
 * camera-or-album dialog behind a permission request. onActivityResult then uses selectId to send
 * the returned file into the matching string field and image view. getBidUserInfo prefills those
 * fields and decides whether the fee section appears. When getBidCardInfo is called, the parent
 * BidPhotoFragment is asked to go to the next step.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
 * @Description: 证件照片上传页面
 */
public class PhotoIDCardFragment extends BaseFragment<BidUploadInfoPresenter> implements CardBidContract.BidUploadView {
	@BindView(R.id.iv_idcard_front)
	ImageView ivIdcardFront;
	@BindView(R.id.iv_idcard_after)
	ImageView ivIdcardAfter;
	@BindView(R.id.iv_fee_photo)
	ImageView ivFeePhoto;
	@BindView(R.id.layout_fee)
	LinearLayout layoutFee;
	@BindView(R.id.iv_regist_photo)
	ImageView ivRegistPhoto;
	@BindView(R.id.btn_upload_photo)
	Button btnUploadPhoto;

	/**
	 * Set in onAttach by casting the host context, so an activity that does not implement
	 * OnBidEvolveCallBack throws ClassCastException on attach.
	 */
	OnBidEvolveCallBack callBack;

	/**
	 * View id of the slot tapped last; the picker result carries no slot, so one pending pick at a
	 * time is all this can track.
	 */
	private int selectId;
	/**
	 * Filled by getBidUserInfo; "3" makes the fee voucher visible and required, while null (before
	 * the user info arrives) leaves it optional.
	 */
	String gradeNum;
	/**
	 * Each photo field holds a base64 string, either prefilled from the server or encoded from a
	 * picked file; null or empty means not yet provided.
	 */
	private String frontCard;
	private String backCard;
	private String feePhoto;
	private String registerPhoto;

	/**
	 * Storage and camera permissions, requested together before either the camera or the album is
	 * opened.
	 */
	private static final String[] REQUEST_PERMISSION = new String[]{
			Manifest.permission.READ_EXTERNAL_STORAGE,
			Manifest.permission.WRITE_EXTERNAL_STORAGE,
			Manifest.permission.CAMERA};

	@Override
	public void showMessage(@NonNull String message) {
		ToastUtil.showShort(message);
	}

	@Override
	public void setData(@Nullable Object data) {

	}

	@Override
	public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_photo_idcard, container, false);
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		btnUploadPhoto.setEnabled(true);
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The cast is unchecked; the reference lives until the fragment is discarded.
		callBack = (OnBidEvolveCallBack) context;
	}

	@Override
	public void setupFragmentComponent(@NonNull AppComponent appComponent) {
		// Builds the component with a module wrapping this fragment as the view, then injects the
		// presenter into mPresenter.
		DaggerBidCardComponent.builder().appComponent(appComponent).bidCardModule(new BidCardModule(this)).build().inject(this);
	}

	@OnClick({R.id.iv_idcard_front, R.id.iv_idcard_after, R.id.iv_card_help, R.id.iv_fee_photo, R.id.iv_fee_help,
			R.id.iv_regist_photo, R.id.iv_regist_help, R.id.btn_upload_photo})
	public void onViewClicked(View view) {
		// Photo slots go to uploadPicture; help icons open the example dialog with the code for
		// that slot.
		switch (view.getId()) {
			case R.id.iv_idcard_front:
				uploadPicture(R.id.iv_idcard_front);
				break;
			case R.id.iv_idcard_after:
				uploadPicture(R.id.iv_idcard_after);
				break;
			case R.id.iv_fee_photo:
				uploadPicture(R.id.iv_fee_photo);
				break;
			case R.id.iv_regist_photo:
				uploadPicture(R.id.iv_regist_photo);
				break;
			case R.id.iv_card_help:
				DialogUtils.showExampleDialog(getActivity(), 1);
				break;
			case R.id.iv_fee_help:
				DialogUtils.showExampleDialog(getActivity(), 4);
				break;
			case R.id.iv_regist_help:
				DialogUtils.showExampleDialog(getActivity(), 2);
				break;
			case R.id.btn_upload_photo:
				// Front, back and registration photos are always required; the fee voucher only
				// when gradeNum is "3". Example: gradeNum "2" with three photos passes with
				// feePhoto null.
				if (TextUtils.isEmpty(frontCard) || TextUtils.isEmpty(backCard) || TextUtils.isEmpty(registerPhoto)
						|| ("3".equals(gradeNum) && TextUtils.isEmpty(feePhoto))) {
					ToastUtil.showShort("请上传所需要的图片！");
					return;
				}
				BidCardParam bidCardParam = new BidCardParam();
				bidCardParam.setApplyType(1);
				bidCardParam.setApplyStepIndexReq(2);
				// The order id is read from shared state in ConstantsApi, so it must already be
				// set when the user submits.
				bidCardParam.setApplyOrderId(ConstantsApi.BID_ORDER_ID);
				bidCardParam.setBasePicType(1);
				bidCardParam.setIdCardNegative(backCard);
				bidCardParam.setIdCardPositive(frontCard);
				bidCardParam.setRegistrationPhoto(registerPhoto);
				// May be null when the voucher was not required.
				bidCardParam.setPaymentVoucher(feePhoto);
				// With no presenter injected the tap does nothing and shows no message.
				if (mPresenter !=null)
					mPresenter.applyInfoSubmit(bidCardParam);
				break;
			default:
				break;
		}
	}

	private void uploadPicture(int id) {
		// Recorded before the dialog opens because onActivityResult needs it to know which slot to
		// fill.
		selectId = id;
		PhotoIDCardFragment fragment = this;
		PictureSelectDialog dialog = new PictureSelectDialog(getActivity(), R.style.ActionSheetDialogStyle);
		// Dialog type 1 opens the camera and 2 the album; any other type, or a refused permission,
		// does nothing.
		dialog.setOnItemClickListener(type -> AppPermissionUtils.getInstance(fragment.getActivity(),
				REQUEST_PERMISSION, new AppPermissionUtils.PermissionUtilsLinlisten() {
					@Override
					public void success() {
						if (type == 1) {
							PictureSelectUtils.getByCamera(fragment);
						} else if (type == 2) {
							PictureSelectUtils.getByAlbum(fragment);
						} else {

						}
					}

					@Override
					public void fail() {

					}
				}).requestAppPermissions());
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any result other than cancel is passed on, along with resultCode, for PictureSelectUtils
		// to resolve to a path.
		if (resultCode != Activity.RESULT_CANCELED) {
			String selectPath;
			ImageView imageView;
			// The registration photo is processed at 400 by 600; the other slots use the two sizes
			// swapped.
			if (selectId == R.id.iv_regist_photo) {
				selectPath = PictureSelectUtils.onActivityResult(this, requestCode, resultCode, data, true,
						400, 600, 1f, 1f);
				// An empty path leaves both the stored string and the shown image as they were.
				if (TextUtils.isEmpty(selectPath)) {
					return;
				}
				registerPhoto = StringUtils.fileToBase64(new File(selectPath));
				imageView = ivRegistPhoto;
			} else {
				selectPath = PictureSelectUtils.onActivityResult(this, requestCode, resultCode, data, true,
						600, 400, 1f, 1f);
				if (TextUtils.isEmpty(selectPath)) {
					return;
				}
				File file = new File(selectPath);
				switch (selectId) {
					case R.id.iv_idcard_front:
						frontCard  = StringUtils.fileToBase64(file);
						imageView = ivIdcardFront;
						break;
					case R.id.iv_idcard_after:
						backCard = StringUtils.fileToBase64(file);
						imageView = ivIdcardAfter;
						break;
					case R.id.iv_fee_photo:
						feePhoto = StringUtils.fileToBase64(file);
						imageView = ivFeePhoto;
						break;
					// Reached when selectId matches no slot, such as 0 before any tap; nothing is
					// stored or shown.
					default:
						return;
				}
			}
			// Shows the local file rather than decoding the base64 string just stored.
			GlideImageLoader.loadImage(getActivity(), selectPath, imageView);
		}
	}

	@Override
	public void getBidCardInfo(BidCardInfo data) {
		((BidPhotoFragment)getParentFragment()).goNext();
	}

	@Override
	public void getBidUserInfo(BidUserInfo data) {
		// Only non-empty server values overwrite fields, so an absent value keeps whatever the
		// user already picked.
		gradeNum = data.getReadingGradeNum();
		if ("3".equals(gradeNum)) {
			// The fee section is only shown here and never hidden again, even if a later call
			// brings another grade.
			layoutFee.setVisibility(View.VISIBLE);
			if (!TextUtils.isEmpty(data.getPaymentVoucher())) {
				feePhoto = data.getPaymentVoucher();
				ivFeePhoto.setImageBitmap(StringUtils.getBitmapFromBase64(feePhoto));
			}
		}
		if (!TextUtils.isEmpty(data.getIdCardPositive())) {
			frontCard = data.getIdCardPositive();
			ivIdcardFront.setImageBitmap(StringUtils.getBitmapFromBase64(frontCard));
		}
		if (!TextUtils.isEmpty(data.getIdCardNegative())) {
			backCard = data.getIdCardNegative();
			ivIdcardAfter.setImageBitmap(StringUtils.getBitmapFromBase64(backCard));
		}
		if (!TextUtils.isEmpty(data.getRegistrationPhoto())) {
			registerPhoto = data.getRegistrationPhoto();
			ivRegistPhoto.setImageBitmap(StringUtils.getBitmapFromBase64(registerPhoto));
		}
	}
}

/*
 * Collects a photo report made of up to three images, the reporter's name and phone, a bus number
 * and line, a date, a time, a category and a remark, and submits it through the presenter.
 * initData sets up the horizontal image list, asks the presenter for the category types and the
 * real name, and fills the phone from the cached user. The presenter callbacks onPhotoType,
 * getRealName and onSubmitSuccess then feed their results back into fields and views. Picked
 * images come back through onActivityResult as Base64 strings added to the adapter's list, and
 * Upload validates every field before sending that list as JSON. The add-photo tile is hidden once
 * three images are held and shown again whenever one is removed.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.snapshot;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.SinglePicker;
import cn.qqtheme.framework.picker.TimePicker;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.app.utils.data.StringUtils;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.app.utils.usermodelutils.dialogutils.TimeChoiceUtil;
import com.tordevia.xiangyangtravel.di.component.travelsub.DaggerSnapShotComponent;
import com.tordevia.xiangyangtravel.di.module.travelsub.SnapShotModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.PhotoTypeListEntity;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.PhotoUploadParam;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.SnapShotContract;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.SnapShotPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.adapter.travelsub.SnapShotAdapter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.DialogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
*  随手拍上传
*/
public class SnapShotUpActivity extends BaseActivity<SnapShotPresenter> implements SnapShotContract.View {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rv_pic)
    RecyclerView rvPic;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_bus_code)
    EditText etBusCode;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.et_line)
    EditText etLine;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.ll_photo)
    LinearLayout llPhoto;

    /**
     * Holds the image list that Upload and onActivityResult read through getData(), so mList is
     * pointed at that data rather than kept apart.
     */
    SnapShotAdapter adapter;
    //文件集合
    List<String> mList;
    //进度条
    CommonProgressDialog mProgressDialog;
    //日期值
    String dateValue;
    //时间值
    String timeValue;
    //选中位置
    int selectPosition;
    //类型集合
    List<PhotoTypeListEntity.ShotType> mTypeList;
    //现在小时值
    int hourEnd;
    //现在的分钟值
    int minutesEnd;
    //最终选择的拍照类型
    String shotType;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_snap_shot_upload;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("上传信息");
        // mList is created before the adapter so the adapter is backed by it from the start.
        mList = new ArrayList<>();
        selectPosition = 0;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvPic.setLayoutManager(linearLayoutManager);
        adapter = new SnapShotAdapter(mList);
        rvPic.setAdapter(adapter);
        // A child click on any row removes that image, which always leaves fewer than three, so
        // the add tile is made visible again without checking the count.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            //根据位置删除图片
            adapter.remove(position);
            llPhoto.setVisibility(View.VISIBLE);
        });
        //获取拍照类型集合
        if (mPresenter != null) {
            mPresenter.getShotType();
        }
        btnSubmit.setEnabled(true);
        //设置输入框不能输入空格
        setEditTextInhibitInputSpaChat(etName);
        setEditTextInhibitInputSpaChat(etBusCode);
        setEditTextInhibitInputSpaChat(etLine);

        // The current hour and minute seed hourEnd and minutesEnd, so the first time picker opens
        // on the present time; later picks overwrite them.
        Calendar calendar = Calendar.getInstance();
        hourEnd = calendar.get(Calendar.HOUR_OF_DAY);
        minutesEnd = calendar.get(Calendar.MINUTE);
        // Caps the remark at 100 characters; this field does not get the space, emoji and
        // punctuation filters that the other text fields get.
        etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});

        //获取手机号
        User user = UserCacheImpl.getInstance().getUser(this);
        // Without a cached user the phone field stays empty, and Upload rejects the form until a
        // phone number is typed.
        if (user != null) {
            etPhone.setText(user.getPhone());
        }
        //获取姓名
        if (mPresenter != null) {
            mPresenter.realName();
        }
    }

    @OnClick({R.id.tv_title_back, R.id.tv_date, R.id.tv_time,
            R.id.tv_category, R.id.btn_submit, R.id.ll_photo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_back:
                finish();
                break;
            case R.id.tv_date:
                // The date string is built from the callback values exactly as received, with no
                // zero padding here; for example month 3 and day 7 end the string with "-3-7".
                TimeChoiceUtil.getInstance(this).getTimerDialog((year, month, day) -> {
                    dateValue = year + "-" + month + "-" + day;
                    tvDate.setText(dateValue);
                });
                break;
            case R.id.tv_time:
                //时间选择器
                TimePicker picker = new TimePicker(this, 3);
                WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics dm = new DisplayMetrics();
                wm.getDefaultDisplay().getMetrics(dm);
                int screenHeight = dm.heightPixels;
                picker.setGravity(Gravity.BOTTOM);
                picker.setCanceledOnTouchOutside(true);
                picker.setCancelTextColor(Color.BLACK);
                picker.setTitleTextColor(Color.BLACK);
                picker.setTopLineColor(Color.RED);
                picker.setTextColor(Color.BLACK);
                picker.setLabelTextColor(Color.parseColor("#D9D9D9"));
                picker.setDividerColor(Color.parseColor("#D9D9D9"));
                picker.setTitleText("选择时间");
                // On a screen 1920 pixels high the dialog is 768 pixels tall, and the text size is
                // 44 because 1920 / 43 uses integer division.
                picker.setHeight((int) (screenHeight / 2.5));
                picker.setTextSize(screenHeight / 43);
                picker.setUseWeight(true);
                picker.setResetWhileWheel(false);
                picker.setOnTimePickListener((hour, minute) -> {
                    // Hour and minute are also kept as ints so the next opening preselects the
                    // last pick through setSelectedItem; timeValue keeps the strings exactly as
                    // the picker gave them.
                    hourEnd = Integer.parseInt(hour);
                    minutesEnd = Integer.parseInt(minute);
                    timeValue = hour + ":" + minute;
                    tvTime.setText(timeValue);
                });

                picker.setSelectedItem(hourEnd, minutesEnd);
                picker.show();
                break;
            case R.id.tv_category:
                // The list arrives later from getShotType through onPhotoType, so until it has
                // arrived, or if it came back empty, the picker cannot open.
                if (mTypeList == null || mTypeList.isEmpty()) {
                    ToastUtil.showShort("没有获取到类别信息");
                    return;
                }
                //类型选择器
                SinglePicker<PhotoTypeListEntity.ShotType> pickCategory = new SinglePicker<>(this, mTypeList);
                pickCategory.setTextSize(20);
                pickCategory.setTitleTextSize(16);
                pickCategory.setLineSpaceMultiplier(3f);
                WindowManager wm2 = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics dm2 = new DisplayMetrics();
                wm2.getDefaultDisplay().getMetrics(dm2);
                int height = dm2.heightPixels;//屏幕分辨率的高
                // Reopens the picker on the last chosen index, which starts at 0.
                pickCategory.setSelectedIndex(selectPosition);
                pickCategory.setTextColor(getResources().getColor(R.color.text_plan_black));
                pickCategory.setTitleText("选择类型");
                pickCategory.setTopLineColor(getResources().getColor(R.color.common_color_divider2));
                pickCategory.setDividerColor(getResources().getColor(R.color.common_color_divider2));
                pickCategory.setCancelTextSize(15);
                pickCategory.setSubmitTextSize(15);
                pickCategory.setHeight((int) (height / 2.5));
                pickCategory.setCancelTextColor(getResources().getColor(R.color.text_plan_black));
                pickCategory.setSubmitTextColor(getResources().getColor(R.color.color_dialog_text));
                // Upload sends shotType, the type name; the index is only stored so the picker can
                // reopen on it.
                pickCategory.setOnItemPickListener((SinglePicker.OnItemPickListener<PhotoTypeListEntity.ShotType>) (index, item) -> {
                    selectPosition = index;
                    shotType = item.getTypeName();
                    tvCategory.setText(item.getTypeName());
                });
                pickCategory.setCanceledOnTouchOutside(false);
                pickCategory.show();
                break;
            case R.id.ll_photo:
                // Counts the slots left out of three: with one image already held, at most two
                // more can be picked.
                int number = 3 - adapter.getData().size();
                //照片选择器
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(number)
                        .isCamera(true)
                        .forResult(188);
                break;
            case R.id.btn_submit:
                Upload();
                break;
        }
    }

    /**
     * Validates in a fixed order and shows only the first failing message: images, then any empty
     * field, then bus-number characters, then phone length, then bus-number length. Only when
     * every check passes is the parameter object filled and passed to safePhoto, and the early
     * return skips the toast.
     */
    private void Upload() {
        PhotoUploadParam param = new PhotoUploadParam();
        String name = etName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String busNo = etBusCode.getText().toString().trim();
        String busLine = etLine.getText().toString().trim();
        String remark = etContent.getText().toString().trim();

        List<String> inputList = new ArrayList<>();
        inputList.add(name);
        inputList.add(phone);
        inputList.add(busNo);
        inputList.add(busLine);
        inputList.add(remark);
        // dateValue, timeValue and shotType stay null until their picker is used, and
        // TextUtils.isEmpty counts null as empty, so all three are required.
        inputList.add(dateValue);
        inputList.add(timeValue);
        inputList.add(shotType);

        //获取图片
        mList = adapter.getData();
        String message;
        if (mList.size() <= 0) {
            message = "请上传图片信息！";
        } else {
            //将图片集合转化为字符串
            String photo = new Gson().toJson(mList);
            if (isInputEmpty(inputList)) {
                message = "输入参数不能为空！";
            } else if (!isLetterDigit(busNo)) {
                message = "车牌号输入格式不对！";
            } else if (phone.length() < 11) {
                message = "手机号输入长度有误！";
            } else if (busNo.length() < 5) {
                message = "车牌号输入长度有误！";
            } else {
                param.setBusLine(busLine);
                param.setBusNo(busNo);
                param.setPhone(phone);
                param.setPhoto(photo);
                param.setRealName(name);
                param.setRemark(remark);
                param.setShotDate(dateValue);
                param.setShotTime(timeValue);
                param.setShotType(shotType);
                if (mPresenter != null) {
                    mPresenter.safePhoto(param);
                }
                return;
            }
        }
        ToastUtil.showShort(message);
    }

    private boolean isInputEmpty(List<String> inputList) {
        // Returns true at the first null or empty entry; an empty list gives false.
        for (String s : inputList) {
            if (TextUtils.isEmpty(s)) {
                return true;
            }
        }
        return false;
    }

    //字母和数字组合
    public static boolean isLetterDigit(String str) {
        // The pattern is anchored and uses +, so an empty string fails, as does any string
        // containing a space, a hyphen or a non-ASCII letter.
        String regex = "^[a-z0-9A-Z]+$";
        return str.matches(regex);
    }

    //禁止输入空格和表情
    public static void setEditTextInhibitInputSpaChat(EditText editText) {
        // Drops an insertion only when it is exactly one space; pasted text that contains spaces
        // gets past this filter.
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            if (source.equals(" "))
                return "";
            return null;
        };
        // Drops the whole insertion if any character in it falls within the ranges listed in the
        // pattern.
        InputFilter filter1 = (source, start, end, dest, dstart, dend) -> {
            Pattern pattern = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]",
                    Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
            Matcher matcher = pattern.matcher(source);
            if (matcher.find())
                return "";
            return null;
        };
        // Drops the whole insertion if it contains any listed ASCII or full-width punctuation; the
        // class also holds a space, so longer text containing a space is rejected here.
        InputFilter filter2 = (source, start, end, dest, dstart, dend) -> {
            Pattern pattern = Pattern.compile("[`~!@#_$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）— +|{}【】‘；：”“’。，、？]");
            Matcher matcher = pattern.matcher(source.toString());
            if (matcher.find())
                return "";
            return null;
        };
        // Replaces any filters already set on the field with these three.
        editText.setFilters(new InputFilter[]{filter, filter1, filter2});
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 188:
                if (resultCode == Activity.RESULT_OK) {
                    //获取已上传的图片
                    mList = adapter.getData();
                    if (data != null) {
                        //获取图片
                        List<LocalMedia> mediaList = PictureSelector.obtainMultipleResult(data);
                        if (mediaList != null && mediaList.size() > 0) {
                            // Visibility is decided from the combined count before the new images
                            // are added: two held plus one picked makes three, so the tile hides.
                            int size = mList.size() + mediaList.size();
                            if (size >= 3) {
                                llPhoto.setVisibility(View.GONE);
                            } else {
                                llPhoto.setVisibility(View.VISIBLE);
                            }
                            for (int i = 0; i < mediaList.size(); i++) {
                                //Base64编码
                                String imageFile = StringUtils.fileToBase64(new File(mediaList.get(i).getPath()));
                                mList.add(imageFile);
                            }
                            // mList was taken from adapter.getData(), and the extended list is
                            // passed back with setNewData so the adapter shows the new images.
                            adapter.setNewData(mList);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSnapShotComponent
                .builder()
                .appComponent(appComponent)
                .snapShotModule(new SnapShotModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        // The dialog is created the first time it is needed and reused on later loading calls.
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
    public void onPhotoType(List<PhotoTypeListEntity.ShotType> data) {
        // Stored for the category picker, replacing any earlier list.
        mTypeList = data;
    }

    @Override
    public void getRealName(String realName) {
        // Overwrites the name field, including anything the user has already typed there.
        etName.setText(realName);
    }

    @Override
    public void onSubmitSuccess() {
        // Dismissing the confirmation also finishes the activity, so a successful submit closes
        // the screen.
        DialogUtils.showAlertDialog(this, "上传随手拍成功！", (alertDialog, which) -> {
            alertDialog.dismiss();
            finish();
        });
    }
}

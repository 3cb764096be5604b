/*
 * Collects the first step of a card application (student name, phone, sex, ID number, grade,
 * school and graduation year), checks it and hands it to the presenter. initData asks the
 * presenter for grade options and, when ConstantsApi.BID_ORDER_ID is set, for the saved applicant;
 * the answers come back through getGradeInfo and getBidUserInfo, which fill the picker lists and
 * the form. Clicks open pickers, or a school search activity whose result arrives in
 * onActivityResult. On a successful submit, getBidCardInfo stores the returned order id in the
 * static ConstantsApi.BID_ORDER_ID and tells the host activity to go to step 2.
 */
package com.tordevia.xiangyangtravel.mvp.ui.fragment.bidcard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.constants.ConstantsApi;
import com.tordevia.xiangyangtravel.app.manager.PickerManager;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.app.utils.usermodelutils.IDCardUtils;
import com.tordevia.xiangyangtravel.di.component.travelsub.DaggerBidCardComponent;
import com.tordevia.xiangyangtravel.di.module.travelsub.BidCardModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.UserSexInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.bidcard.BidCardInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.bidcard.BidGradeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.bidcard.BidUserInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.bidcard.BidCardParam;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.cardbid.CardBidContract;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.cardbid.BidCardInfoPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.cardbid.OnBidEvolveCallBack;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.cardbid.SchoolSearchActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述  第一步：完善学生信息
 */
public class BidStudentInfoFragment extends BaseFragment<BidCardInfoPresenter >
        implements CardBidContract.BidInfoView {
    @BindView(R.id.et_student_name)
    EditText        etStudentName;
    @BindView(R.id.tv_student_sex)
    TextView        tvStudentSex;
    @BindView(R.id.et_student_phone)
    EditText        etStudentPhone;
    @BindView(R.id.et_student_idcard)
    EditText        etStudentIdcard;
    @BindView(R.id.tv_student_grade)
    TextView        tvStudentGrade;
    @BindView(R.id.tv_student_school)
    TextView        tvStudentSchool;
    @BindView(R.id.tv_student_graduate)
    TextView        tvStudentGraduate;
    @BindView(R.id.btn_student_info)
    Button          btnStudentInfo;

    /**
     * Assigned in onAttach and used only by getBidCardInfo to move the host to the next step.
     */
    OnBidEvolveCallBack      callBack;//CallBack回调
    /**
     * Holds the sex as a numeric string: "1" or "2" from genderList, or the server's sex from
     * getBidUserInfo. submitStudentInfo parses it with Integer.parseInt.
     */
    private String           gender;//性别
    /**
     * Starts at 0. Its string form is never empty, so the empty check in submitStudentInfo does
     * not catch an unpicked year; the empty graduation text does.
     */
    private int              selectYear;//选择的毕业年份
    /**
     * Passed to the sex picker as its initial selection and updated from the picker's callback.
     */
    private int              selectSexPosition;//选择的是第几项
    /**
     * Each entry pairs a display label with the value sent as sex.
     */
    List<UserSexInfo>        genderList=new ArrayList<>();//待选性别表
    /**
     * Request code for SchoolSearchActivity; onActivityResult handles only results that carry it.
     */
    public int               REQUEST_SEARCH_SCHOOL=1;//搜索学校标识
    /**
     * Set either from the loaded applicant or from the first-level grade item picked. It is sent
     * as readingGradeNum.
     */
    String readGradeNum;//所在年级的编码

    /**
     * Null until getGradeInfo runs, and stays null if the server list is null. While it is null,
     * the grade picker shows a toast instead of opening.
     */
    List<BidGradeInfo.GradeOrSchoolData> options1Items;//年级表
    /**
     * Index-aligned with options1Items: entry i holds the second-level names of grade i, which the
     * linked picker needs.
     */
    List<List<String>> options2Items;//各年级下的二级名称表
//-------------------------------------------获取数据 ---------------------------------------------------------
    /**
     * 初始化显示数据
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        btnStudentInfo.setEnabled(true);
        genderList.add(new UserSexInfo("男","1"));
        genderList.add(new UserSexInfo("女","2"));

        selectSexPosition =2;
        // Created before the presenter call so that getGradeInfo has a list to append to.
        options2Items=new ArrayList<>();
        if (mPresenter != null) {
            mPresenter.getGradeInfo(1);//年级
            // An order id exists only after an earlier step-1 submit. In that case the saved
            // answers are loaded back into the form.
            if(!TextUtils.isEmpty(ConstantsApi.BID_ORDER_ID)) {
                mPresenter.getApplyInfo(ConstantsApi.BID_ORDER_ID, 1);
            }
        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //初始化Fragment视图
        return inflater.inflate(R.layout.fragment_bid_info, container, false);
    }
    /**
     *获取用户信息
     * */
    @Override
    public void getBidUserInfo(BidUserInfo info) {

        // Besides the visible fields, this restores selectYear, gender and readGradeNum, which
        // submitStudentInfo reads instead of the views.
        etStudentName.setText(info.getName());
        etStudentPhone.setText(info.getPhone());
        etStudentIdcard.setText(info.getIdCard());

        tvStudentGrade.setText(info.getReadingGrade());//所在年级
        selectYear=info.getGraduationYear();
        tvStudentGraduate.setText(info.getGraduationYear()+"年");//所在毕业年
        tvStudentSchool.setText(info.getSchoolName());//学校
        gender=String.valueOf(info.getSex());
        readGradeNum=info.getReadingGradeNum();//所在年级的编码

        tvStudentSex.setText(info.getSexValue(info.getSex()));//性别
    }
    /**
     * 获取年级信息 添加到表里
     * */
    @Override
    public void getGradeInfo(BidGradeInfo info) {
        options1Items=info.getGradeDataList();
        if(options1Items!=null) {
            // Adds one second-level list per grade, in grade order, so the two lists stay aligned.
            for (BidGradeInfo.GradeOrSchoolData data : info.getGradeDataList()) {
                options2Items.add(data.getTwoLevelNameList());
            }
        }
    }
    /**
     *保存申请单号 进入下一步
     * */
    @Override
    public void getBidCardInfo(BidCardInfo info) {
            String applyOrderId=info.getApplyOrderId();
            // Later initData calls and submits read this static id, so returning to this step
            // edits the same application.
            ConstantsApi.BID_ORDER_ID=applyOrderId;
            callBack.onNext(2);
    }

    /**
     * 1.1申请页面输入信息
     * 点击btn 获得用户填写的所有信息 提交给Presenter
     */
    private void submitStudentInfo() {
        String strUserName=etStudentName.getText().toString().trim();
        String strPhone=etStudentPhone.getText().toString().trim();
        String strIdCard=etStudentIdcard.getText().toString().trim();
        String grade =tvStudentGrade.getText().toString().trim();
        String graduate=tvStudentGraduate.getText().toString().trim();
        String school= tvStudentSchool.getText().toString().trim();

        // Used only for the empty check. A null gender or readingGrade text here stops the submit.
        List<String> userInfo=new ArrayList<>();
        userInfo.add(strUserName);
        userInfo.add(strPhone);
        userInfo.add(gender);
        userInfo.add(grade);
        userInfo.add(strIdCard);
        userInfo.add(graduate);
        userInfo.add(school);
        userInfo.add(selectYear+"");
        //1.判断是否有空值
        if(isInputEmpty(userInfo)){
            ToastUtil.showShort("输入参数不能为空！");
            return;
        }
        // A lowercase check letter is normalised, e.g. "…123x" becomes "…123X", before validation
        // and sending.
        if(!TextUtils.isEmpty(strIdCard) && strIdCard.contains("x")){
            strIdCard=strIdCard.replace("x","X");
        }
        // The ID must be exactly 18 characters and pass IDCardUtils.IDCardValidate, otherwise a
        // toast is shown and nothing is sent.
        if(strIdCard.length()!=18 || !IDCardUtils.IDCardValidate(strIdCard)){
            ToastUtil.showShort("请输入正确身份证号");
            return;
        }
        BidCardParam baseInfo1 = new BidCardParam();
        // Apply type 1 and step index 1 mark this as the first step of the application.
        baseInfo1.setApplyType(1);
        baseInfo1.setApplyStepIndexReq(1);
        baseInfo1.setName(strUserName);
        baseInfo1.setPhone(strPhone);
        baseInfo1.setIdCard(strIdCard);
        baseInfo1.setReadingGrade(grade);
        baseInfo1.setReadingGradeNum(readGradeNum);
        baseInfo1.setSchoolName(school);
        baseInfo1.setGraduationYear(selectYear);
        // gender passed the empty check, and its known sources are numeric strings.
        baseInfo1.setSex(Integer.parseInt(gender));
        // Empty on a first submit. The id returned in getBidCardInfo fills it for later submits.
        baseInfo1.setApplyOrderId(ConstantsApi.BID_ORDER_ID);

        if(mPresenter!=null){
            mPresenter.applyInfoSubmit(baseInfo1);
        }
    }

//---------------------------------------响应界面点击事件------------------------------------------------------------

    /**
     * 点击响应的控件
     * @param view
     */
    @OnClick({R.id.tv_student_grade, R.id.tv_student_school, R.id.tv_student_sex, R.id.tv_student_graduate, R.id.btn_student_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_student_grade:
                // Both lists are filled only after getGradeInfo, so this check prevents opening an
                // empty picker.
                if(options1Items!=null && options2Items!=null) {//防止null报错
                    OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivity(), (options1, option2, options3, v) -> {
                            // The label is the grade name, a space, then the chosen second-level
                            // name, e.g. "A" and "B" give "A B"; a piece is empty when its list is
                            // empty.
                            String tx =  (options1Items.size() > 0 ? options1Items.get(options1).getPickerViewText() : "") + " "
                                    + (options2Items.size() > 0 && options2Items.get(options1).size()>0
                                    ? options1Items.get(options1).getTwoLevelNameList().get(option2) : "");
                            // The code comes from the first-level item only, so the second-level
                            // choice does not change it.
                            readGradeNum=options1Items.get(options1).getTwoLevelParam();


                            tvStudentGrade.setText(tx);
                    })
                            .setSubmitText("确定")//确定按钮文字
                            .setSubCalSize(15)//确定文字大小
                            .setCancelText("取消")//取消
                            .setTitleText("年级选择")
                            .setTitleSize(16)
                            .setLineSpacingMultiplier(3.0f)//设置item间距倍数,用于修改item高度
                            .setContentTextSize(15)//选中项的字体大小
                            .setTextColorCenter(getResources().getColor(R.color.common_text_color_black))//中间可见子项项文字颜色
                            .setDividerColor(getResources().getColor(R.color.color_dialog_text))//选中item分隔线的颜色
                            .setCancelColor(getResources().getColor(R.color.common_text_color_black))//取消关闭按钮文字颜色
                            .build();
                    // The two lists are passed together, so the second column shows
                    // options2Items.get(i) for grade i.
                    pvOptions.setPicker(options1Items, options2Items);
                    pvOptions.show();
                }else{
                    ToastUtil.showShort("无在读年级可选！");
                }
                break;
            case R.id.tv_student_school:
                Intent intent=new Intent(getActivity(), SchoolSearchActivity.class);
                // The chosen school name comes back in onActivityResult.
                startActivityForResult(intent,REQUEST_SEARCH_SCHOOL);
                break;
            case R.id.tv_student_sex:
                // The callback updates the position, the submitted value and the label together,
                // so all three stay consistent.
                PickerManager.getInstance().onSexPicker(getActivity(), selectSexPosition, genderList,
                        (position, info) -> {
                            selectSexPosition =position;
                            gender=info.getValue();
                            tvStudentSex.setText(info.getName());
                        });
                break;
            case R.id.tv_student_graduate:
                // Opens at the current selectYear; the chosen year replaces it and is shown with
                // the "年" suffix.
                PickerManager.getInstance().onYearPicker(getActivity(), selectYear, (year, selected) -> {
                    selectYear = selected;
                    tvStudentGraduate.setText(selectYear + "年");
                });
                break;
            case R.id.btn_student_info:
                submitStudentInfo();
                break;
        }
    }
    /**
     * 1.1判断输入参数是否为空
     * */
    private boolean isInputEmpty(List<String> strList){
        // Returns true at the first null or empty string; an empty list gives false.
        for(String content: strList){
            if(TextUtils.isEmpty(content)){
                return true;
            }
        }
        return false;
    }
    /**
     * 获取返回的intent 传递数据
     * @param requestCode 请求码
     * @param resultCode  返回码
     * @param intent      intent
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled results and other request codes leave the school unchanged.
        if(requestCode==REQUEST_SEARCH_SCHOOL && resultCode== Activity.RESULT_OK){
            String orderInfo=intent.getStringExtra("INTENT_STRING_ORDERINFO");
            tvStudentSchool.setText(orderInfo);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host context does not implement OnBidEvolveCallBack.
        callBack= (OnBidEvolveCallBack) context;
    }

//-----------------------------------------公共方法-------------------------------------------------
    /**
     *dagger2方法
     * */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component with a module wrapping this view and injects this fragment, which
        // supplies mPresenter.
        DaggerBidCardComponent
                .builder()
                .appComponent(appComponent)
                .bidCardModule(new BidCardModule(this))
                .build()
                .inject(this);
    }

    public void setData(Object data) {

    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showShort(message);
    }
}

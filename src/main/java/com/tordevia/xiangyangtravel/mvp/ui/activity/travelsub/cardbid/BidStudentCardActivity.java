/*
 * Runs a student card replacement flow in one activity with five step indicators, taking the same
 * path as the senior version. initData picks the record's step index, or 1 when there is no
 * record, and onNext puts the matching fragment into fl_bid_content and then recolours the
 * indicators. Step numbers keep the record's numbering: cases 1, 2, 4, 5 and 6 exist but 3 does
 * not, so the third indicator (pay) lights at step 4. The record's order id is stored in the
 * static ConstantsApi.BID_ORDER_ID, and a 1024 activity result that carries data is sent to the
 * pay fragment to query the payment status.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.cardbid;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.constants.ConstantsApi;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.bidcard.BidRecordInfo;
import com.tordevia.xiangyangtravel.mvp.ui.fragment.bidcard.BidAuditFragment;
import com.tordevia.xiangyangtravel.mvp.ui.fragment.bidcard.BidMailFragment;
import com.tordevia.xiangyangtravel.mvp.ui.fragment.bidcard.BidPayFragment;
import com.tordevia.xiangyangtravel.mvp.ui.fragment.bidcard.BidPhotoFragment;
import com.tordevia.xiangyangtravel.mvp.ui.fragment.bidcard.BidStudentInfoFragment;

/**
 * 学生卡换卡
 */
public class BidStudentCardActivity extends BaseActivity implements OnBidEvolveCallBack{
    @BindView(R.id.title)
    TextView title;
    //步骤图标
    @BindView(R.id.iv_bid_card_step1)
    ImageView ivBidCardStep1;
    @BindView(R.id.iv_bid_card_step2)
    ImageView ivBidCardStep2;
    @BindView(R.id.iv_bid_card_step3)
    ImageView ivBidCardStep3;
    @BindView(R.id.iv_bid_card_step4)
    ImageView ivBidCardStep4;
    @BindView(R.id.iv_bid_card_step5)
    ImageView ivBidCardStep5;
    @BindView(R.id.tv_process_photo)
    TextView tvProcessPhoto;
    @BindView(R.id.tv_process_pay)
    TextView tvProcessPay;
    @BindView(R.id.tv_process_audit)
    TextView tvProcessAudit;
    @BindView(R.id.tv_process_mail)
    TextView tvProcessMail;
    /**
     * Both fields are overwritten on each selectFragment call and hold only the most recent
     * manager and transaction.
     */
    FragmentManager fragmentManager;
    FragmentTransaction transaction;
    /**
     * Assigned only when step 4 is shown. onActivityResult calls into it, or into the pay
     * fragment currently shown when it is unset.
     */
    BidPayFragment payFragment;
    /**
     * This is set from the record only when one exists and otherwise stays 0; initData uses a
     * local with the same name.
     */
    int type;
    /**
     * This is null when the launching Intent has no "INTENT_SERIALIZABLE_ONE" extra.
     */
    BidRecordInfo.BidRecordEntity bidRecordEntity;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_bid_student_card;
    }

    /**
     * fragment的切换
     */
    private void selectFragment(BaseFragment fragment) {
        fragmentManager=getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();  //开启一个事务
        // Each step replaces the previous fragment in the container.
        transaction.replace(R.id.fl_bid_content,fragment);
        // Entries go onto the back stack, but onBackPressed finishes the activity after popping
        // one.
        transaction.addToBackStack(null);        //加入回退栈
        transaction.commit();        //提交一个事务
    }

    /**
     * 步骤图标的切换
     */
    private void showStepPic(Boolean[] app_switches){
        // The first icon is always selected and index 0 is unused; indexes 1 to 4 map to photo,
        // pay, audit and mail, and the array needs five non-null entries. For example, step 5
        // passes {true,true,true,true,false}: photo, pay and audit are highlighted, and mail keeps
        // its _n icon and color_999999.
        ivBidCardStep1.setImageResource(R.mipmap.process_pic_information_s);
        ivBidCardStep2.setImageResource(app_switches[1]?R.mipmap.process_pic_photo_s:R.mipmap.process_pic_photo_n);
        tvProcessPhoto.setTextColor(getResources().getColor(app_switches[1]?R.color.color_1D6CF7:R.color.color_999999));
        ivBidCardStep3.setImageResource(app_switches[2]?R.mipmap.process_pic_pay_s:R.mipmap.process_pic_pay_n);
        tvProcessPay.setTextColor(getResources().getColor(app_switches[2]?R.color.color_1D6CF7:R.color.color_999999));
        ivBidCardStep4.setImageResource(app_switches[3]?R.mipmap.process_pic_audit_s:R.mipmap.process_pic_audit_n);
        tvProcessAudit.setTextColor(getResources().getColor(app_switches[3]?R.color.color_1D6CF7:R.color.color_999999));
        ivBidCardStep5.setImageResource(app_switches[4]?R.mipmap.process_pic_mail_s:R.mipmap.process_pic_mail_n);
        tvProcessMail.setTextColor(getResources().getColor(app_switches[4]?R.color.color_1D6CF7:R.color.color_999999));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText(getResources().getString(R.string.title_bid_student_card));
        //获取跳转后传递过来的数据
        bidRecordEntity= (BidRecordInfo.BidRecordEntity) getIntent().getSerializableExtra("INTENT_SERIALIZABLE_ONE");
        int type;
        if (bidRecordEntity!=null){//存在换卡记录
            // The index is used as it is, so a record at step 3 shows nothing, because onNext has
            // no case 3.
            this.type=bidRecordEntity.getApplyStepIndex();//换卡流程的步骤
            // The static order id lets code outside this activity read the current application.
            ConstantsApi.BID_ORDER_ID=bidRecordEntity.getApplyOrderId();
            type=this.type;
        }else{//不存在换卡记录
            type=1;

        }
        onNext(type);
    }

    @OnClick(R.id.tv_title_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(data!=null){
            // Results without data or with another code are ignored. When payFragment was never
            // set on this instance, the fragment in the container is checked so that a
            // BidPayFragment shown there can still query the payment status.
            if (1024==resultCode){//京东支付返回
                data.getStringExtra("jdpay_Result");
                if (payFragment==null && getSupportFragmentManager().findFragmentById(R.id.fl_bid_content) instanceof BidPayFragment){
                    payFragment=(BidPayFragment) getSupportFragmentManager().findFragmentById(R.id.fl_bid_content);
                }
                if (payFragment!=null){
                    payFragment.toTsmQueryPayStatus();
                }
            }
        }
    }

    @Override
    public void onBackPressed(){
        // super pops a back stack entry if there is one, and finish still closes the whole flow.
        super.onBackPressed();
        finish();
    }

    @Override
    public void onNext(int step){
        // This stays null only when step falls to default, which returns before showStepPic.
        Boolean[] app_switches= null;
        switch (step){
            case 1:
                BidStudentInfoFragment bidPhotoFragment=new BidStudentInfoFragment();
                selectFragment(bidPhotoFragment);
                app_switches=new Boolean[]{true, false, false, false, false};
                break;
            case 2:
                BidPhotoFragment bidAuditFragment=new BidPhotoFragment();
                selectFragment(bidAuditFragment);
                app_switches=new Boolean[]{true, true, false, false, false};
                break;
            // Step 4 lights three indicators, because the third indicator is pay. getInstance(1)
            // is used here, where the senior flow passes 2.
            case 4:
                payFragment=BidPayFragment.getInstance(1);
                selectFragment(payFragment);
                app_switches=new Boolean[]{true, true, true, false, false};
                break;
            case 5:
                // The audit and mail fragments are built with their plain constructors here, not
                // with getInstance as in the senior flow.
                BidAuditFragment bidLyAuditFragment=new BidAuditFragment();
                selectFragment(bidLyAuditFragment);
                app_switches=new Boolean[]{true, true, true, true, false};
                break;
            case 6:
                BidMailFragment bidMailFragment=new BidMailFragment();
                selectFragment(bidMailFragment);
                app_switches=new Boolean[]{true, true, true, true, true};
                break;
            default:
                // Step 3 and any value outside 1, 2, 4, 5 and 6 end here and leave the container
                // and the indicators unchanged.
                return;
        }
        showStepPic(app_switches);
    }
}

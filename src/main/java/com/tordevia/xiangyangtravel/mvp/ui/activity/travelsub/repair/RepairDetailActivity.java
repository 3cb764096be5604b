/*
 * Shows one repair booking passed in as a serializable extra, then fetches the full record by its
 * ID through the presenter. getRecordSuccess fills the text views and uses the order status to
 * decide whether the evaluation box and submit row are shown, editable or hidden. The submit
 * button sends a non-empty evaluation for that record ID. A successful submit shows a dialog whose
 * confirm closes the screen.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.repair;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.di.component.travelsub.DaggerRepairServiceComponent;
import com.tordevia.xiangyangtravel.di.module.travelsub.RepairServiceModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.repair.RepairRecordInfo;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.RepairServiceContract;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.repair.RepairRecordsPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.DialogUtils;

/**
 * 维修详情
 *
 */
public class RepairDetailActivity extends BaseActivity<RepairRecordsPresenter> implements RepairServiceContract.RecordsView {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_repair_title)
    TextView tvRepairTitle;
    @BindView(R.id.tv_repair_content)
    TextView tvRepairContent;
    @BindView(R.id.tv_repair_phone)
    TextView tvRepairPhone;
    @BindView(R.id.tv_repair_net)
    TextView tvRepairNet;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_door_time)
    TextView tvDoorTime;
    @BindView(R.id.ll_evaluate)
    LinearLayout llEvaluate;
    @BindView(R.id.tv_evaluate_status)
    TextView tvEvaluateStatus;
    @BindView(R.id.et_repair_evaluate)
    EditText etRepairEvaluate;
    @BindView(R.id.btn_evaluate_submit)
    Button btnSubmit;
    @BindView(R.id.ll_submit)
    LinearLayout llSubmit;
    /**
     * Taken from the extra in initData; fetching and submitting are both skipped when it is not
     * positive.
     */
    int recordId;
    private CommonProgressDialog mProgressDialog;

    /**
     * Status 1 opens the submit row and enables the button. Status 3 hides the submit row and
     * shows the evaluation as read-only. Any other status hides both the submit row and the
     * evaluation section.
     */
    @Override
    public void getRecordSuccess(RepairRecordInfo info) {
        tvRepairTitle.setText(info.getTypeName());
        tvRepairContent.setText(info.getProblemDescribe());
        tvOrderTime.setText(info.getCreateTime());
        tvRepairNet.setText(info.getNetName());
        tvRepairPhone.setText(info.getPhone());
        tvDoorTime.setText(info.getOrderTime());
        etRepairEvaluate.setText(info.getUserEvaluate());
        if (info.getOrderStatus() == 1) {
            btnSubmit.setEnabled(true);
            llSubmit.setVisibility(View.VISIBLE);
        } else {
            llSubmit.setVisibility(View.GONE);
            if (info.getOrderStatus() == 3) {
                etRepairEvaluate.setEnabled(false);
                llEvaluate.setVisibility(View.VISIBLE);
            } else {
                llEvaluate.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void hideLoading() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("预约记录");
        // The extra is cast to RepairRecordInfo and read at once, so callers must supply it under
        // this key.
        RepairRecordInfo info = (RepairRecordInfo) getIntent().getSerializableExtra("INTENT_SERIALIZABLE_ONE");
        recordId = info.getId();
        // Hides the submit row for status 3 from the passed-in record, before the fetched record's
        // callback sets the final state.
        if (info.getOrderStatus() == 3) {
            llSubmit.setVisibility(View.GONE);
        }
        // Without a positive ID the screen keeps only the title and shows a toast; nothing is
        // fetched.
        if (recordId > 0) {
            if (mPresenter != null) {
                //获取预约记录
                mPresenter.getRecord(recordId);
            }
        } else {
            ToastUtil.showShort("预约记录ID有问题");
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_repair_detail;
    }

    @OnClick({R.id.tv_title_back, R.id.btn_evaluate_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_back:
                finish();
                break;
            case R.id.btn_evaluate_submit:
                // The evaluation is trimmed, so whitespace-only text is rejected as empty.
                String evaluate = etRepairEvaluate.getText().toString().trim();
                if (TextUtils.isEmpty(evaluate)) {
                    ToastUtil.showShort("用户评价不能为空");
                    return;
                }
                // Repeats the ID check from initData because recordId is what identifies the
                // record on submit.
                if (recordId > 0) {
                    if (mPresenter != null) {
                        //提交评价
                        mPresenter.submitEvaluate(recordId, evaluate);
                    }
                } else {
                    ToastUtil.showShort("预约记录ID有问题");
                }
                break;
        }
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerRepairServiceComponent.builder()
                .appComponent(appComponent)
                .repairServiceModule(new RepairServiceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        mProgressDialog = new CommonProgressDialog(this);
        mProgressDialog.show();
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showShort(message);
    }

    /**
     * Closes the screen only when the alert's button is pressed, not when the evaluation is sent.
     */
    @Override
    public void submitEvaluateSuccess() {
        //提交评价成功
        DialogUtils.showAlertDialog(this, "提交成功", "我知道了", (dialog, flag) -> {
            dialog.dismiss();
            finish();
        });
    }
}

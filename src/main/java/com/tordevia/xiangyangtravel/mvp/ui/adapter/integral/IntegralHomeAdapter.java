/*
 * Binds each points task to a row of item_integral_home. The task name, brief and points value go
 * into three text views, and a task logo code picks the badge text and background.
 */
package com.tordevia.xiangyangtravel.mvp.ui.adapter.integral;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral.IntegralHomeInfo;

import java.util.List;

/**
 * 功能描述: 积分任务
 */
public class IntegralHomeAdapter extends BaseQuickAdapter<IntegralHomeInfo.IntegralTaskEntity, BaseViewHolder> {

    public IntegralHomeAdapter(List<IntegralHomeInfo.IntegralTaskEntity> data) {
        super(R.layout.item_integral_home, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralHomeInfo.IntegralTaskEntity item) {
        helper.setText(R.id.tv_name, item.getTaskName())
                .setText(R.id.tv_time, item.getTaskBrief())
                .setText(R.id.tv_amount, item.getTaskIntegralNum());
        String logo = item.getTaskLogo();
        // Only the codes "1" (新手 badge on bg_task_newer) and "2" (日常 badge on bg_task_life) change
        // the badge. equals is called on the literal, so a null logo matches neither and causes no
        // exception.
        if ("1".equals(logo)) {
            helper.setText(R.id.tv_task_logo, "新手").setBackgroundRes(R.id.tv_task_logo, R.drawable.bg_task_newer);
        } else if ("2".equals(logo)) {
            helper.setText(R.id.tv_task_logo, "日常").setBackgroundRes(R.id.tv_task_logo, R.drawable.bg_task_life);
        }
    }
}

/*
 * Lists custom-bus tickets mixed with section headers. The multi-type base adapter picks each
 * item's layout from getItemType: 0 for a ticket row and 1 for a header. Ticket rows fill the
 * route number, start and end points, travel date and trade number. They then choose which of
 * three action views to show from the ticket status and whether the ticket was already ridden.
 * Each handled status branch sets the visibility of all three action views, because recycled rows
 * keep the settings of the ticket they showed before.
 */
package com.tordevia.xiangyangtravel.mvp.ui.adapter.travelsub.custom;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.CustomTicketInfo;

import java.util.List;

/**
 * 我的车票Adapter（定制公交）
 **/
public class MyTicketListAdapter extends BaseMultiItemQuickAdapter<CustomTicketInfo, BaseViewHolder> {

    /**
     * 我的车票列表 adapter.
     */
    public MyTicketListAdapter(List<CustomTicketInfo> list) {
        super(list);
        // These type ids must match the values CustomTicketInfo.getItemType returns.
        addItemType(0, R.layout.item_bus_ticket);
        addItemType(1, R.layout.layout_ticket_header);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomTicketInfo item) {
        switch (item.getItemType()) {
            case 0:
                helper.setText(R.id.tv_custom_number, item.getLinenoName())
                        .setText(R.id.tv_custom_start, item.getStartPoint())
                        .setText(R.id.tv_custom_end, item.getEndPoint())
                        .setText(R.id.tv_custom_time, item.getTravelDate())
                        .setText(R.id.tv_custom_order, item.getTradeNo());

                //修改车票状态和操作按钮,0=未使用 1=已使用 2=已退款 3=已过期 4=退款中
                switch (item.getTicketsStatus()) {
                    case 0: //未使用,按钮显示去使用
                        // Exactly one of the use button and the unused label is made visible, and
                        // only that view is registered for clicks.
                        if (item.isRide()) {
                            //已经乘车，显示不可用，点击提示当天已经乘车
                            helper.addOnClickListener(R.id.tv_ticket_unused)
                                    .setVisible(R.id.btn_ticket_today, false)
                                    .setVisible(R.id.tv_ticket_unused, true);
                        } else {
                            helper.addOnClickListener(R.id.btn_ticket_today)
                                    .setVisible(R.id.btn_ticket_today, true)
                                    .setVisible(R.id.tv_ticket_unused, false);
                        }
                        helper.setVisible(R.id.btn_ticket_finish, false);
                        break;
                    case 1: //已使用,按钮显示状态
                        helper.addOnClickListener(R.id.btn_ticket_finish)
                                .setVisible(R.id.btn_ticket_today, false)
                                .setVisible(R.id.tv_ticket_unused, false)
                                .setVisible(R.id.btn_ticket_finish, true);
                        // The button text is set on every bind, because a recycled row may still
                        // hold a refunded, expired or refunding label.
                        helper.setText(R.id.btn_ticket_finish, "已使用");
                        break;
                    case 2://已退款
                    case 3://已过期
                    case 4://退款中
                        // Example: status 3 fails the first test and passes the second, so the
                        // button shows the expired label; status 4 falls through to the refunding
                        // label.
                        String text = item.getTicketsStatus() == 2 ? "已退款" : item.getTicketsStatus() == 3 ? "已过期" : "退款中";
                        helper.setText(R.id.btn_ticket_finish, text);
                        helper.addOnClickListener(R.id.btn_ticket_finish)
                                .setVisible(R.id.btn_ticket_today, false)
                                .setVisible(R.id.tv_ticket_unused, false)
                                .setVisible(R.id.btn_ticket_finish, true);
                        break;
                    // Any other status leaves the action views as the recycled row last had them.
                    default://do nothing
                }
                break;
            case 1:
                // Header rows only set their title text.
                helper.setText(R.id.tv_ticket_title, item.getTitle());
                break;
            default://do nothing
        }
    }
}

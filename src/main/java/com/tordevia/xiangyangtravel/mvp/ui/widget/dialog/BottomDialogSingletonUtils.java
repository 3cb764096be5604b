/*
 * Builds a bottom dialog for buying one-way tickets through a shared instance. The dialog shows
 * the ticket's picture, name, brief and unit price, plus a purchase agreement link and a quantity
 * picker bounded by the ticket's maximum buy value. The picker's text callback keeps the shared
 * num and amount fields up to date, and the buy button reads them. The button sends the total and
 * a JSON ticket request to the caller. Each show first dismisses the previous dialog and resets
 * the quantity to one.
 */
package com.tordevia.xiangyangtravel.mvp.ui.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.cesgroup.numpickerview.NumberPickerView;

import com.google.gson.Gson;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.GlideImageLoader;
import com.tordevia.xiangyangtravel.app.utils.MoneyToTxt;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.oneway.OneWayTicketList;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.ride.RideTicketReq;
import com.tordevia.xiangyangtravel.mvp.ui.activity.WebViewActivity;
import com.tordevia.xiangyangtravel.mvp.ui.widget.BottomDialog;

/**
 * <pre>
 * FileName: BottomDialogSingletonUtils
 * Description: 底部弹窗选票展示（可在单例模式下使用）
 * </pre>
 */
 public class BottomDialogSingletonUtils {

    /**
     * Holder class: the instance is created on first call to getInitialization and then shared by
     * all callers.
     */
    @SuppressLint("StaticFieldLeak")
    private static class SingletonHolder {
        private static final BottomDialogSingletonUtils instance = new BottomDialogSingletonUtils();
    }

    public static BottomDialogSingletonUtils getInitialization() {
        return BottomDialogSingletonUtils.SingletonHolder.instance;
    }

    /**
     * show展示的dialog
     */
    Dialog bottomDialog;

    /**
     * 关闭操作
     */
    public void dismiss() {
        if (bottomDialog!=null){
            bottomDialog.dismiss();}
    }

    /**
     * Quantity and total shared by the picker callback and the buy button; both are reset at the
     * start of each show.
     */
    int num;
    long amount;

    /**
     * 展示单程票选择弹窗 (数量及价格跟随选票数量变化)
     * @param context      上下文
     * @param bean         单程票展示
     * @param toBuyListener 购买跳转监听
     */
    public void showOneWaySelectDialog(final Activity context,
                                        final OneWayTicketList.OneWayTicketEntity bean,
                                        final BottomDialog.onTicketSelectListener toBuyListener) {
        // Closes any earlier dialog before the field is replaced, so at most one stays open
        // through this instance.
        dismiss();
        context.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        bottomDialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_oneway, null);
        num = 1;
        // Starts at one ticket, matching the picker's initial value set below.
        amount = bean.getCurrentPrice();

        contentView.findViewById(R.id.iv_close).setOnClickListener(v -> bottomDialog.dismiss());
        TextView tvProtocol = contentView.findViewById(R.id.tv_ticket_protocol);
        // Agreement page address: the base comes from the backend.url system property, with a
        // fixed default, and a fixed path is appended.
        String url = System.getProperty("backend.url", "https://protocol.example:8443") + "/viewPageModule/jumpIndex/#/Weekprotocol?protocolType=3&type=Android";
        SpannableString spannableString = new SpannableString("购买表示您同意《单程票服务协议》");
        // The prefix is seven characters long, so indexes 7 to 16 (end exclusive) colour exactly
        // the bracketed agreement title.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#1D6CF7")), 7, 16, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvProtocol.setText(spannableString);
        tvProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("URL",url);
                intent.putExtra("TITLE",context.getString(R.string.protocol_oneway_ticket));
                context.startActivity(intent);
            }
        });
        ImageView ivPicUrl = contentView.findViewById(R.id.iv_pic_url);

        GlideImageLoader.loadImage(context,bean.getPicUrl(),ivPicUrl);
        ((TextView)contentView.findViewById(R.id.tv_ticket_name)).setText(bean.getTicketName());
        ((TextView)contentView.findViewById(R.id.tv_ticket_brief)).setText(bean.getBrief());
        ((TextView)contentView.findViewById(R.id.tv_ticket_current)).setText("￥"+ MoneyToTxt.parseAmount(bean.getCurrentPrice()));
        final TextView tvConsume = contentView.findViewById(R.id.tv_total_price);
        tvConsume.setText(MoneyToTxt.parseAmount(bean.getCurrentPrice())+"元");
        NumberPickerView picker = contentView.findViewById(R.id.purchase_num);
        int maxBuyValue = bean.getMaxBuyValue();
        // Limits both the maximum and the inventory to the ticket's max buy value, with one as
        // both the minimum and the starting count.
        picker.setMaxValue(maxBuyValue)
                .setCurrentInventory(maxBuyValue)
                .setMinDefaultNum(1)
                .setCurrentNum(1)
                .setmOnClickInputListener(new NumberPickerView.OnClickInputListener() {
                    @Override
                    public void onWarningForInventory(int val) {
                        ToastUtil.showCenterShort(context,"超过最大购买量");
                    }

                    @Override
                    public void onWarningMaxInput(int val) {
                        ToastUtil.showCenterShort(context,"超过最大购买量");
                    }

                    @Override
                    public void onWarningMinInput(int val) {
                        ToastUtil.showCenterShort(context,"低于最小购买数量");
                    }
                })
                .setOnInputNumberListener(new NumberPickerView.OnInputNumberListener() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // An empty field counts as zero, which the buy button rejects; at a unit
                        // price of 250, typing "3" sets amount to 750 before formatting.
                        num = s.length() == 0 ? 0 : Integer.parseInt(s.toString());
                        amount = bean.getCurrentPrice()*num;
                        tvConsume.setText(MoneyToTxt.parseAmount(amount)+"元");
                    }
                });
        Button btnToBuy = contentView.findViewById(R.id.btn_to_buy);
        btnToBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops a purchase with zero tickets, which can happen when the quantity field was
                // cleared.
                if (num <= 0 ){
                    ToastUtil.showShort("请选择购买票数");
                    return;
                }

                // The request carries the quantity, ticket id and unit price. The listener gets
                // the precomputed total alongside the serialized request.
                RideTicketReq req = new RideTicketReq();
                req.setBuyNum(num);
                req.setTicketId(bean.getTicketId());
                req.setUnitPrice(bean.getCurrentPrice());
                String josn = new Gson().toJson(req);
                toBuyListener.onItemSelect(amount,josn);
            }
        });

        bottomDialog.setContentView(contentView);
        // The cast depends on the layout params assigned in setContentView, so the sizing has to
        // come after it.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        int deviceWidth = context.getResources().getDisplayMetrics().widthPixels;
        layoutParams.width = deviceWidth;
        double deviceHeight = context.getResources().getDisplayMetrics().heightPixels;
        // The dialog is 80% of the screen height; on a 2000-pixel-high display that is 1600
        // pixels.
        layoutParams.height = (int)(deviceHeight*0.8);
        contentView.setLayoutParams(layoutParams);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);

        bottomDialog.show();
    }


}

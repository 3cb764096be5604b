/*
 * Builds and shows the app's custom dialogs: an angle list, a bus line picker, and bottom sheets
 * for e-invoice details, invoice resend, ticket activation, ticket gifting and ticket purchase.
 * Callers get a fresh instance from getInitialization and call one show method on it. Each show
 * method inflates its layout, fills it from the arguments and wires buttons that report through a
 * caller-supplied listener and usually dismiss. It then calls setContentView before reading the
 * content view's layout params, because a view inflated with a null root has no layout params
 * until it is attached. The fields num and amount are shared state used only by the purchase
 * dialog.
 */
package com.tordevia.xiangyangtravel.mvp.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cesgroup.numpickerview.NumberPickerView;

import com.google.gson.Gson;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.MoneyToTxt;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.einvoice.EInvoiceDialogInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.ride.RideTicketList;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.ride.RideTicketReq;
import com.tordevia.xiangyangtravel.mvp.ui.adapter.DiaLogBusLineAdapter;
import com.tordevia.xiangyangtravel.mvp.ui.adapter.TravelPlansAdapter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.BottomDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.MaxHeightRecyclerView;

import java.util.List;

public class BottomDialogUtils {
    /**
     * Passed as the first argument of onTicketGivenSelectListener.onItemSelect when a ticket is
     * given by entering a phone number. TICKET_GIVEN_BY_SHARE marks the share buttons instead,
     * whose second argument is one of the four SHARE_BY codes.
     */
    public static String TICKET_GIVEN_BY_PHONE = "phone";
    public static final String SHARE_BY_WECHAT = "1";
    public static final String SHARE_BY_MOMENTS = "2";
    public static final String SHARE_BY_QQ = "3";
    public static final String SHARE_BY_QQZONE = "4";
    public static String TICKET_GIVEN_BY_SHARE = "share";
    Dialog bottomDialog;
    /**
     * Purchase quantity and total for showTicketSelectDialog. They are reset to 1 and the unit
     * price when that dialog opens, updated as the quantity field changes, and read when the buy
     * button is clicked.
     */
    int num;
    long amount;

    /**
     * Callback for showBusLineDialog, given the adapter position of the tapped line.
     */
    public interface OnItemBusLineClickListener {
        void onItemBusLineClick(int position);
    }
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Converts density-independent pixels to whole pixels using the screen density, truncating any
     * fraction; for example 4dp at density 2.75 gives 11.0, so 11, and 8dp at density 1.5 gives
     * 12.
     */
    private int dp2px(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Returns a new instance on each call, so the purchase state in num and amount is not shared
     * between callers that each use their own instance.
     */
    public static BottomDialogUtils getInitialization() {
        return new BottomDialogUtils();
    }

    /**
     * Shows a centred list of strings with the AngleDialog style and returns it. Tapping an item
     * only dismisses the dialog and does not report which item was chosen.
     */
    public Dialog showAngleDialog(@NonNull Context context, List<String> list) {
        Dialog angleDialog = new Dialog(context, R.style.AngleDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_angle, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.rv_angle);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        AngleAdapter adapter = new AngleAdapter(list,context);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new TravelPlansAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                angleDialog.dismiss();
            }
        });
        angleDialog.setContentView(contentView);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        layoutParams.bottomMargin = dp2px(context, 4f);
        contentView.setLayoutParams(layoutParams);
        angleDialog.setCanceledOnTouchOutside(true);
        Window window = angleDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        // With CENTER gravity, lp.y shifts the window vertically from its centred position by this
        // many pixels rather than placing it absolutely.
        lp.y = 400;
        window.setAttributes(lp);
        angleDialog.show();
        return angleDialog;
    }

    /**
     * Shows the bus line list as a bottom sheet and returns it so the caller can dismiss it.
     * Choosing a line reports its position first and then dismisses; the cancel text only
     * dismisses.
     */
    public Dialog showBusLineDialog(@NonNull Context context, List<String> list, OnItemBusLineClickListener onItemBusLineClickListener) {
        Dialog busLineDialog = new Dialog(context, R.style.BusLineDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_bus_line, null);
        MaxHeightRecyclerView recyclerView = contentView.findViewById(R.id.rv_bus_line);
        TextView tvCancle = contentView.findViewById(R.id.tv_user_cancle);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        DiaLogBusLineAdapter adapter = new DiaLogBusLineAdapter(list, context);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new TravelPlansAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                onItemBusLineClickListener.onItemBusLineClick(position);
                busLineDialog.dismiss();
            }
        });
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                busLineDialog.dismiss();
            }
        });
        busLineDialog.setContentView(contentView);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        // Makes the sheet the screen width minus 16dp, for example 1080 px minus 48 px at density
        // 3, leaving 1032 px, with 8dp of space below it.
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels - dp2px(context, 16f);
        layoutParams.bottomMargin = dp2px(context, 8f);
        contentView.setLayoutParams(layoutParams);
        //设置弹出框属性
        busLineDialog.setCanceledOnTouchOutside(true);
        busLineDialog.getWindow().setGravity(Gravity.BOTTOM);
        busLineDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        busLineDialog.show();
        return busLineDialog;
    }

    /**
     * Adapter for showAngleDialog: one item_angle row per string, with row clicks forwarded to the
     * listener given to setOnItemClickListener. That listener must be set before any row is
     * clicked; showAngleDialog sets it right after creating the adapter.
     */
    public class AngleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<String> list;
        LayoutInflater mInflater;
        private Context context;

        public AngleAdapter(List<String> list,Context context){
            this.list = list;
            this.context = context;
            mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            viewHolder.tvItem.setText(list.get(position));
            // The click handler captures the position this row was bound at and passes it along
            // with the tapped view.
            viewHolder.tvItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            });
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = mInflater.inflate(R.layout.item_angle,parent,false);
            return new ItemViewHolder(view);
        }

        private TravelPlansAdapter.OnItemClickListener mOnItemClickListener;
        public void setOnItemClickListener(TravelPlansAdapter.OnItemClickListener mOnItemClickListener){
            this.mOnItemClickListener = mOnItemClickListener;
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {
            public TextView tvItem;
            public ItemViewHolder(View itemView) {
                super(itemView);
                tvItem = itemView.findViewById(R.id.tv_item);
            }
        }
    }

    /**
     * 电子发票详情弹出框
     * @param activity
     * @param info
     * @param listener
     */
    public void showInvoiceDialog(Activity activity, EInvoiceDialogInfo info, BottomDialog.onItemSelectListener listener){
        // Keeps the soft keyboard hidden on the host activity's window, not the dialog's. Nothing
        // here restores the previous mode after the dialog closes.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        final Dialog bottomDialog = new Dialog(activity, R.style.BottomDialog);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_bottom_einvoice, null);
        // Hides the tax-number row when the invoice has no tax code (null or empty); otherwise the
        // code is shown.
        if(TextUtils.isEmpty(info.getInvoiceTax())){
            contentView.findViewById(R.id.ll_tax).setVisibility(View.GONE);
        }else {
            TextView tvTax = contentView.findViewById(R.id.tv_tax_code);
            tvTax.setText(info.getInvoiceTax());
        }
        TextView tvInvoiceType = contentView.findViewById(R.id.tv_invoice_type);
        // Category 0 is labelled as an electronic invoice; any other value is labelled as a paper
        // invoice.
        String invoiceType = (info.getInvoiceCategory() ==0)?"电子发票":"纸质发票";
        tvInvoiceType.setText(invoiceType);

        TextView tvInvoiceHead = contentView.findViewById(R.id.tv_invoice_head);
        tvInvoiceHead.setText(info.getInvoiceHead());
        TextView tvInvoiceContent = contentView.findViewById(R.id.tv_invoice_content);
        tvInvoiceContent.setText(info.getInvoiceContent());
        TextView tvInvoiceEmail = contentView.findViewById(R.id.tv_invoice_email);
        tvInvoiceEmail.setText(info.getEmail());
        TextView tvInvoiceAmount = contentView.findViewById(R.id.tv_invoice_amount);
        // Formats the amount with MoneyToTxt.parseAmount and adds the yuan character.
        tvInvoiceAmount.setText(MoneyToTxt.parseAmount(info.getInvoiceAmount())+"元");

        // Confirming passes an empty string to the listener, since this dialog collects no input,
        // then closes.
        contentView.findViewById(R.id.btn_open_invoice).setOnClickListener(v -> {
            listener.onItemSelect("");
            bottomDialog.dismiss();
        });
        contentView.findViewById(R.id.tv_back).setOnClickListener(v -> {
            bottomDialog.dismiss();
        });
        bottomDialog.setContentView(contentView);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        layoutParams.width = activity.getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);

        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    /**
     * 电子发票重发弹出框
     * @param activity
     * @param listener
     */
    public void showReSendDialog(Activity activity, String email, BottomDialog.onItemSelectListener listener){
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        final Dialog bottomDialog = new Dialog(activity, R.style.BottomDialog);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_bottom_resend, null);
        // Prefilled with the current address so the user can resend to it unchanged or edit it.
        // The listener receives the trimmed text, with no format check here.
        EditText tvInvoiceEmail = contentView.findViewById(R.id.tv_invoice_email);
        tvInvoiceEmail.setText(email);
        contentView.findViewById(R.id.btn_resend_invoice).setOnClickListener(v -> {
            String inputEmail = tvInvoiceEmail.getText().toString().trim();
            listener.onItemSelect(inputEmail);
            bottomDialog.dismiss();
        });
        contentView.findViewById(R.id.iv_close).setOnClickListener(v -> {
            bottomDialog.dismiss();
        });
        bottomDialog.setContentView(contentView);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        layoutParams.width = activity.getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);

        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    /**
     * 公交车票面启用提示框
     * @param activity
     * @param listener
     */
    public void showTicketActivateDialog(Activity activity, BottomDialog.onItemSelectListener listener){
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        final Dialog bottomDialog = new Dialog(activity, R.style.BottomDialog);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_bottom_ticket_activate, null);
        contentView.findViewById(R.id.iv_close).setOnClickListener(v -> {
            bottomDialog.dismiss();
        });
        Button btn_to_ok = contentView.findViewById(R.id.btn_to_ok);
        btn_to_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the confirm button reports to the listener, with the string "true". The no
                // button, the close icon and an outside touch just dismiss.
                listener.onItemSelect("true");
                bottomDialog.dismiss();
            }
        });
        Button btn_to_no = contentView.findViewById(R.id.btn_to_no);
        btn_to_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        bottomDialog.setContentView(contentView);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        layoutParams.width = activity.getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);

        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    /**
     * 通勤票赠票弹出框
     * @param activity
     * @param listener
     */
    public void showTicketGivenDialog(Activity activity, BottomDialog.onTicketGivenSelectListener listener){
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        final Dialog bottomDialog = new Dialog(activity, R.style.BottomDialog);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_bottom_ticket_given, null);
        contentView.findViewById(R.id.iv_close).setOnClickListener(v -> {
            bottomDialog.dismiss();
        });
        EditText editText = contentView.findViewById(R.id.et_given_phone);
        Button btnGiven = contentView.findViewById(R.id.btn_to_given);
        // Starts disabled and is enabled only while the trimmed input is exactly 11 characters
        // long. For example, eleven digits with surrounding spaces still count as 11, while 10 or
        // 12 characters keep it disabled.
        btnGiven.setEnabled(false);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                btnGiven.setEnabled(s.toString().trim().length() == 11 ? true : false);
            }
        });

        btnGiven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String inputPhNum = editText.getText().toString().trim();
                if(TextUtils.isEmpty(inputPhNum)){
                    ToastUtil.showShort("手机号不能为空");
                    return;
                }

                // Reports phone mode with the trimmed number. Unlike the other dialogs, neither
                // this nor the share buttons dismiss the dialog, so it stays open until the close
                // icon, an outside touch or the caller closes it.
                listener.onItemSelect(TICKET_GIVEN_BY_PHONE,inputPhNum);
            }
        });

        // Each share button reports share mode with its own code, from SHARE_BY_WECHAT "1" to
        // SHARE_BY_QQZONE "4".
        contentView.findViewById(R.id.ll_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemSelect(TICKET_GIVEN_BY_SHARE,SHARE_BY_WECHAT);
            }
        });
        contentView.findViewById(R.id.ll_wechat_moments).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemSelect(TICKET_GIVEN_BY_SHARE,SHARE_BY_MOMENTS);
            }
        });
        contentView.findViewById(R.id.ll_qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemSelect(TICKET_GIVEN_BY_SHARE,SHARE_BY_QQ);
            }
        });
        contentView.findViewById(R.id.ll_qqzone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemSelect(TICKET_GIVEN_BY_SHARE,SHARE_BY_QQZONE);
            }
        });


        bottomDialog.setContentView(contentView);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        layoutParams.width = activity.getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);

        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    /**
     * 车票购票弹出框
     * @param activity
     * @param ticket
     * @param listener
     */
    public void showTicketSelectDialog(Activity activity, RideTicketList.RideTicketEntity ticket, BottomDialog.onTicketSelectListener listener){
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        final Dialog bottomDialog = new Dialog(activity, R.style.BottomDialog);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_bottom_rideticket, null);

        // Reset on every call because the fields outlive any earlier purchase dialog shown from
        // this instance; the total starts at one unit's price.
        num = 1;
        amount = ticket.getCurrentPrice();

        contentView.findViewById(R.id.iv_close).setOnClickListener(v -> {
            bottomDialog.dismiss();
        });
        TextView tvTicketType = contentView.findViewById(R.id.tv_ticket_type);
        tvTicketType.setText(ticket.getTicketTypeValueEx());
        TextView tvTicketPrice = contentView.findViewById(R.id.tv_ticket_price);
        // Shows the unit price once with a ¥ prefix. The total below starts equal to it and is the
        // only text that changes with the quantity.
        tvTicketPrice.setText("￥" + MoneyToTxt.parseAmount(ticket.getCurrentPrice()));
        final TextView tvConsume = contentView.findViewById(R.id.tv_total_price);
        tvConsume.setText(MoneyToTxt.parseAmount(ticket.getCurrentPrice())+"元");
        NumberPickerView numberPickerView = contentView.findViewById(R.id.purchase_num);
        // The maximum purchasable quantity serves as both the picker's maximum and its inventory,
        // so both upper warnings compare against the same limit. The picker starts at 1 and cannot
        // go below it.
        final int stockNum = ticket.getMaxBuyValue();
        numberPickerView.setMaxValue(stockNum)
                .setCurrentInventory(stockNum)
                .setMinDefaultNum(1).setCurrentNum(1)
                .setmOnClickInputListener(new NumberPickerView.OnClickInputListener() {
                    @Override
                    public void onWarningForInventory(int inventory) {
                        // These warning callbacks only show a centred toast, for exceeding the
                        // maximum or dropping below 1. They do not change num or amount.
                        if (inventory > stockNum) {
                            ToastUtil.showCenterShort(activity,"超过最大购买量");
                        }
                    }

                    @Override
                    public void onWarningMaxInput(int max) {
                        if (max > stockNum) {
                            ToastUtil.showCenterShort(activity,"超过最大购买量");
                        }
                    }

                    @Override
                    public void onWarningMinInput(int min) {
                        if (min < 1) {
                            ToastUtil.showCenterShort(activity,"低于最小购买数量");
                        }
                    }
                }).setOnInputNumberListener(new NumberPickerView.OnInputNumberListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Ignores an empty field, as when the user clears it before typing, so num and
                // amount keep their last values.
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                // Recomputes the total from the entered count. For example, a current price of 250
                // with 3 entered gives an amount of 750, which is formatted for the total text and
                // later passed to the listener.
                num = Integer.parseInt(s.toString());
                amount = ticket.getCurrentPrice() * num;
                tvConsume.setText(MoneyToTxt.parseAmount(amount) + "元");
            }
        });

        Button btnToBuy = contentView.findViewById(R.id.btn_to_buy);
        btnToBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds the order from the latest num and the ticket's id and unit price, and
                // serializes it to JSON with Gson. It then hands the listener the total and that
                // JSON before closing.
                RideTicketReq ticketReq = new RideTicketReq();
                ticketReq.setBuyNum(num);
                ticketReq.setTicketId(ticket.getTicketId());
                ticketReq.setUnitPrice(ticket.getCurrentPrice());
                Gson gson = new Gson();
                String json = gson.toJson(ticketReq);
                listener.onItemSelect(amount,json);
                bottomDialog.dismiss();
            }
        });
        bottomDialog.setContentView(contentView);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        layoutParams.width = activity.getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);

        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

}

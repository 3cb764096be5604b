/*
 * Drives a RecyclerView of one-way ticket cards. Each inflated view, and each bind with its
 * position and the item count, is passed through a CardAdapterHelper. A bind fills the picture,
 * name, brief, struck-through original price and current price. The buy button forwards its view
 * and position to the OnItemClickListener, so setOnItemClickListener must be called before any
 * button is tapped. setData swaps the list and rebinds every card.
 */
package com.tordevia.xiangyangtravel.mvp.ui.adapter.travelsub.oneway;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.GlideImageLoader;
import com.tordevia.xiangyangtravel.app.utils.MoneyToTxt;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.oneway.OneWayTicketList;
import com.tordevia.xiangyangtravel.mvp.ui.widget.gallery.CardAdapterHelper;

import java.util.List;

public class OneWayHomeAdapter extends RecyclerView.Adapter<OneWayHomeAdapter.ViewHolder> {
    List<OneWayTicketList.OneWayTicketEntity> mList;
    /**
     * A single helper is shared by all cards and sees every create and bind call.
     */
    private CardAdapterHelper mCardAdapterHelper = new CardAdapterHelper();
    private Context context;
    private OnItemClickListener clickListener;

    public interface OnItemClickListener{
        void onItemClick(View view, int pos);
    }

    public OneWayHomeAdapter(Context context,List<OneWayTicketList.OneWayTicketEntity> mList) {
        this.mList = mList;
        this.context=context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so no bind ever reads from it.
        if (mList != null) {
            return mList.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Passes the total alongside the position, so the helper can tell where a card sits. With
        // five items, for example, the last card is position 4 of 5.
        mCardAdapterHelper.onBindViewHolder(holder.itemView, position, getItemCount());
        OneWayTicketList.OneWayTicketEntity item = mList.get(position);
        GlideImageLoader.loadImage(context,item.getPicUrl(),holder.ivPicUrl);
        holder.tvTicketName.setText(item.getTicketName());
        holder.tvTicketBrief.setText(item.getBrief());
        holder.tvOriginalPrice.setText("￥"+ MoneyToTxt.parseAmount(item.getOriginalPrice()));
        // setFlags replaces the paint's flags with strike-through plus anti-aliasing. Repeating it
        // on each bind gives a recycled view the same result.
        holder.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        holder.tvCurrentPrice.setText("￥"+MoneyToTxt.parseAmount(item.getCurrentPrice()));
        // A fresh listener captures the position at bind time. setData calls notifyDataSetChanged,
        // so every card is rebound and its captured position refreshed.
        holder.btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onItemClick(v,position);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sell_ticket, parent, false);
        mCardAdapterHelper.onCreateViewHolder(parent, itemView);
        return new ViewHolder(itemView);
    }

    /**
     * Replaces the list reference. A null list is allowed and yields an empty gallery.
     */
    public void setData(List<OneWayTicketList.OneWayTicketEntity> list) {
        this.mList = list;
        notifyDataSetChanged();
    }
    public void setOnItemClickListener(OnItemClickListener clickListener){
        this.clickListener = clickListener;
    }


    /**
     * Looks up the six child views once per inflated card, so that binds avoid repeated
     * findViewById calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivPicUrl;
        private TextView tvTicketName;
        private TextView tvTicketBrief;
        private TextView tvOriginalPrice;
        private TextView tvCurrentPrice;
        private Button btnBuy;

        public ViewHolder(View view) {
            super(view);
            ivPicUrl =  view.findViewById(R.id.iv_pic_url);
            tvTicketName =  view.findViewById(R.id.tv_ticket_name);
            tvTicketBrief =  view.findViewById(R.id.tv_ticket_brief);
            tvOriginalPrice = view.findViewById(R.id.tv_ticket_original);
            tvCurrentPrice = view.findViewById(R.id.tv_ticket_current);
            btnBuy = view.findViewById(R.id.btn_to_buy);
        }
    }


}

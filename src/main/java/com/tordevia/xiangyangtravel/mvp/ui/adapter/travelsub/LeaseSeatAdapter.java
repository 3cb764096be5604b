/*
 * Lists seat choices as tappable labels. The one at mPosition gets a blue card background and
 * white text, and all others get the plain card and grey text.
 */
package com.tordevia.xiangyangtravel.mvp.ui.adapter.travelsub;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.carrent.CarSelectEntity;

import java.util.List;

public class LeaseSeatAdapter extends BaseQuickAdapter<CarSelectEntity.CarSelectType, BaseViewHolder> {

    private Context mContext;

    public LeaseSeatAdapter(Context context, List<CarSelectEntity.CarSelectType> list) {
        super(R.layout.item_lease_seat, list);
        mContext = context;
    }//end LeaseSeatAdapter

    @Override
    protected void convert(BaseViewHolder viewHolder, CarSelectEntity.CarSelectType carSelectType) {
        // The label itself is the child click target, so a tap on it reaches the adapter's
        // item-child click listener.
        viewHolder.setText(R.id.tv_seat_name, carSelectType.getName())
                .addOnClickListener(R.id.tv_seat_name);

        // Both branches set the background and the text colour, which resets a recycled row that
        // was highlighted before.
        if (mPosition == viewHolder.getPosition()) {
            viewHolder.setBackgroundRes(R.id.tv_seat_name, R.drawable.bg_shape_cardview_blue)
                    .setTextColor(R.id.tv_seat_name, mContext.getResources().getColor(R.color.white));
        } else {
            viewHolder.setBackgroundRes(R.id.tv_seat_name, R.drawable.bg_shape_cardview)
                    .setTextColor(R.id.tv_seat_name, mContext.getResources().getColor(R.color.color_4b4b4b));
        }

    }//end convert

    /**
     * Starts at 0, so the first seat is highlighted until setSelectPosition changes it; the caller
     * must notify the adapter for rows to redraw.
     */
    private int mPosition;

    public void setSelectPosition(int position) {
        mPosition = position;
    }
}//end LeaseSeatAdapter

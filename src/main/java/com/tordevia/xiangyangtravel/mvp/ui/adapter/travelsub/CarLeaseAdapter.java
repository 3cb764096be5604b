/*
 * Shows rental cars with name, type, colour, seat and emission text plus a remote picture, and
 * marks one row as chosen. The selection lives in mPosition, which the owner sets through
 * setPosition, and each row compares it with its own position while binding.
 */
package com.tordevia.xiangyangtravel.mvp.ui.adapter.travelsub;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.GlideImageLoader;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.carrent.CarLeaseEntity;

import java.util.List;

public class CarLeaseAdapter extends BaseQuickAdapter<CarLeaseEntity, BaseViewHolder> {

    private Context mContext;

    public CarLeaseAdapter(Context context, List<CarLeaseEntity> list) {
        super(R.layout.item_car_lease, list);
        mContext = context;
    }//end CarLeaseAdapter

    @Override
    protected void convert(BaseViewHolder viewHolder, CarLeaseEntity carLeaseEntity) {

        viewHolder.setText(R.id.tv_car_name, carLeaseEntity.getName())
                .setText(R.id.tv_car_type, carLeaseEntity.getCarType())
                .setText(R.id.tv_car_color, carLeaseEntity.getColor())
                .setText(R.id.tv_car_seat, carLeaseEntity.getSeat() + "   " + carLeaseEntity.getOilDischarge())
                .addOnClickListener(R.id.cv_car_lease);

        ImageView imageView = viewHolder.getView(R.id.iv_car_pic);
        String pic = carLeaseEntity.getPic();
        if (!TextUtils.isEmpty(pic)) {
            GlideImageLoader.loadImage(mContext, pic, imageView);
        } else {
            imageView.setImageDrawable(null);
        }

        // Only the row whose holder position equals mPosition gets the confirm icon. Every other
        // row is reset to the default icon, so a recycled row never keeps a stale tick.
        viewHolder.setImageResource(R.id.iv_car_select, mPosition == viewHolder.getPosition() ? R.mipmap.icon_confirm : R.mipmap.icon_default);
    }//end convert

    /**
     * Defaults to 0, so the first row shows as selected until setPosition is called.
     */
    private int mPosition;

    /**
     * Only stores the index; rows show the new mark after the adapter is notified and rebinds
     * them.
     */
    public void setPosition(int position) {
        mPosition = position;
    }
}//end CarLeaseAdapter

/*
 * Shows captured photos held as Base64 strings, decoding each one to a bitmap at bind time, with a
 * close button on each row that is reported as a child click.
 */
package com.tordevia.xiangyangtravel.mvp.ui.adapter.travelsub;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.data.StringUtils;

import java.util.List;

public class SnapShotAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SnapShotAdapter(List<String> list) {
        super(R.layout.item_photograp, list);
    }//end SnapShotAdapter

    @Override
    protected void convert(BaseViewHolder viewHolder, String imageBase64) {
        viewHolder.setImageBitmap(R.id.iv_item_pic, StringUtils.getBitmapFromBase64(imageBase64))
                .addOnClickListener(R.id.ib_close);
    }//end convert

    /**
     * After the removal, rows from position to the end are rebound so their shifted indices stay
     * current. For example, removing index 1 of three leaves two rows and rebinds from index 1.
     */
    @Override
    public void remove(int position) {
        getData().remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, getItemCount());
    }//end remove
}//end SnapShotAdapter

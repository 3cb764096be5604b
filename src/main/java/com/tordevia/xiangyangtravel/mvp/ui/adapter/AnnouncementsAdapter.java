/*
 * Shows home-page notices as rows of name and publish time. convert writes both by view ID through
 * the base holder helper. It does not read the fields of the nested holder class, which
 * ButterKnife fills from the same two IDs.
 */
package com.tordevia.xiangyangtravel.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.bean.entity.HomePageInfo;

import java.util.List;

public class AnnouncementsAdapter extends BaseQuickAdapter<HomePageInfo.NoticeInfosRespBean,BaseViewHolder> {

    /**
     * The given list is passed to the base adapter as its data, and rows follow its order.
     */
    public AnnouncementsAdapter(List<HomePageInfo.NoticeInfosRespBean> data) {
        super(R.layout.item_announcement, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePageInfo.NoticeInfosRespBean item) {
        helper.setText(R.id.item_tv_announcement_msg,item.getNewsName());
        helper.setText(R.id.item_tv_announcement_date,item.getNewsPublishTime());
    }


    class AnnouncementsViewHolder extends BaseViewHolder{

        @BindView(R.id.item_tv_announcement_msg)
        TextView announcementBrif;
        @BindView(R.id.item_tv_announcement_date)
        TextView announcementDate;


        public AnnouncementsViewHolder(View itemView) {
            super(itemView);
            // bind runs the generated binding, which assigns announcementBrif and announcementDate
            // from itemView.
            ButterKnife.bind(this,itemView);
        }
    }
}

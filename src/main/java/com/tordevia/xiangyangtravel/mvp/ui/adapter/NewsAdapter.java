/*
 * Fills each news row from a HomePageInfo.NewsInfosRespBean: the picture is loaded with Glide, and
 * the title, brief and publish time are set as text. BaseQuickAdapter inflates item_news for each
 * row and calls convert with that row's holder and item.
 */
package com.tordevia.xiangyangtravel.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.bean.entity.HomePageInfo;

import java.util.List;

public class NewsAdapter extends BaseQuickAdapter<HomePageInfo.NewsInfosRespBean,BaseViewHolder> {

    public NewsAdapter(List<HomePageInfo.NewsInfosRespBean> data) {
        // The data list is handed to BaseQuickAdapter, which takes the row count from it.
        super(R.layout.item_news,data);

    }

    @Override
    protected void convert(final BaseViewHolder helper, final HomePageInfo.NewsInfosRespBean item) {
        final ImageView mTvItemNewsIcon = helper.getView(R.id.iv_item_news_icon);
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.busquery_nav_pic_bg);
        // Loading into the ImageView replaces any request still pending on it from a recycled row.
        Glide.with(mContext)
                .load(item.getNewsPicPath())
                .apply(options)
                .into(mTvItemNewsIcon);
        // The text is set by id through the helper, not through newsViewHolder's fields.
        helper.setText(R.id.tv_item_news_title,item.getNewsName());
        helper.setText(R.id.tv_item_news_brief,item.getNewsBrif());
        helper.setText(R.id.tv_item_news_date,item.getNewsPublishTime());
    }

    class newsViewHolder extends BaseViewHolder{

        @BindView(R.id.iv_item_news_icon)
        ImageView icon;
        @BindView(R.id.tv_item_news_title)
        TextView title;
        @BindView(R.id.tv_item_news_brief)
        TextView brif;
        @BindView(R.id.tv_item_news_date)
        TextView date;

        public newsViewHolder(View view) {
            super(view);
            // Fills the four annotated fields through NewsAdapter$newsViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}

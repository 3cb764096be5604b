/*
 * Shows a list of map search results, one row per PoiItem with its title and snippet, and reports
 * taps and long presses on a row to listeners set from outside. onCreateViewHolder inflates the
 * row, and the holder binds its views. onBindViewHolder fills the views and attaches both
 * handlers, which pass the holder, the item and its position. Both listeners must be set before
 * the user touches a row, because the handlers call them without a check.
 */
package com.tordevia.xiangyangtravel.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.services.core.PoiItem;
import com.tordevia.xiangyangtravel.R;

import java.util.List;

public class KeywordSearchAdapter extends RecyclerView.Adapter<KeywordSearchAdapter.KeywordSearchAdapterHolder> {

    private List<PoiItem> poiItemList;
    private OnItemClickListener onItemClickListener;
    private OnLongClickListener onLongClickListener;

    public KeywordSearchAdapter(List<PoiItem> poiItemList) {
        this.poiItemList = poiItemList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built with null and then binds no
        // rows.
        return poiItemList != null ? poiItemList.size() : 0;
    }

    @Override
    public void onBindViewHolder(KeywordSearchAdapterHolder viewHolder, final int i) {
        PoiItem poiItem = poiItemList.get(i);
        viewHolder.addressTxt.setText(poiItem.getTitle());
        viewHolder.detailedAddressTxt.setText(poiItem.getSnippet());
        // The position i is captured at bind time, and the item is read from the list at that
        // index when the tap happens.
        viewHolder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(viewHolder, poiItemList.get(i), i));
        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onLongClickListener.onLongItemClick(viewHolder, poiItemList.get(i), i);
                // Returning true consumes the long press, so the ordinary click handler does not
                // also fire.
                return true;
            }
        });
    }

    @Override
    public KeywordSearchAdapterHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View view = from.inflate(R.layout.item_keyword_search, viewGroup, false);
        KeywordSearchAdapterHolder holder = new KeywordSearchAdapterHolder(view);
        return holder;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnLongClickListener(OnLongClickListener onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
    }

    class KeywordSearchAdapterHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.type_img)
        ImageView typeImg;
        @BindView(R.id.address_txt)
        TextView addressTxt;
        @BindView(R.id.detailed_address_txt)
        TextView detailedAddressTxt;

        public KeywordSearchAdapterHolder(View itemView) {
            super(itemView);
            // Fills the three annotated fields through
            // KeywordSearchAdapter$KeywordSearchAdapterHolder_ViewBinding, so a row layout missing
            // any of those ids fails here.
            ButterKnife.bind(this, itemView);
        }

    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView.ViewHolder holder, PoiItem data, int position);
    }

    public interface OnLongClickListener {
        void onLongItemClick(RecyclerView.ViewHolder holder, PoiItem data, int position);
    }
}

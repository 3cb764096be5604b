/*
 * Shows a list of strings as tappable text rows, one item_bus_line view per entry. A tap on a
 * row's text calls the listener given to setOnItemClickListener with the position captured at bind
 * time. That listener's type is TravelPlansAdapter.OnItemClickListener, not the interface declared
 * at the end of this class.
 */
package com.tordevia.xiangyangtravel.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordevia.xiangyangtravel.R;

import java.util.List;

public class DiaLogBusLineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    LayoutInflater mInflater;
    /**
     * Held by reference; getItemCount reads its size directly, so changes to the caller's list
     * show after a notify call.
     */
    private List<String> list;
    private TravelPlansAdapter.OnItemClickListener mOnItemClickListener;

    public DiaLogBusLineAdapter(List<String> list, Context context) {
        this.list = list;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemViewHolder holder1 = (ItemViewHolder) holder;
        holder1.tvItem.setText(list.get(position));
        // The listener is read at tap time, so it may be set after rows are bound.
        holder1.tvItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position);
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_bus_line, parent,
                false);
        ItemViewHolder holder = new ItemViewHolder(view);
        return holder;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView tvItem;

        public ItemViewHolder(View view) {
            super(view);
            // Caches the text view once per holder so binding does no lookup.
            tvItem = (TextView) view.findViewById(R.id.tv_item);
        }

    }

    public void setOnItemClickListener(TravelPlansAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}

/*
 * Shows a list of TravelPlansInfo in a RecyclerView, one item_travel_plans row per entry with the
 * line name, a route string built from the start and last stations, and the travel time. Row taps
 * go to the listener given to setOnItemClickListener. The click handler reads that field at tap
 * time, so the listener may be set before or after rows are bound.
 */
package com.tordevia.xiangyangtravel.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.bean.entity.busquery.TravelPlansInfo;

import java.util.List;

/**
 * 出行计划列表：线路、起终点、出行时间，点击一行交给 OnItemClickListener
 */
public class TravelPlansAdapter extends RecyclerView.Adapter<TravelPlansAdapter.ItemViewHolder> {
    private Context context;
    /**
     * The list is held by reference, not copied; getItemCount and binding read it live, so a
     * caller that changes it must notify the adapter.
     */
    private List<TravelPlansInfo> list;
    private OnItemClickListener mOnItemClickListener;

    public TravelPlansAdapter(List<TravelPlansInfo> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        TravelPlansInfo info = list.get(position);
        holder.tvLine.setText(info.getLineName());
        // The route text is the travel_plan_route string resource, formatted with the start
        // station as its first argument and the last station as its second.
        holder.tvRoute.setText(context.getString(R.string.travel_plan_route, info.getStartStation(), info.getLastStation()));
        holder.tvTime.setText(info.getTravelTime());
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                // The position is read at click time rather than taken from binding, so a row that
                // has moved since binding reports its current index; it can be
                // RecyclerView.NO_POSITION (-1) while the row is being removed.
                mOnItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView adds the row to the parent itself.
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_travel_plans, parent, false));
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView tvLine;
        TextView tvRoute;
        TextView tvTime;

        public ItemViewHolder(View view) {
            super(view);
            tvLine = view.findViewById(R.id.tv_travel_plan_line);
            tvRoute = view.findViewById(R.id.tv_travel_plan_route);
            tvTime = view.findViewById(R.id.tv_travel_plan_time);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}

/*
 * Shows a list of bus routes, one row per BusPath, with trip duration, walking distance and a
 * step-by-step route panel built by AMapUtils. onCreateViewHolder inflates each row and attaches a
 * click handler that looks up the row's BusPath and passes it to the registered listener.
 * onBindViewHolder rebuilds the route panel from scratch on every bind. The list is held by
 * reference, so changes to it show once the adapter is notified.
 */
package com.tordevia.xiangyangtravel.mvp.ui.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.services.route.BusPath;
import com.aspsine.irecyclerview.IViewHolder;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.map.AMapUtils;

import java.util.List;

public class TurnByTurnAdapter extends RecyclerView.Adapter<IViewHolder> {

    private Context context;
    private List<BusPath> infos;
    /**
     * Set through setOnItemClickListener; the click handler reads it at click time, so it must be
     * set before rows can be tapped.
     */
    private OnItemClickListener<BusPath> onItemClickListener;

    public TurnByTurnAdapter(Context mContext, List<BusPath> mInfos) {
        this.context = mContext;
        this.infos = mInfos;
    }

    @Override
    public int getItemCount() {
        return infos.size();
    }

    @Override
    public void onBindViewHolder(IViewHolder holder, int position) {

        // Position comes from RecyclerView, so it indexes the current list directly; the list must
        // not shrink between notify and bind.
        BusPath data = infos.get(position);

        // The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
        TurnByTurnAdapter.ViewHolder viewHolder = (TurnByTurnAdapter.ViewHolder) holder;
        //线路时间
        viewHolder.pathTimeTxt.setText(AMapUtils.formatDateTime(data.getDuration()));
        //线路距离
        viewHolder.pathDistanceTxt.setText("步行" + AMapUtils.mToKm(data.getWalkDistance()));
        //路线详情
        //最外层Layout
        viewHolder.pathRightLayout.removeAllViews();
        //逐行布局
        viewHolder.pathRightLayout.addView(AMapUtils.busTurnByTurnView(context, data));
        // A new TextView is created on every bind; removeAllViews above drops the previous row's
        // views, so a recycled row never accumulates panels. It holds the route text at 12dp in
        // the shared dark text colour.
        TextView view = new TextView(context);
        view.setText(AMapUtils.busTurnByTurnText(data));
        view.setTextColor(context.getResources().getColor(R.color.text_black_3));
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        viewHolder.pathRightLayout.addView(view);


    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only
        // for layout params.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_turn_by_turn, parent, false);
        final ViewHolder holder = new ViewHolder(itemView);
        //点击事件
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than captured at creation, so a
                // recycled holder always reports its current row.
                int iAdapterPosition = holder.getIAdapterPosition();
                // A negative position means the holder has no valid row, as during removal, so the
                // click is ignored.
                if (iAdapterPosition < 0) {
                    return;
                }
                final BusPath data = infos.get(iAdapterPosition);
                onItemClickListener.onItemClick(iAdapterPosition, data, v);
            }
        });
        return holder;

    }

    class ViewHolder extends IViewHolder {
        @BindView(R.id.path_time_txt)
        TextView pathTimeTxt;
        @BindView(R.id.path_distance_txt)
        TextView pathDistanceTxt;
        @BindView(R.id.path_right_layout)
        LinearLayout pathRightLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Takes a raw OnItemClickListener, so a listener typed for any item class is accepted without
     * a compile-time check.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}

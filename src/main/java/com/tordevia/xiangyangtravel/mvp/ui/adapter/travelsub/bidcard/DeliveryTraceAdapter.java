/*
 * Renders parcel trace entries as a vertical timeline. Each row shows the time, date, scan type
 * and description. The main status icon, the secondary icon and the connecting line are chosen
 * from the row's position and the total entry count. Every call inflates a new row, so each row
 * starts from the layout's own visibilities and images, and each branch only changes what that
 * position needs.
 */
package com.tordevia.xiangyangtravel.mvp.ui.adapter.travelsub.bidcard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.PostTracesInfo;

import java.util.List;

public class DeliveryTraceAdapter extends BaseAdapter {

    private Context mContext;
    private List<PostTracesInfo.TraceInfo> mList;

    LayoutInflater layoutInflater;

    public DeliveryTraceAdapter(Context context, List<PostTracesInfo.TraceInfo> list) {
        this.mContext = context;
        this.mList = list;
        this.layoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // convertView is not reused: a new view is inflated for every position, so the visibility
        // calls below never have to undo settings left by an earlier row.
        StationTimeHolder holder = new StationTimeHolder();
        convertView = layoutInflater.inflate(R.layout.item_delivery_trace, null);
        holder.tvTime = convertView.findViewById(R.id.tv_trace_time);
        holder.tvDate = convertView.findViewById(R.id.tv_trace_date);
        holder.tvType = convertView.findViewById(R.id.tv_trace_type);
        holder.tvContent = convertView.findViewById(R.id.tv_trace_content);
        holder.ivStatus = convertView.findViewById(R.id.iv_trace_status);
        holder.ivStatusOther = convertView.findViewById(R.id.iv_trace_other);
        holder.viewLine = convertView.findViewById(R.id.view_line);
        convertView.setTag(holder);

        PostTracesInfo.TraceInfo traceInfo = mList.get(position);
        holder.tvTime.setText(traceInfo.getHouMinuter());
        holder.tvDate.setText(traceInfo.getMonthDay());
        holder.tvType.setText(traceInfo.getScanType());
        holder.tvContent.setText(traceInfo.getDesc());

        // Example with 4 entries: position 0 gets the current icon, position 3 gets the send_n
        // icon with its line hidden, and positions 1 and 2 show only the past icon in the
        // secondary image.
        int count = mList.size();
        switch (count) {
            // A single entry shows the send_s icon with neither the secondary icon nor the line,
            // so nothing trails below it.
            case 1://长度为1的时候，中间位置设置为当前
                holder.ivStatus.setImageResource(R.mipmap.mail_pic_send_s);
                holder.ivStatusOther.setVisibility(View.GONE);
                holder.viewLine.setVisibility(View.GONE);
                break;
            // The first row keeps its line to join the second row, and the second row hides its
            // line to end the timeline.
            case 2://长度为2的时候，中间设置为未走到，第一行设置为当前
                holder.ivStatusOther.setVisibility(View.GONE);

                if (position == 0) {//第一行
                    holder.ivStatus.setImageResource(R.mipmap.mail_pic_current_s);

                } else {//第二行
                    holder.viewLine.setVisibility(View.GONE);
                    holder.ivStatus.setImageResource(R.mipmap.mail_pic_send_n);
                }
                break;
            default://长度超过2的时候，第一行显示为当前，最后一行显示为配送，中间显示过往
                // Guards the position branches so that only lists of three or more reach them.
                if (count < 3) {
                    break;
                }
                if (position == 0) {//首位
                    holder.ivStatusOther.setVisibility(View.GONE);
                    holder.ivStatus.setVisibility(View.VISIBLE);
                    holder.ivStatus.setImageResource(R.mipmap.mail_pic_current_s);

                } else if (position == mList.size() - 1) {//末尾
                    holder.viewLine.setVisibility(View.GONE);
                    holder.ivStatusOther.setVisibility(View.GONE);
                    holder.ivStatus.setVisibility(View.VISIBLE);
                    holder.ivStatus.setImageResource(R.mipmap.mail_pic_send_n);

                } else {//中间行
                    holder.ivStatusOther.setVisibility(View.VISIBLE);
                    holder.ivStatus.setVisibility(View.GONE);
                    holder.ivStatusOther.setImageResource(R.mipmap.mail_pic_past);
                }

        }

        return convertView;
    }

    /**
     * The holder is stored as the tag, but getView never reads it back because it always inflates
     * a new view.
     */
    public class StationTimeHolder {
        //模板 item的布局

        public TextView tvTime;
        public TextView tvDate;
        public TextView tvType;
        public TextView tvContent;
        public ImageView ivStatus;
        public ImageView ivStatusOther;
        public View viewLine;
    }
}

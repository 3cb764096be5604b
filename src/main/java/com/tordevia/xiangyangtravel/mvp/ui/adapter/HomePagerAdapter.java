/*
 * Renders home-page module entries, each an icon and a name, from a list of HomePagerBean held by
 * reference. A tap on a row gives the click listener the position and module name. removeData
 * deletes from that same list and notifies the RecyclerView. The long-click listener is only
 * stored through its setter.
 */
package com.tordevia.xiangyangtravel.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.bean.entity.HomePagerBean;

import java.util.HashMap;
import java.util.List;

public class HomePagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    LayoutInflater mInflater;
    List<HomePagerBean> mDatas;

    /**
     * 长按监听
     */
    private OnItemLongClickListener mOnItemLongClickListener;
    private HashMap<String, String> weekMap;

    public HomePagerAdapter(Context mContext, List<HomePagerBean> mDatas) {
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
        this.mDatas = mDatas;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * 判断数据是否为空
     */
    public boolean isAdapterData() {
        // True when the list holds no entries.
        return mDatas.size() == 0 ? true : false;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemViewHolder holder1 = (ItemViewHolder) holder;

        // isImageFrom 0 means image holds a drawable resource id. Any other value clears the image
        // view's background.
        if (mDatas.get(position).isImageFrom == 0) {
            holder1.tvModuleImage.setBackgroundResource(mDatas.get(position).image);
        } else {
            holder1.tvModuleImage.setBackgroundResource(0);
        }
        holder1.tvModuleName.setText(mDatas.get(position).module);

        // Captures the bind-time position and reads the listener at tap time, so the listener may
        // be set after binding.
        holder1.llModule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position, mDatas.get(position).module);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_home_pager, parent,
                false);
        ItemViewHolder holder = new ItemViewHolder(view);
        return holder;
    }

    /**
     * Caches the module container, icon and name views once per holder.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llModule;

        ImageView tvModuleImage;
        TextView tvModuleName;

        public ItemViewHolder(View view) {
            super(view);
            llModule = (LinearLayout) view.findViewById(R.id.ll_module);
            tvModuleImage = (ImageView) view.findViewById(R.id.tv_module_image);
            tvModuleName = (TextView) view.findViewById(R.id.tv_module_name);
        }
    }

    /**
     * 删除，传入position
     */
    public void removeData(int position) {
        // Removes from the caller's list, then notifyItemRemoved animates it and
        // notifyDataSetChanged rebinds every row, which refreshes the positions captured by the
        // click listeners for rows after the removed one.
        mDatas.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    /**
     * item点击
     */
    private OnItemClickListener mOnItemClickListener;

    /**
     * Receives the tapped view, its position and the module name shown in that row.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, String moduleName);
    }

    public void setOnItemClickListener(
            OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * 设置长按监听
     */
    public void setOnItemLongClickListener(
            OnItemLongClickListener onItemLongClickListener) {
        this.mOnItemLongClickListener = onItemLongClickListener;
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }
}

/*
 * Renders module entries from a list of HomePagerBean held by reference, each an icon and a name,
 * using the item_more_home_pager layout. Icons come either from a resource id or from a URL loaded
 * by GlideImageLoader, depending on isImageFrom. A tap passes the position and the whole bean to
 * the click listener. removeData edits the same list and refreshes all rows. The long-click
 * listener is only stored.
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
import com.tordevia.xiangyangtravel.app.utils.GlideImageLoader;
import com.tordevia.xiangyangtravel.mvp.bean.entity.HomePagerBean;

import java.util.HashMap;
import java.util.List;

public class HomeSubItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    LayoutInflater mInflater;
    List<HomePagerBean> mDatas;

    /**
     * 长按监听
     */
    private OnItemLongClickListener mOnItemLongClickListener;
    private HashMap<String, String> weekMap;

    public HomeSubItemAdapter(Context mContext, List<HomePagerBean> mDatas) {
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

        // isImageFrom 0 uses image as a resource id, and 1 loads iconUrl; any other value leaves
        // the view as it was.
        if (mDatas.get(position).isImageFrom == 0) {
            holder1.tvModuleImage.setBackgroundResource(mDatas.get(position).image);
        } else if (mDatas.get(position).isImageFrom == 1) {
            // Clears the background first so a resource icon from a recycled row does not stay
            // behind the loaded image.
            holder1.tvModuleImage.setBackgroundResource(0);
            GlideImageLoader.loadImage(mContext, mDatas.get(position).iconUrl, holder1.tvModuleImage);
        }

        holder1.tvModuleName.setText(mDatas.get(position).module);

        // The bean is looked up at tap time with the position captured at bind time, and the
        // listener is read then too.
        holder1.llModule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position, mDatas.get(position));
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_more_home_pager, parent,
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
        // notifyDataSetChanged rebinds every row so the captured click positions match the shorter
        // list.
        mDatas.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    /**
     * item点击
     */
    private OnItemClickListener mOnItemClickListener;

    /**
     * Receives the tapped view, its position and the bean behind that row.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, HomePagerBean item);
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

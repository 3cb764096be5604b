/*
 * A list adapter for lease types that reuses row views through a tagged holder and marks the
 * selected type. getView inflates item_lease_type once for each new row and stores the holder in
 * the view's tag. On reuse it reads the holder back, then fills the name and selection state from
 * mList and mPosition.
 */
package com.tordevia.xiangyangtravel.mvp.ui.adapter.travelsub;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.carrent.CarSelectEntity;

import java.util.List;

public class LeaseTypeAdapter extends BaseAdapter {

    private Context mContext;
    private List<CarSelectEntity.CarSelectType> mList;
    LayoutInflater layoutInflater;

    public LeaseTypeAdapter(Context context, List<CarSelectEntity.CarSelectType> list) {
        mContext = context;
        mList = list;
        layoutInflater = LayoutInflater.from(mContext);
    }//end LeaseTypeAdapter

    @Override
    public int getCount() {
        // Counts straight from the shared list, so the owner's edits to it change the row count
        // once the list view is notified.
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
        StationTimeHolder holder = null;
        if (null == convertView) {
            holder = new StationTimeHolder();
            // Inflating with a null parent means the root's layout_ attributes are not turned into
            // layout parameters at this point.
            convertView = layoutInflater.inflate(R.layout.item_lease_type, null);

            holder.tvTypeName = convertView.findViewById(R.id.tv_type_name);
            holder.tvTypeIcon = convertView.findViewById(R.id.iv_type_icon);
            convertView.setTag(holder);
        } else {
            holder = (StationTimeHolder) convertView.getTag();
        }

        holder.tvTypeName.setText(mList.get(position).getName());

        if (mPosition == position) {
            holder.tvTypeName.setTextColor(mContext.getResources().getColor(R.color.color_fe4545));

            // INVISIBLE rather than GONE keeps the icon's space, so selected and unselected rows
            // line up.
            holder.tvTypeIcon.setVisibility(View.VISIBLE);
        } else {
            holder.tvTypeName.setTextColor(mContext.getResources().getColor(R.color.color_4b4b4b));

            holder.tvTypeIcon.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }//end getView

    public class StationTimeHolder {
        public TextView tvTypeName;
        public ImageView tvTypeIcon;
    }//end StationTimeHolder

    /**
     * Defaults to 0, so the first type is marked until setSelectPosition is called; the list view
     * needs notifyDataSetChanged to show a change.
     */
    private int mPosition;

    public void setSelectPosition(int position) {
        mPosition = position;
    }
}//end LeaseTypeAdapter

/*
 * Shows a bottom sheet, built on the BaseNiceDialog library, that lets the user pick the Tencent,
 * Baidu or Gaode map app. The caller passes three install flags in the fragment arguments under
 * the IS_*_INSTALLED keys and sets an OnItemChooseListener. convertView reads the flags, hides the
 * rows and dividers for apps that are not installed, and sends each row tap to the listener.
 * Choosing a map does not dismiss the sheet here; the cancel row does.
 */
package com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.sub;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;
import com.tordevia.xiangyangtravel.R;

/**
 * Description：选择地图
 */
public class ChooseMapDialog extends BaseNiceDialog {
    private OnItemChooseListener mOnItemChooseListener;
    private boolean isTencentMapInstalled;
    private boolean isBaiduMapInstalled;
    private boolean isGaodeMapInstalled;
    /**
     * These are the argument keys for the install flags. A missing key reads as false, which hides
     * that row.
     */
    public static String IS_TENCENTMAP_INSTALLED = "is_tencentmap_installed";
    public static String IS_BAIDUMAP_INSTALLED = "is_baidumap_installed";
    public static String IS_GAODEMAP_INSTALLED = "is_gaodemap_installed";

    public interface OnItemChooseListener {
        void onChooseTencent();

        void onChooseBaidu();

        void onChooseGaode();
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_choose_map;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        // Sets a margin of 10 for the library's layout and blocks closing by outside touch before
        // pinning the window to the bottom.
        setMargin(10);
        setOutCancel(false);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        TextView tvTencentmapDialog = (TextView) holder.getView(R.id.tv_tencentmap_dialog);
        TextView tvBaidumapDialog = (TextView) holder.getView(R.id.tv_baidumap_dialog);
        TextView tvGaodemapDialog = (TextView) holder.getView(R.id.tv_gaodemap_dialog);
        // getArguments() must return a bundle, so the caller has to call setArguments before
        // showing the sheet.
        isTencentMapInstalled = getArguments().getBoolean(IS_TENCENTMAP_INSTALLED, false);
        isBaiduMapInstalled = getArguments().getBoolean(IS_BAIDUMAP_INSTALLED, false);
        isGaodeMapInstalled = getArguments().getBoolean(IS_GAODEMAP_INSTALLED, false);

        if (!isTencentMapInstalled) {
            tvTencentmapDialog.setVisibility(View.GONE);
        }
        if (!isBaiduMapInstalled) {
            tvBaidumapDialog.setVisibility(View.GONE);
        }
        if (!isGaodeMapInstalled) {
            tvGaodemapDialog.setVisibility(View.GONE);
        }
        // view_divider1 is hidden whenever the Tencent row is hidden. When Tencent is shown,
        // view_divider is hidden if either Baidu or Gaode is missing. For example, with Tencent
        // and Baidu installed and Gaode not, view_divider1 stays and view_divider is hidden.
        if (!isTencentMapInstalled) {
            holder.getView(R.id.view_divider1).setVisibility(View.GONE);
        } else {
            if (!isGaodeMapInstalled || !isBaiduMapInstalled) {
                holder.getView(R.id.view_divider).setVisibility(View.GONE);
            }
        }
        // Each row calls the listener with no null check, so setOnItemChooseListener must run
        // before the user can tap a row.
        tvTencentmapDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemChooseListener.onChooseTencent();
            }
        });
        tvBaidumapDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemChooseListener.onChooseBaidu();
            }
        });
        tvGaodemapDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemChooseListener.onChooseGaode();
            }
        });
        holder.setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setOnItemChooseListener(OnItemChooseListener onItemChooseListener) {
        mOnItemChooseListener = onItemChooseListener;
    }
}

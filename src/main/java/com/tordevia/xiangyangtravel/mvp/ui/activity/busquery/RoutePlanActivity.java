/*
 * Sets the screen title, reads a PoiItem from the intent under "key_poi_item" and shows that
 * item's title in an alert dialog. setupActivityComponent injects nothing, so this activity has no
 * presenter.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.busquery;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.services.core.PoiItem;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.DialogUtils;

/**
 * 路径规划
 */
public class RoutePlanActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView mTvTitle;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Returned to BaseActivity as the layout resource for this screen.
        return R.layout.activity_route_plan;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTvTitle.setText(R.string.title_route_plan);
        // The caller must put a PoiItem under this key. getParcelableExtra returns null otherwise,
        // and getTitle on the next line would then throw.
        PoiItem mPoiItem = getIntent().getParcelableExtra("key_poi_item");
        DialogUtils.showAlertDialog(this, mPoiItem.getTitle());
    }
}

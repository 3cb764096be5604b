/*
 * Tools menu with no presenter that opens either SearchAllActivity for the bus lookup or
 * DriverRouteActivity for the driver route.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.toolsbox;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.ui.activity.busquery.SearchAllActivity;

/**
 * 工具箱: bus number lookup (searched by plate, then shown on BusNumberMapActivity) and the custom
 * bus driver's route code.
 */
public class ToolsBoxActivity extends BaseActivity {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_tools_box;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.title)).setText(getString(R.string.title_tools_box));
        findViewById(R.id.tv_title_back).setOnClickListener(v -> finish());
        // Neither entry calls finish, so pressing back from either screen returns to this menu.
        findViewById(R.id.ll_bus_number).setOnClickListener(v -> startActivity(new Intent(this, SearchAllActivity.class)));
        findViewById(R.id.ll_driver_route).setOnClickListener(v -> startActivity(new Intent(this, DriverRouteActivity.class)));
    }
}

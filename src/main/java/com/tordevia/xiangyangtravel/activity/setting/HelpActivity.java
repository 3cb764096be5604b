/*
 * Shows the usage help screen. It has a title bar with a back logo, a background color from the
 * saved theme index and an empty right-side layout, plus a ViewPagerCompat whose page swipes are
 * animated by RotateDownPageTransformer.
 */
package com.tordevia.xiangyangtravel.activity.setting;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.myworkframe.activity.WfBaseActivity;
import com.myworkframe.view.titlebar.WfTitleBar;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.categories.viewpager.RotateDownPageTransformer;
import com.tordevia.xiangyangtravel.categories.viewpager.ViewPagerCompat;
import com.tordevia.xiangyangtravel.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class HelpActivity extends WfBaseActivity {

    private ViewPagerCompat mViewPager;
    private WfTitleBar titleBar;

    private List<ImageView> mImageViews = new ArrayList<ImageView>();

    private int[] color_int = new int[] { R.color.theme_title_color1, R.color.theme_title_color2, R.color.theme_title_color3, R.color.theme_title_color4 };


    private View.OnClickListener backListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            finish();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setWfContentView(R.layout.more_layout_help);
        titleBar = this.getWfTitleBar();
        titleBar.setTitleText("使用帮助");
        titleBar.setTitleBarGravity(Gravity.CENTER,Gravity.CENTER);
        titleBar.setLogo(R.drawable.back_selector);
        titleBar.setLogoOnClickListener(backListener);
        // The saved COLOR index picks the title color from color_int and must be between 0 and 3,
        // or the lookup throws.
        titleBar.setBackgroundResource(color_int[PreferencesUtils.getInt(this, "COLOR",0)]);
        // Existing right-side views are cleared first, then only the empty placeholder layout is
        // added.
        titleBar.clearRightView();
        View rightView = mInflater.inflate(R.layout.titlebar_null_rightlayout, null);
        titleBar.addRightView(rightView);

        initData();
        mViewPager = (ViewPagerCompat) findViewById(R.id.id_viewpager);
        // The pager must come from the layout set by setWfContentView above, otherwise
        // findViewById returns null and this call throws. true is passed as the first argument
        // together with the rotate-down transformer.
        mViewPager.setPageTransformer(true, new RotateDownPageTransformer());
    }

    private void initData()
    {
    }

}

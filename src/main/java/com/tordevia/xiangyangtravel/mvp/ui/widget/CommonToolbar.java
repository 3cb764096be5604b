/*
 * Title bar view that inflates a shared toolbar layout into itself and configures it once from XML
 * attributes: colour style, back icon visibility, title text and weight, right-side text or icon,
 * and an optional spacer the height of the system status bar. After construction, callers adjust
 * it through setTitle and setRightDrawable, or reach inner views through the getters for the
 * content container and the right text view.
 */
package com.tordevia.xiangyangtravel.mvp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import com.orhanobut.logger.Logger;
import com.tordevia.xiangyangtravel.R;

import timber.log.Timber;

/**
 * 通用标题栏自定义组件
 *
 */
public class CommonToolbar extends FrameLayout {

    /**
     * 颜色类型：默认
     */
    public static final int COLOR_STYLE_DEFAULT = 0;

    /**
     * 颜色类型：白色
     */
    public static final int COLOR_STYLE_WHITE = 1;

    /**
     * 透明
     */
    public static final int COLOR_STYLE_TRANSPARENT = 2;


    /**
     * Kept as fields so callers can reach the content area and the right action after inflation.
     */
    private RelativeLayout rlToolBarContent;
    private TextView tvTitle;
    private TextView tvRight;


    /**
     * Only the attribute-set constructor exists, so creating this view in code needs an
     * AttributeSet.
     */
    public CommonToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // Attaches the layout's views under this FrameLayout, so the findViewById calls below
        // search them.
        LayoutInflater.from(context).inflate(R.layout.layout_common_toolbar, this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonToolbar);

        // Attributes are read by their position in R.styleable.CommonToolbar, so these indexes
        // must follow that array's order; the array is recycled once every value has been copied
        // out.
        int colorStyle = typedArray.getInt(5, COLOR_STYLE_DEFAULT);
        boolean showBackIcon = typedArray.getBoolean(0, true);
        String title = typedArray.getString(4);
        boolean titleBold = typedArray.getBoolean(3, false);
        boolean fakeStatusBarVisibility = typedArray.getBoolean(6, false);
        String rightText = typedArray.getString(2);
        Drawable rightIconDrawable = typedArray.getDrawable(1);
        typedArray.recycle();

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        ImageView ivBack = (ImageView) findViewById(R.id.toolbar_back);
        rlToolBarContent = (RelativeLayout) findViewById(R.id.rl_toolbar_content);
        tvTitle = (TextView) findViewById(R.id.toolbar_title);
        tvRight = (TextView) findViewById(R.id.toolbar_more);
        View fakeStatusBar = findViewById(R.id.fake_status_bar);

        // DEFAULT keeps the colours from the inflated layout; WHITE swaps the background, back
        // icon and text colours; TRANSPARENT only clears the background; any other value is logged
        // and otherwise treated like DEFAULT.
        switch (colorStyle) {
            case COLOR_STYLE_DEFAULT:
                break;
            case COLOR_STYLE_WHITE:
                toolbar.setBackgroundColor(Color.WHITE);
                ivBack.setImageDrawable(getResources().getDrawable(R.mipmap.header_icon_back));
                tvTitle.setTextColor(getResources().getColor(R.color.text_black));
                tvRight.setTextColor(getResources().getColor(R.color.colorPrimary));
                break;
            case COLOR_STYLE_TRANSPARENT:
                toolbar.setBackgroundColor(Color.TRANSPARENT);
                break;
            default:
                Logger.e("---->>can not find colorStyle");
                break;
        }
        if (!showBackIcon) {
            ivBack.setVisibility(GONE);
        }
        if (titleBold) {
            tvTitle.getPaint().setFakeBoldText(true);
        }
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        } else {
            // A missing title hides the view; setTitle can show it again later.
            tvTitle.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(rightText)) {
            tvRight.setText(rightText);
            tvRight.setVisibility(VISIBLE);
        } else {
            tvRight.setVisibility(GONE);
        }
        // A right icon makes tvRight visible even when no right text was given, because
        // setRightDrawable sets visibility itself.
        if (rightIconDrawable != null) {
            setRightDrawable(rightIconDrawable);
        }
        if (fakeStatusBarVisibility) {
            fakeStatusBar.setVisibility(VISIBLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // Height comes from the platform's status_bar_height dimension; below KitKat the
                // spacer gets zero height, so it takes no room although it is marked visible.
                int statusBarHeightId = getResources().getIdentifier("status_bar_height", "dimen", "android");
                int statusBarHeight = getResources().getDimensionPixelSize(statusBarHeightId);
                Timber.d("---->statusBarHeight:" + statusBarHeight);
                fakeStatusBar.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight));
            } else {
                fakeStatusBar.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
            }
        }
    }

    public RelativeLayout getRlToolBarContent() {
        return rlToolBarContent;
    }

    public TextView getTvRight() {
        return tvRight;
    }

    public void setRightDrawable(Drawable rightDrawable) {
        this.tvRight.setVisibility(VISIBLE);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first; with empty bounds the icon would draw at zero size.
        rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
        this.tvRight.setCompoundDrawables(null, null, rightDrawable, null);
    }

    /**
     * 添加标题
     *
     * @param title
     */
    public void setTitle(String title) {
        // Empty or null input is ignored, leaving the current text and visibility unchanged.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
            tvTitle.setVisibility(VISIBLE);
        }
    }
}

/*
 * A search screen in which each change to the text either redisplays the saved history (when the
 * text is empty) or asks the presenter for a bus line search, and a submit also searches. History
 * is stored as one comma-joined string under "search_history" in SPUtils, loaded into historyList
 * in initData and rewritten by saveSearchHistory when the view callback onSaveHistory arrives. The
 * presenter also loads ads, and getAdShowSuccess shows up to two banners, records analytics events
 * and opens WebViewActivity when one is tapped. Event-bus messages tagged "event_tag_search_all"
 * either replay a history entry into the search box or clear the history. A global layout listener
 * tracks whether the keyboard is open over the search field.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.busquery;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.config.EventBusTags;
import com.tordevia.xiangyangtravel.app.utils.GlideImageLoader;
import com.tordevia.xiangyangtravel.app.utils.ui.StatusBarUtils;
import com.tordevia.xiangyangtravel.di.component.busquery.DaggerBusQueryComponent;
import com.tordevia.xiangyangtravel.di.module.busquery.BusQueryModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.AdShowEntity;
import com.tordevia.xiangyangtravel.mvp.contract.busquery.BusQueryContract;
import com.tordevia.xiangyangtravel.mvp.presenter.busquery.SearchAllPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.activity.WebViewActivity;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

/**
 * 搜索Activity
 */
public class SearchAllActivity extends BaseActivity<SearchAllPresenter> implements BusQueryContract.SearchAllView,
        SearchView.OnQueryTextListener {
    /**
     * Class name of SearchView's internal text field. It is compared with the focused view's class
     * name to check that the search field has focus.
     */
    public static final String PACKAGE_SEARCH_VIEW_SEARCH_AUTO_COMPLETE = "androidx.appcompat.widget.SearchView$SearchAutoComplete";

    @BindView(R.id.sv_input_search_all)
    SearchView mSearchView;

    @BindView(R.id.fake_status_bar)
    View mFakeStatusBar;

    @BindView(R.id.rv_search_all)
    RecyclerView mRecyclerView;

    @BindView(R.id.ll_history_empty)
    LinearLayout llEmpty;


    @BindView(R.id.ll_adv)
    LinearLayout llAdv;

    @BindView(R.id.iv_search_adv1)
    ImageView ivSearchAdv1;

    @BindView(R.id.iv_search_adv2)
    ImageView ivSearchAdv2;

    /**
     * A new dialog is created on every showLoading, and hideLoading dismisses only the most recent
     * one.
     */
    private CommonProgressDialog mProgressDialog;

    /**
     * In-memory copy of the stored history, newest first. It is passed to the presenter by
     * getSearchHistoryData and replaced each time saveSearchHistory runs.
     */
    private List<String> historyList;

    /**
     * True while the keyboard is judged open over the search field. It lets the layout listener
     * act only when that state changes.
     */
    private boolean isKeyUp;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Dagger builds the component with this activity as the view given to BusQueryModule, then
        // injects mPresenter.
        DaggerBusQueryComponent
                .builder()
                .appComponent(appComponent)
                .busQueryModule(new BusQueryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_search_all;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtils.setColor(this, Color.WHITE, 0);
        StatusBarUtils.changeStatusBarTextColor(this, true);
        initSearchView();
        // Listening on the content root means a layout pass, including one caused by the window
        // resizing for the keyboard, reaches the listener.
        regeKeyListener(getWindow().getDecorView().findViewById(android.R.id.content));
        String history = SPUtils.getInstance().getString("search_history", "");
        // split drops trailing empty strings, so "a,b," becomes [a, b]. An empty stored value
        // instead yields [""], which the check below removes.
        String[] hisArrays = history.split(",");
        historyList = new ArrayList<>(Arrays.asList(hisArrays));
        if (historyList.size() == 1 && historyList.get(0).equals("")) {
            historyList.clear();
        }
        // Presenter calls in this class are guarded because mPresenter may be null when injection
        // provided none.
        if (mPresenter != null) {
            mPresenter.initSearchRecyclerView(mRecyclerView, llEmpty);
            mPresenter.getSearchHistoryData(historyList);
        }

        if (mPresenter != null) {
            mPresenter.AdShowSearch();
        }

    }

    private void initSearchView() {
        mSearchView.setIconified(true);
        mSearchView.setOnQueryTextListener(this);
        // search_src_text and search_plate are appcompat SearchView's inner text field and its
        // background. This code sets the text to 14sp and makes the background transparent.
        TextView textView = mSearchView.findViewById(R.id.search_src_text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);

        View searchPlateView = mSearchView.findViewById(R.id.search_plate);
        searchPlateView.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        if (mPresenter != null) {
            if (!TextUtils.isEmpty(query)) {
                mPresenter.busLineSearch(query);
            }
        }
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        if (mPresenter != null) {
            if (TextUtils.isEmpty(newText)) {
                mPresenter.getSearchHistoryData(historyList);
            } else {
                mPresenter.busLineSearch(newText);
            }
        }
        return false;
    }

    @Override
    public void onSaveHistory(String keyword) {
        if (!TextUtils.isEmpty(keyword)) {
            saveSearchHistory(keyword);
        }
    }

    /**
     * 保存查询历史
     *
     * @param keyword 搜索关键词
     */
    private void saveSearchHistory(String keyword) {
        if (TextUtils.isEmpty(keyword)) return;
        SPUtils instance = SPUtils.getInstance();
        // Reads the stored string again rather than trusting historyList, so storage stays the
        // source of truth.
        String history = instance.getString("search_history", "");
        //将历史记录转换成String数组
        String[] hisArrays = history.split(",");
        //判断之前是否有搜索历史
        historyList = new ArrayList<>(Arrays.asList(hisArrays));
        if (historyList.size() == 1 && historyList.get(0).equals("")) {
            historyList.clear();
        }
        // Example: stored "x,y," with keyword "y" gives [x, y]. The existing y is removed, y is
        // inserted first to give [y, x], and "y,x," is saved.
        if (historyList.size() > 0) {
            //去除重复数组元素
            for (int i = 0; i < historyList.size(); i++) {
                String findString = historyList.get(i);
                if (keyword.equals(findString)) {
                    // Removes the first equal entry. The break stops the loop right after the list
                    // has shrunk.
                    historyList.remove(findString);
                    break;
                }
            }
            //添加最新数组
            historyList.add(0, keyword);
            //大于10移除末尾数组
            if (historyList.size() > 10) {
                // Example: ten stored entries plus one new keyword give eleven, and dropping the
                // oldest brings the list back to ten.
                historyList.remove(historyList.size() - 1);
            }
            // Every entry, including the last, is followed by a comma, which matches the split
            // used when reading. A keyword that contains a comma comes back as two entries.
            StringBuilder s = new StringBuilder();
            for (int i = 0; i < historyList.size(); i++) {
                s.append(historyList.get(i)).append(",");
            }
            instance.put("search_history", s.toString());
        } else {
            // The first entry is written in the same trailing-comma format.
            historyList.add(keyword);
            instance.put("search_history", keyword + ",");
        }
    }

    /**
     * 清除历史记录
     */
    public void clearHistory() {
        historyList.clear();    //内存移除所有历史记录
        // Removes the key entirely rather than writing an empty string. Later reads then fall back
        // to the "" default.
        SPUtils.getInstance().remove("search_history"); //移除键值对
    }

    /**
     * Clicks on the back text and on the confirm button both land here.
     */
    @OnClick({R.id.tv_title_back, R.id.btn_search_sure})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_search_sure:
                // Sends the current box text down the same path as a keyboard submit, including
                // the empty-query check.
                onQueryTextSubmit(mSearchView.getQuery().toString());
                break;
            case R.id.tv_title_back:
                finish();
                break;
            default:
                break;
        }
    }

    //通过Activity的根元素的监听来判断输入法是否弹出
    void regeKeyListener(final View rootLayout) {
        ViewTreeObserver viewTreeObserver = rootLayout.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(() -> {
            View currentLayout = getCurrentFocus();
            if (null != currentLayout) {
                String viewName = currentLayout.getClass().getName();
                //获取当前界面可视部分
                Rect rectCurrentLayout = new Rect();
                rootLayout.getWindowVisibleDisplayFrame(rectCurrentLayout);
                //获取根布局的高度
                int screenHeight = rootLayout.getMeasuredHeight();
                //此处就是我们的用来监听输入法弹出的核心代码

                if (0.8 > (1.0 * rectCurrentLayout.bottom / screenHeight) && viewName.equals(PACKAGE_SEARCH_VIEW_SEARCH_AUTO_COMPLETE)) {
                    // Layout passes repeat often, so each branch returns early unless the state
                    // has actually changed.
                    if (isKeyUp) return;
                    isKeyUp = true;
                } else {
                    if (!isKeyUp) return;
                    isKeyUp = false;
                    // When the keyboard closes or focus leaves the search field, focus is cleared
                    // once from both the focused view and the SearchView.
                    currentLayout.clearFocus();
                    mSearchView.clearFocus();
                }
            }
        });
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showLoading() {
        mProgressDialog = new CommonProgressDialog(this);
        mProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void getAdShowSuccess(List<AdShowEntity> adShowEntities) {
        // Only the first two entries are shown. A null or empty list leaves llAdv unchanged.
        if (adShowEntities != null) {
            int size = adShowEntities.size();
            if (size > 0) {
                llAdv.setVisibility(View.VISIBLE);
                final AdShowEntity adShowEntity = adShowEntities.get(0);
                final int bannerId = adShowEntity.getBannerId();
                final String bannerUrl = adShowEntity.getBannerUrl();
                // The analytics key is "1&" followed by the banner id, with the URL as a
                // parameter. An exposure event is sent as soon as the banner is shown, and a click
                // event is sent on tap.
                String key = "1&" + bannerId;
                Map<String, Object> map = new HashMap<>();
                map.put("url", bannerUrl);

                TCAgent.onEvent(this, "AdExposureNew", key, map);

                GlideImageLoader.loadImage(this, adShowEntity.getBannerIcon(), ivSearchAdv1);
                ivSearchAdv1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A banner without a URL does nothing when tapped: no event is logged and
                        // no page opens.
                        if (TextUtils.isEmpty(bannerUrl)) {
                            return;
                        } else {

                            String key = "1&" + bannerId;

                            Map<String, Object> map = new HashMap<>();
                            map.put("url", bannerUrl);

                            TCAgent.onEvent(SearchAllActivity.this, "AdClickNew", key, map);

                            toWebView(adShowEntity.getBannerUrl(), adShowEntity.getBannerName());
                        }
                    }
                });

                // The second banner repeats the first banner's steps with its own id and URL,
                // using ivSearchAdv2.
                if (size > 1) {
                    final AdShowEntity adShowEntity2 = adShowEntities.get(1);
                    final int bannerId2 = adShowEntity2.getBannerId();
                    final String bannerUrl2 = adShowEntity2.getBannerUrl();
                    String key2 = "1&" + bannerId2;
                    Map<String, Object> map2 = new HashMap<>();
                    map2.put("url", bannerUrl2);

                    TCAgent.onEvent(this, "AdExposureNew", key2, map2);

                    GlideImageLoader.loadImage(this, adShowEntity2.getBannerIcon(), ivSearchAdv2);
                    ivSearchAdv2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (TextUtils.isEmpty(bannerUrl2)) {
                                return;
                            } else {

                                String key = "1&" + bannerId2;

                                Map<String, Object> map = new HashMap<>();
                                map.put("url", bannerUrl2);

                                TCAgent.onEvent(SearchAllActivity.this, "AdClickNew", key, map);

                                toWebView(adShowEntity2.getBannerUrl(), adShowEntity2.getBannerName());
                            }
                        }
                    });
                }

            }
        }
    }


    /**
     * 跳转广告web页
     *
     * @param value 广告链接
     * @param title 页面标题
     */
    private void toWebView(String value, String title) {
        Intent intent = new Intent(this, WebViewActivity.class);
        // Passes the link and the title under the keys "URL" and "TITLE".
        intent.putExtra("URL", value);
        intent.putExtra("TITLE", title);
        startActivity(intent);
    }

    @Subscriber(tag = "event_tag_search_all")
    public void receiveHistoryData(Message msg) {
        switch (msg.what) {
            case EventBusTags.SETTING_EVENT_SEARCH_ALL_HISTORY_RECEIVE:
                //点击搜索相关记录
                mSearchView.setQuery((String) msg.obj, true);
                break;
            case EventBusTags.SETTING_EVENT_SEARCH_ALL_HISTORY_CLEAR:
                //清除搜索查询历史
                clearHistory();
                // Clears the history first, then sends the now empty list to the presenter so the
                // history display is refreshed.
                mPresenter.getSearchHistoryData(historyList);
                break;
            default:
                break;
        }
    }
}

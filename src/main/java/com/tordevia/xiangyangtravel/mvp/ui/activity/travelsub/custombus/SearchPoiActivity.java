/*
 * Runs an address or route search screen whose mode comes from an intent flag: mode 1 sends
 * queries to the presenter's location search, and mode 2 sends them to its route-or-stop search.
 * Typed text searches on every change, while an empty box asks the presenter to show saved
 * history. Submitted queries, and terms the presenter reports through onSaveHistory, are kept in
 * SPUtils as one comma-joined string under a key for each mode, newest first and capped at ten.
 * Event-bus messages replay or clear that history, and a layout listener drops search focus once
 * the soft keyboard closes.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.custombus;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.config.EventBusTags;
import com.tordevia.xiangyangtravel.app.utils.ui.StatusBarUtils;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.di.component.busquery.DaggerBusQueryComponent;
import com.tordevia.xiangyangtravel.di.module.busquery.BusQueryModule;
import com.tordevia.xiangyangtravel.mvp.contract.busquery.BusQueryContract;
import com.tordevia.xiangyangtravel.mvp.presenter.busquery.SearchAllPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.simple.eventbus.Subscriber;

/* 地址搜索 */
public class SearchPoiActivity extends BaseActivity<SearchAllPresenter> implements
    SearchView.OnQueryTextListener, BusQueryContract.SearchAllView {

  /**
   * SPUtils key for this mode's history; it is set only when type is 1 or 2.
   */
  private String historyKey;
  /**
   * In-memory copy of the stored history, newest first; it is rebuilt from storage on each save.
   */
  private List<String> historyList;
  /**
   * True once the keyboard has been seen open over the search field, so that focus is cleared only
   * on the change from open to closed.
   */
  private boolean isKeyUp;
  @BindView(R.id.rv_search_all)
  RecyclerView mRecyclerView;
  @BindView(R.id.sv_input_search_all)
  SearchView mSearchView;
  public static final String PACKAGE_SEARCH_VIEW_SEARCH_AUTO_COMPLETE =
      "androidx.appcompat.widget.SearchView$SearchAutoComplete";
  int type;

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    StatusBarUtils.setColor(this, Color.WHITE,0);
    StatusBarUtils.changeStatusBarTextColor(this, true);
    // Must run before initHistoryRecord, which reads the historyKey chosen here.
    initData();
    initSearchView();
    regeKeyListener(getWindow().getDecorView().findViewById(android.R.id.content));
    initHistoryRecord();
    if (mPresenter != null) {
      mPresenter.initRecyclerView(mRecyclerView);
      mPresenter.getHistoryData(historyList);
    }
  }

  /**
   * 初始化数据
   */
  private void initData() {
    type = getIntent().getIntExtra("INTENT_INT_FLAG", 1);
    switch (type) {
      case 1:
        mSearchView.setQueryHint(getResources().getString(R.string.hint_search_address));
        historyKey = "custom_search_history";
        break;
      case 2:
        mSearchView.setQueryHint(getResources().getString(R.string.hint_search_route));
        historyKey = "custom_route_search_history";
        break;
      default:
    }
  }

  /**
   * 初始化历史记录
   */
  private void initHistoryRecord() {
    String history = SPUtils.getInstance().getString(historyKey, "");
    // An empty stored value splits into a single empty string, which the check below removes. A
    // trailing comma adds no element, because split drops trailing empty strings.
    String[] historys = history.split(",");
    historyList = new ArrayList<>(Arrays.asList(historys));
    if (historyList.size() == 1 && historyList.get(0).equals("")) {
      historyList.clear();
    }
  }

  /**
   * 初始化搜索框
   */
  private void initSearchView() {
    mSearchView.setFocusable(true);
    mSearchView.setFocusableInTouchMode(true);
    mSearchView.requestFocus();
    mSearchView.setIconified(true);
    mSearchView.setOnQueryTextListener(this);
    TextView mSearchEditText = mSearchView.findViewById(R.id.search_src_text);
    mSearchEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
    //修改搜索输入框背景色
    mSearchView.findViewById(R.id.search_plate).setBackgroundColor(Color.TRANSPARENT);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_search_poi;
  }

  /**
   * Moves query to the front of the stored history. Example: the stored value "a,b," with query
   * "b" gives the list [a, b]; "b" is removed and reinserted at index 0, and "b,a," is written
   * back. With ten entries already stored, the last, oldest entry is dropped after the insertion.
   * When nothing is stored yet, the query alone, followed by a comma, is written.
   */
  private void saveSearchHistory(String query) {
    if (TextUtils.isEmpty(query)) {
      return;
    }
    String history = SPUtils.getInstance().getString(historyKey, "");
    String[] historys = history.split(",");
    historyList = new ArrayList<>(Arrays.asList(historys));
    // Removes the lone empty element that splitting an empty stored value leaves behind.
    historyList.remove("");
    if (historyList.size() > 0) {
      for (int i = 0; i < historyList.size(); i++) {
        if (query.equals(historyList.get(i))) {
          historyList.remove(i);
          break;
        }
      }
      historyList.add(0, query);
      if (historyList.size() > 10) {
        historyList.remove(historyList.size() - 1);
      }
      StringBuilder builder = new StringBuilder();
      for (int i = 0; i < historyList.size(); i++) {
        builder.append(historyList.get(i) + ",");
      }
      SPUtils.getInstance().put(historyKey, builder.toString());
    } else {
      historyList.add(query);
      SPUtils.getInstance().put(historyKey, query + ",");
    }
  }

  @Override
  public boolean onQueryTextSubmit(String s) {
    // The search runs even for empty text; only non-empty text is saved to history.
    onSearch(s);
    if (!TextUtils.isEmpty(s)) {
      saveSearchHistory(s);
    }
    // Returning false lets SearchView carry out its default submit handling.
    return false;
  }

  @Override
  public boolean onQueryTextChange(String s) {
    if (TextUtils.isEmpty(s)) {
      if (mPresenter != null) {
        mPresenter.getHistoryData(historyList);
      }
    } else {
      onSearch(s);
    }
    return false;
  }

  @Subscriber(tag = "event_tag_search_all")
  public void receiveHistoryData(Message message) {
    switch (message.what) {
      case EventBusTags.SETTING_EVENT_SEARCH_ALL_HISTORY_RECEIVE:
        // The true flag submits the chosen history item, so it goes through onQueryTextSubmit: it
        // is searched again and moved to the top of history.
        mSearchView.setQuery((String) message.obj, true);
        break;
      case EventBusTags.SETTING_EVENT_SEARCH_ALL_HISTORY_CLEAR:
        // After clearing, the now empty list is passed so that the shown history empties too.
        clearHistory();
        if (mPresenter != null) {
          mPresenter.getHistoryData(historyList);
        }
        break;
      default:
        break;
    }
  }

  /**
   * 清空历史
   */
  public void clearHistory() {
    historyList.clear();
    SPUtils.getInstance().remove(historyKey);
  }

  /**
   * 点击键盘上的搜索按钮
   */
  public void onSearch(String s) {
    switch (type) {
      case 1:
        if (mPresenter != null) {
          mPresenter.poiSearchLocation(s);
        }
        break;
      case 2:
        if (mPresenter != null) {
          mPresenter.searchRouteOrSite(s);
        }
        break;
      default:
    }
  }

  @Override
  public void onSaveHistory(String key) {
    if (!TextUtils.isEmpty(key)) {
      saveSearchHistory(key);
    }
  }

  @Override
  public void showMessage(@NonNull String message) {
    ToastUtil.showShort(message);

  }

  @OnClick({R.id.btn_search_sure, R.id.tv_title_back})
  public void onViewClick(View view) {
    switch (view.getId()) {
      case R.id.btn_search_sure:
        // The confirm button submits the current box text through the same path as the keyboard's
        // search key.
        onQueryTextSubmit(mSearchView.getQuery().toString());
        break;
      case R.id.tv_title_back:
        finish();
        break;
      default:
    }
  }

  // 监听软键盘弹起/收起，收起时清除搜索框焦点
  void regeKeyListener(final View root) {
    // Runs on every layout pass. The keyboard counts as open when the visible frame's bottom is
    // below 80% of the root height while the search text field has focus: with a 2000 px root and
    // a bottom at 1200, the ratio 0.6 passes. The first later pass where that no longer holds, for
    // example with the bottom back at 2000, clears focus from both the focused view and the
    // SearchView.
    root.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
      View currentView = getCurrentFocus();
      if (currentView != null) {
        String viewName = currentView.getClass().getName();
        Rect rect = new Rect();
        root.getWindowVisibleDisplayFrame(rect);
        if (rect.bottom * 1.0 / root.getMeasuredHeight() < 0.8
            && Objects
            .equals(viewName, PACKAGE_SEARCH_VIEW_SEARCH_AUTO_COMPLETE)) {
          if (isKeyUp) {
            return;
          }
          isKeyUp = true;
        } else if (isKeyUp) {
          currentView.clearFocus();
          mSearchView.clearFocus();
          isKeyUp = false;
        }
      }
    });
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    // Injects the SearchAllPresenter into mPresenter and passes this activity to the module as the
    // view.
    DaggerBusQueryComponent //如找不到该类,请编译一下项目
        .builder()
        .appComponent(appComponent)
        .busQueryModule(new BusQueryModule(this))
        .build()
        .inject(this);
  }


}

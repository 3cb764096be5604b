/*
 * Lets the user pick a start stop and an end stop for a bus trip, keeps both names in preferences,
 * and opens BuslinePlanSelectActivity with them. Names come from cached preferences, from launch
 * extras, or from SearchActivity results that onActivityResult matches by request code.
 * startname_FromStationMap_str holds a start that came from the station map and replaces the start
 * field at search time until a new start is picked or the fields are swapped. A history list is
 * reloaded from TransitHistoryDao on each resume and can be cleared after a confirm dialog. The
 * back key and the title logo finish every screen in Publicway.activities_List, and destroying
 * this screen empties that list and drops both cached names.
 */
package com.tordevia.xiangyangtravel.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.myworkframe.activity.WfBaseActivity;
import com.myworkframe.view.titlebar.WfTitleBar;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.adapter.SearchBuslineHistoryAdapter;
import com.tordevia.xiangyangtravel.dao.helper.TransitHistoryDao;
import com.tordevia.xiangyangtravel.model.BuslineEntity;
import com.tordevia.xiangyangtravel.model.TransitHistoryEntity;
import com.tordevia.xiangyangtravel.utils.ConnectionDetector;
import com.tordevia.xiangyangtravel.utils.DoubleClickUtil;
import com.tordevia.xiangyangtravel.utils.PreferencesUtils;
import com.tordevia.xiangyangtravel.utils.Publicway;
import com.tordevia.xiangyangtravel.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：搜索公交
 */
public class SearchBuslineActivity extends WfBaseActivity implements View.OnClickListener {

    public static String KEY_SEARCH_TRANSIT = "searchresultTransit";
    public static String KEY_POSITION = "POSITION";
    /**
     * Public and static, so it outlives this instance and any class can read it; it is set to 1
     * before the start picker opens and to 2 before the end picker opens.
     */
    public static int flag = 0;
    /**
     * The two request codes must stay distinct, because onActivityResult uses them alone to decide
     * which field the returned stop name fills.
     */
    private final int requescode_start = 1;// 公交,换乘搜索界面搜索起始点
    private final int requescode_end = 2;
    private ListView search_history_lv;
    private ScrollView scrollView;
    private TextView clear_history_search_tv, station_start_et, station_end_et;
    private Button search_exchange_btn, search_icon_btn;
    private Context context;
    // //////////////历史//////////////////
    private TransitHistoryDao dao;
    private SearchBuslineHistoryAdapter seaBusHistoryAapter;
    /**
     * Kept apart from busline_history_list, which the adapter shares and
     * refreshTransitHistoryListview refills in place.
     */
    private List<BuslineEntity> allbusline_List;
    private List<TransitHistoryEntity> busline_history_list;
    /**
     * Each of these starts as an empty string, so the equals("") checks in onClick work before any
     * value is assigned.
     */
    private String startstation_search = "", endstation_search = "",
            startname_FromStationMap_str = "";// 当前选中的起始点
    private WfTitleBar titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWfContentView(R.layout.search_exchangeline);
        getWindow().setBackgroundDrawable(null);// 去掉界面的背景
        context = this;
        // Registered so finishActivity can close this screen together with the others in the
        // shared list.
        Publicway.activities_List.add(this);
        dao = new TransitHistoryDao();
        initTitle();
        initview();// 初始化视图及数据
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case requescode_start:
                // Canceling the picker gives no OK result, so both fields keep their text.
                if (resultCode == RESULT_OK && data != null) {
                    String resultStr = data.getStringExtra("stopName");
                    PreferencesUtils.putString(context, "start_station_name", resultStr);
                    station_start_et.setText(resultStr);
                    // A start picked by hand replaces any start passed in from the station map, so
                    // the map value must not override it at search time.
                    startname_FromStationMap_str = "";// 清空由站点地图传来的起点
                }
                break;

            case requescode_end:
                if (resultCode == RESULT_OK && data != null) {
                    String resultStr = data.getStringExtra("stopName");
                    station_end_et.setText(resultStr);
                    // Cached so the end survives while this screen lives; onDestroy removes the
                    // key again.
                    PreferencesUtils.putString(context, "end_station_name", resultStr);
                }
                break;
        }
    }

    private void initview() {
        scrollView = (ScrollView) findViewById(R.id.act_solution_4_sv);
        // Keeps the scroll position at the top when the screen opens.
        scrollView.smoothScrollTo(0, 0);
        // 历史情空按钮
        clear_history_search_tv = (TextView) findViewById(R.id.clear_history_search_tv);
        clear_history_search_tv.setOnClickListener(this);
        // 搜索部分
        station_start_et = (TextView) findViewById(R.id.station_start_et);
        station_end_et = (TextView) findViewById(R.id.station_end_et);
        // 缓存的值
        String start_Str = PreferencesUtils.getString(context, "start_station_name");
        // A cached start, if any, fills the field first; the launch extras below can overwrite it.
        if (start_Str != null) {
            station_start_et.setText(start_Str);
        }
        String end_Str = PreferencesUtils.getString(context, "end_station_name");
        if (end_Str != null) {
            station_end_et.setText(end_Str);
        }
        // 接收由点击站点默认地图然后点击导航传过来的起始点值
        Bundle bundle = getIntent().getExtras();
        // The three extra blocks run in order, so when both "start_station_from" and "stopName"
        // are present, the "stopName" value ends up in the start field.
        if (bundle != null && bundle.containsKey("start_station_from")) {
            String start_str = bundle.getString("start_station_from");
            PreferencesUtils.putString(context, "start_station_name", start_str);
            station_start_et.setText(start_str);
        }
        // 接收由点击站点默认地图然后点击导航传过来的终点值
        if (bundle != null && bundle.containsKey("end_station")) {
            // This start is stored but not shown; the field keeps its text, and onClick sends this
            // value as the start instead.
            startname_FromStationMap_str = bundle.getString("start_station");
            String end_str = bundle.getString("end_station");
            PreferencesUtils.putString(context, "end_station_name", end_str);
            station_end_et.setText(end_str);
        }
        // 接收由其他地方跳转过来的值
        if (bundle != null && bundle.containsKey("stopName")) {
            String StartStationFromOther = bundle.getString("stopName");
            station_start_et.setText(StartStationFromOther);
            PreferencesUtils.putString(context, "start_station_name", StartStationFromOther);
        }
        // 搜索起始点
        station_start_et.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                flag = 1;
                Intent intent_line = new Intent();
                intent_line.setClass(context,
                        SearchActivity.class);
                Bundle b_line = new Bundle();
                // Sends the simple class name of this screen so SearchActivity can tell which
                // screen launched it.
                b_line.putString("activity", context.getClass().getSimpleName());// 传递上一个startactivity的标志
                intent_line.putExtras(b_line);
                startActivityForResult(intent_line, requescode_start);
            }
        });
        // 搜索终点
        station_end_et.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                flag = 2;
                Intent intent_line = new Intent();
                intent_line.setClass(context,
                        SearchActivity.class);
                Bundle b_line = new Bundle();
                b_line.putString("activity", context.getClass().getSimpleName());// 传递上一个startactivity的标志
                intent_line.putExtras(b_line);
                startActivityForResult(intent_line, requescode_end);
            }
        });
        // 历史起始点与终点切换按钮
        search_exchange_btn = (Button) findViewById(R.id.search_exchange_btn);
        // 线路规划按钮
        search_icon_btn = (Button) findViewById(R.id.search_icon_btn);
        // 历史记录列表
        search_history_lv = (ListView) findViewById(R.id.search_history_lv);
        busline_history_list = new ArrayList<>();
        // The adapter holds this same list object, so refreshTransitHistoryListview can clear it,
        // refill it and notify without setting a new adapter.
        seaBusHistoryAapter = new SearchBuslineHistoryAdapter(context, busline_history_list);
        search_history_lv.setAdapter(seaBusHistoryAapter);
        search_history_lv.setOnItemClickListener(new BuslineHistoryItemListen());
        search_icon_btn.setOnClickListener(this);
        search_exchange_btn.setOnClickListener(this);
    }

    private void initTitle() {
        titleBar = getWfTitleBar();
        titleBar.setFitsSystemWindows(true);
        titleBar.setClipToPadding(true);
        titleBar.setTitleText(R.string.exchangebusline_title);
        titleBar.setTitleBarGravity(Gravity.CENTER, Gravity.CENTER);
        titleBar.setLogo(R.drawable.back_selector);
        titleBar.setLogoOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back logo runs the same full close as the back key.
                finishActivity();
            }
        });
        titleBar.setBackgroundResource(R.color.theme_title_color1);
        // An inflated empty layout fills the right slot of the title bar.
        View rightView = mInflater.inflate(R.layout.titlebar_null_rightlayout, null);
        titleBar.addRightView(rightView);
    }

    // 结束当前界面的activity
    private void finishActivity() {
        if (Publicway.activities_List != null) {
            // This closes every registered activity, this one included, not just the top screen.
            for (int M = 0; M < Publicway.activities_List.size(); M++) {
                Publicway.activities_List.get(M).finish();
            }
        } else {
            return;
        }
    }

    @Override
    public void onClick(View v) {
        // Both texts are read before the switch, so the swap uses the old values; with start "A"
        // and end "B", the swap leaves start "B" and end "A".
        startstation_search = station_start_et.getText().toString();
        endstation_search = station_end_et.getText().toString();
        switch (v.getId()) {
            // 起始点与终点切换
            case R.id.search_exchange_btn:
                station_start_et.setText(endstation_search);
                station_end_et.setText(startstation_search);
                // After a swap the start field holds the old end, so a map start left in place
                // would overwrite it at search time.
                startname_FromStationMap_str = "";// 清空由站点地图传来的起点
                break;

            // 搜索线路规划
            case R.id.search_icon_btn:
                if (ConnectionDetector.isConnection(context)) {
                    // When a start name came in from the station map, it replaces whatever the
                    // start field shows. Picking a start in onActivityResult clears it, and so
                    // does the swap button.
                    if (startname_FromStationMap_str != null
                            && !startname_FromStationMap_str.equals("")) {
                        startstation_search = startname_FromStationMap_str;
                    }
                    // Both names must be non-empty after the override; if one is missing, a toast
                    // appears and nothing opens.
                    if (startstation_search != null && startstation_search.length() > 0
                            && endstation_search != null && endstation_search.length() > 0) {
                        Intent newintent = new Intent();
                        newintent.setClass(SearchBuslineActivity.this,
                                BuslinePlanSelectActivity.class);
                        newintent.putExtra("start", startstation_search);
                        newintent.putExtra("end", endstation_search);
                        startActivity(newintent);
                    } else {
                        ToastUtils.show(context, R.string.no_emptyadd);
                    }
                } else {
                    ToastUtils.show(context, R.string.no_network);
                }
                break;

            case R.id.clear_history_search_tv:
                // The fast double click check stops a second tap from opening a second dialog.
                if (null != dao && (!DoubleClickUtil.isFastDoubleClick())) {
                    final List<TransitHistoryEntity> allTranHis = dao.getTraHistoryEntity();
                    // An empty history returns at once with no dialog; a null result does not
                    // return here, so the dialog still opens.
                    if (allTranHis != null && allTranHis.size() == 0) {
                        return;
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(context, 5);
                    builder.setTitle("提示");
                    builder.setMessage("确定删除历史记录吗？");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {
                            // The dao deletes the rows in the list fetched before the dialog; the
                            // local copy is then cleared and the view reloaded from the dao.
                            dao.removeAllTransitCollect(allTranHis);
                            if (allTranHis != null) {
                                allTranHis.clear();
                            }
                            refreshTransitHistoryListview();
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    AlertDialog opinionsDialog = builder.create();
                    opinionsDialog.show();
                }
                break;
        }
    }

    private void refreshTransitHistoryListview() {
        // The scroll view stays hidden unless the dao returns at least one record; if the dao
        // returns null, the old list contents are also kept.
        scrollView.setVisibility(View.INVISIBLE);
        if (null != dao) {
            List<TransitHistoryEntity> tanhis_return = dao.getTraHistoryEntity();
            if (null != tanhis_return) {
                if (tanhis_return.size() > 0) {
                    scrollView.setVisibility(View.VISIBLE);
                }
                // The list is refilled in place because the adapter holds this same object.
                busline_history_list.clear();
                busline_history_list.addAll(tanhis_return);
                seaBusHistoryAapter.notifyDataSetChanged();
            }
        }
    }

    // 历史记录部分//////////////////
    private class BuslineHistoryItemListen implements
            android.widget.AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
            if (ConnectionDetector.isConnection(context)) {
                // The history is fetched again and indexed by the tapped position, which assumes
                // the dao returns the same order as at the last refresh.
                List<TransitHistoryEntity> transitHistoryEntities = dao.getTraHistoryEntity();
                TransitHistoryEntity tranHisBean = transitHistoryEntities.get(position);
                if (tranHisBean != null) {
                    // A history entry opens the plan screen straight away and leaves the start and
                    // end fields untouched.
                    startstation_search = tranHisBean.getStartstation();
                    endstation_search = tranHisBean.getEndstation();
                    Intent newintent = new Intent();
                    newintent.setClass(SearchBuslineActivity.this,
                            BuslinePlanSelectActivity.class);
                    newintent.putExtra("start", startstation_search);
                    newintent.putExtra("end", endstation_search);
                    startActivity(newintent);
                }
            } else {
                ToastUtils.show(context, R.string.no_network);
            }
        }
    }

    // 长按事件
    private class OnLongItemListen implements AdapterView.OnItemLongClickListener {
        @Override
        public boolean onItemLongClick(final AdapterView<?> adapter, View arg1,
                                       final int position, long arg3) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context, 5);
            builder.setTitle("提示");
            builder.setMessage("删除该记录？");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface arg0, int arg1) {
                    if (null != dao && (!DoubleClickUtil.isFastDoubleClick())) {
                        // The record is taken from the adapter at the long pressed position and
                        // deleted by its id, then the list is reloaded.
                        TransitHistoryEntity transCollect = (TransitHistoryEntity) adapter
                                .getItemAtPosition(position);
                        dao.removeTransitCollet(transCollect.getId());
                        refreshTransitHistoryListview();
                    }
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            AlertDialog opinionsDialog = builder.create();
            opinionsDialog.show();
            // Returning true consumes the long press, so the normal item click does not also fire.
            return true;
        }
    }

    @Override
    protected void onResume() {
        // The history reloads on every resume, so a search saved by the plan screen appears on
        // return.
        refreshTransitHistoryListview();
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Cancels any pending toast so it does not stay on screen after leaving.
        ToastUtils.cancelToast();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (Publicway.activities_List != null) {
            // The shared list is emptied, not just this entry removed, so every registration ends
            // when this screen is destroyed.
            Publicway.activities_List.clear();
        }
        // The cached names last only while this screen lives; the next launch starts from extras
        // or empty fields.
        PreferencesUtils.removeKey(context, "start_station_name");
        PreferencesUtils.removeKey(context, "end_station_name");
    }

    // 返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) { // 返回键
            finishActivity();// 结束当前界面的activity
        }
        // Returning false does not consume the key, so the default back handling still runs after
        // finishActivity.
        return false;
    }

}

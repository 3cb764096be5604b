/*
 * Shows the user's stop, line and searched-address history in three lists, loaded from three DAOs
 * and refreshed on every resume. The caller name passed to the constructor sets which histories
 * are loaded and what a tap does. In picker mode, a tap returns the chosen stop or line as the
 * activity result. Otherwise it opens the stop, line or map screen and finishes the host. Stop and
 * line taps read from AppUtil's static history lists. Address taps read the local addressList,
 * which loadLineStopHistory replaces and hands to its adapter. A clear button deletes all three
 * histories after a confirm dialog.
 */
package com.tordevia.xiangyangtravel.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.activity.BookReminderActivity;
import com.tordevia.xiangyangtravel.activity.LineDetailActivity;
import com.tordevia.xiangyangtravel.activity.SearchBuslineActivity;
import com.tordevia.xiangyangtravel.activity.StationMapActivity;
import com.tordevia.xiangyangtravel.activity.StopActivity;
import com.tordevia.xiangyangtravel.adapter.LineHistoryAdapter;
import com.tordevia.xiangyangtravel.adapter.SearchBaiDuAdapter;
import com.tordevia.xiangyangtravel.adapter.StopHistoryAdapter;
import com.tordevia.xiangyangtravel.dao.helper.BaiduSearchHistoryDao;
import com.tordevia.xiangyangtravel.dao.helper.BusStopHistoryDao;
import com.tordevia.xiangyangtravel.dao.helper.LineHistoryDao;
import com.tordevia.xiangyangtravel.model.BaiDuSearchAddressEntity;
import com.tordevia.xiangyangtravel.utils.AppUtil;
import com.tordevia.xiangyangtravel.utils.ConnectionDetector;
import com.tordevia.xiangyangtravel.utils.DoubleClickUtil;
import com.tordevia.xiangyangtravel.utils.ToastUtils;
import com.tordevia.xiangyangtravel.widget.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

public class HistoryFragment extends Fragment {
    private LineHistoryDao lineDao;
    private BusStopHistoryDao stopDao;
    private BaiduSearchHistoryDao addressDao;

    private NoScrollListView stopHistoryList;
    private StopHistoryAdapter stopAdapter;
    private NoScrollListView lineHistoryList;
    private LineHistoryAdapter lineAdapter;
    private NoScrollListView addressHistoryList;
    private SearchBaiDuAdapter addressAdapter;
    private TextView history,stop,line,address,clearHistory;
    /**
     * Replaced by the DAO result in loadLineStopHistory, so the adapter has to be given each new
     * list through updateDate.
     */
    List<BaiDuSearchAddressEntity> addressList = new ArrayList<BaiDuSearchAddressEntity>();
    private Context context;
    /**
     * Compared with "SearchBuslineActivity" and "BookReminderActivity". Only the two-argument
     * constructor sets it, and the click handlers and loadLineStopHistory call equals on it
     * directly.
     */
    private String come;

    /**
     * The context parameter is not stored here; initView takes the context from the hosting
     * activity instead.
     */
    public HistoryFragment(String comeFrom,Context context) {
        this.come = comeFrom;
    }

    public HistoryFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Passing the container with attachToRoot false keeps the layout parameters without adding
        // the view twice.
        View root = inflater.inflate(R.layout.fragment_history, container, false);
        initView(root);
        return root;
    }

    public void initView(View view) {
        // Must be set before the adapters and the clear dialog are created, since they all take
        // this context.
        context = getActivity();
        history = (TextView) view.findViewById(R.id.history);
        stop = (TextView) view.findViewById(R.id.stop);
        line = (TextView) view.findViewById(R.id.line);
        address = (TextView) view.findViewById(R.id.address);//搜索地址
        clearHistory = (TextView) view.findViewById(R.id.clear_history);
        lineDao = new LineHistoryDao();
        stopDao = new BusStopHistoryDao();
        addressDao = new BaiduSearchHistoryDao();
        stopHistoryList = (NoScrollListView) view.findViewById(R.id.history1_list);
        lineHistoryList = (NoScrollListView) view.findViewById(R.id.history2_list);
        addressHistoryList = (NoScrollListView) view.findViewById(R.id.history3_list);//搜索地址
        lineAdapter = new LineHistoryAdapter(context);
        stopAdapter = new StopHistoryAdapter(context);
        addressAdapter = new SearchBaiDuAdapter(context, addressList);//搜索地址
        stopHistoryList.setAdapter(stopAdapter);
        lineHistoryList.setAdapter(lineAdapter);
        addressHistoryList.setAdapter(addressAdapter);//搜索地址
        stopHistoryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picker mode: the stop name goes back to the caller with RESULT_OK, and this
                // activity closes instead of opening a new screen.
                if (come.equals("SearchBuslineActivity")) {
                    Intent intent = new Intent(getActivity(), SearchBuslineActivity.class);
                    intent.putExtra("stopName", AppUtil.busStopHistoryList.get(position).getStopName());
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                } else if (ConnectionDetector.isConnection(getActivity())) {
                    Intent intent = new Intent(getActivity(), StopActivity.class);
                    Bundle b = new Bundle();
                    b.putString("activity", "HistoryFragment");
                    b.putString("stopName", AppUtil.busStopHistoryList.get(position).getStopName());
                    intent.putExtras(b);
                    getActivity().startActivity(intent);
                    getActivity().finish();
                } else {
                    ToastUtils.show(getActivity(), R.string.no_network);
                }
            }

        });
        lineHistoryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picker mode returns result code 1 with the key "lineNo". The detail branch below
                // uses "lineNO", so each receiver depends on its exact spelling.
                if (come.equals("BookReminderActivity")) {
                    Intent intent = new Intent(getActivity(), BookReminderActivity.class);
                    Bundle b = new Bundle();
                    b.putString("lineName", AppUtil.lineHistoryList.get(position).getName());
                    b.putInt("lineNo", AppUtil.lineHistoryList.get(position).getNo());
                    intent.putExtras(b);
                    getActivity().setResult(1, intent);
                    getActivity().finish();
                } else if (ConnectionDetector.isConnection(getActivity())) {
                    Intent intent = new Intent(getActivity(), LineDetailActivity.class);
                    Bundle b = new Bundle();
                    b.putString("lineName", AppUtil.lineHistoryList.get(position).getName());
                    b.putInt("lineNO", AppUtil.lineHistoryList.get(position).getNo());
                    intent.putExtras(b);
                    getActivity().startActivity(intent);
                    getActivity().finish();
                } else {
                    ToastUtils.show(getActivity(), R.string.no_network);
                }
            }

        });
        //搜索地址的点击事件
        addressHistoryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // No network check here. The coordinates come from addressList at the tapped
                // position, so that list must match what the adapter shows.
                Intent intent = new Intent(context, StationMapActivity.class);//跳转到站点地图界面
                Bundle b = new Bundle();
                b.putDouble("lat", addressList.get(position).getLat());
                b.putDouble("lng", addressList.get(position).getLng());
                intent.putExtras(b);//将经纬度传过去
                context.startActivity(intent);
                getActivity().finish();
            }
        });

        clearHistory.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Ignores rapid repeat taps so that only one confirm dialog opens.
                if (!DoubleClickUtil.isFastDoubleClick()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context, 5);
                    builder.setTitle("确定删除历史记录吗？");
                    builder.setPositiveButton("确定",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Deletes all stored history first, then reloads so the
                                    // adapters show the now-empty data, then hides every section
                                    // header and shows the empty message.
                                    lineDao.removeAllLineHistory();
                                    stopDao.removeAllBusStopHistory();
                                    addressDao.removeAllAddressHistory(addressList);
                                    loadLineStopHistory();
                                    line.setVisibility(View.GONE);
                                    stop.setVisibility(View.GONE);
                                    address.setVisibility(View.GONE);
                                    history.setText("没有搜索历史记录");
                                }
                            });
                    builder.setNegativeButton("取消",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    AlertDialog opinionsDialog = builder.create();
                    opinionsDialog.show();
                    opinionsDialog.setCanceledOnTouchOutside(true);
                }
            }
        });
    }

    @Override
    public void onResume() {
        // All three lists are cleared before loading, so entries are not added twice each time the
        // fragment resumes. show runs after loading so it checks the fresh sizes.
        AppUtil.lineHistoryList.clear();
        AppUtil.busStopHistoryList.clear();
        addressList.clear();
        loadLineStopHistory();
        show();
        super.onResume();
    }

    /**
     * Only ever hides headers or sets the empty message, and never shows them again. For example,
     * with no lines but some stops, only the line header is hidden and the title text is left
     * unchanged.
     */
    public void show() {
        if (AppUtil.lineHistoryList.size() == 0
                && AppUtil.busStopHistoryList.size() == 0
                && addressList.size() == 0) {
            history.setText("没有搜索历史记录");
        }
        if (AppUtil.lineHistoryList.size()==0) {
            line.setVisibility(View.GONE);
        }
        if (AppUtil.busStopHistoryList.size()==0) {
            stop.setVisibility(View.GONE);

        }
        if (addressList.size()==0) {
            address.setVisibility(View.GONE);
        }
    }

    /**
     * 加载搜索历史
     */
    public void loadLineStopHistory() {
        // Loads just what the caller needs: lines for BookReminderActivity, stops and addresses
        // for SearchBuslineActivity, and all three otherwise. It is called from onResume and from
        // the clear dialog, and each adapter is null-checked before it is notified.
        if (come.equals("BookReminderActivity")) {
            lineDao.getLineHistroy();
            if (lineAdapter != null) {
                lineAdapter.notifyDataSetChanged();
            }
        } else if (come.equals("SearchBuslineActivity")) {
            stopDao.getBusStopHistroy();
            // addressList now points to a new list, so updateDate must hand it to the adapter
            // before notifyDataSetChanged, or the rows and the click positions would refer to
            // different lists.
            addressList = addressDao.getAllAddressHistory();
            if (stopAdapter != null) {
                stopAdapter.notifyDataSetChanged();
            }
            if (addressAdapter != null) {
                addressAdapter.updateDate(addressList);//数据改变并且更新
                addressAdapter.notifyDataSetChanged();
            }
        } else {
            lineDao.getLineHistroy();
            stopDao.getBusStopHistroy();
            addressList = addressDao.getAllAddressHistory();
//           输出历史地址
            for(int i = 0 ; i<addressList.size() ; i++){
                Log.i("地标+++++++++++++++++",addressList.get(i).toString());
            }


            if (lineAdapter != null) {
                lineAdapter.notifyDataSetChanged();
            }
            if (stopAdapter != null) {
                stopAdapter.notifyDataSetChanged();
            }
            if (addressAdapter != null) {
                addressAdapter.updateDate(addressList);//update
                addressAdapter.notifyDataSetChanged();
            }
        }
    }
}

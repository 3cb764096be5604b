/*
 * Shows search results for one keyword in three groups: bus stops and lines from the app's own
 * LineHandler request, and places in 襄阳市 from the Baidu POI search. The constructor that takes a
 * key and caller name starts the handler request. call() then fills stopList and lineList,
 * refreshes the adapters chosen by the caller name held in come, and show() sets the section
 * titles and "all" buttons. A receiver registered in onResume starts the POI search,
 * onGetPoiResult appends places to the shared AppUtil.baiDuSearchAll list, and pulling up asks for
 * the next page. Taps save history through the DAOs, then either hand a result back to the calling
 * activity or open a detail screen, and close the host in both cases.
 */
package com.tordevia.xiangyangtravel.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.activity.AllLineActivity;
import com.tordevia.xiangyangtravel.activity.AllStopActivity;
import com.tordevia.xiangyangtravel.activity.BookReminderActivity;
import com.tordevia.xiangyangtravel.activity.LineDetailActivity;
import com.tordevia.xiangyangtravel.activity.SearchBuslineActivity;
import com.tordevia.xiangyangtravel.activity.StationMapActivity;
import com.tordevia.xiangyangtravel.activity.StopActivity;
import com.tordevia.xiangyangtravel.adapter.SearchBaiDuAdapter;
import com.tordevia.xiangyangtravel.adapter.SearchLineAdapter;
import com.tordevia.xiangyangtravel.adapter.SearchStopAdapter;
import com.tordevia.xiangyangtravel.common.DataParse;
import com.tordevia.xiangyangtravel.dao.helper.BaiduSearchHistoryDao;
import com.tordevia.xiangyangtravel.dao.helper.BusStopHistoryDao;
import com.tordevia.xiangyangtravel.dao.helper.LineHistoryDao;
import com.tordevia.xiangyangtravel.handler.AppCallback;
import com.tordevia.xiangyangtravel.handler.LineHandler;
import com.tordevia.xiangyangtravel.model.BaiDuSearchAddressEntity;
import com.tordevia.xiangyangtravel.model.LineHistoryEntity;
import com.tordevia.xiangyangtravel.model.StopHistoryEntity;
import com.tordevia.xiangyangtravel.utils.AppUtil;
import com.tordevia.xiangyangtravel.utils.LogUtils;
import com.tordevia.xiangyangtravel.utils.ToastUtils;
import com.tordevia.xiangyangtravel.widget.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragments the system recreates are built through the no-argument constructor, which leaves come
 * and searchContent null and sends no request; only the three-argument constructor sets them.
 */
@SuppressLint("ValidFragment")
public class StopLineFragment extends Fragment implements AppCallback<Object>,OnGetPoiSearchResultListener {
    private ListView baiDuListView;
    private LineHandler handler;
    private SearchStopAdapter stopAdapter;
    private SearchLineAdapter lineAdapter;
    private SearchBaiDuAdapter baiDuSearchAdapter;
    private NoScrollListView stopListView;
    private NoScrollListView lineListView;
    private List<StopHistoryEntity> stopList;
    private List<LineHistoryEntity> lineList;
    /**
     * Static, so every instance of this fragment shares one PoiSearch; onPause destroys it and the
     * next onResume replaces it.
     */
    private static PoiSearch mPoiSearch = null;
    /**
     * Caller name, compared with "BookReminderActivity" and "SearchBuslineActivity"; any other
     * value takes the default branches, which show both stops and lines and open detail screens.
     */
    private String come;
    private String searchContent;
    private Button all_stop;
    private Button all_line;
    private LineHistoryDao lineDao;  //线路历史dao
    private BusStopHistoryDao stopDao;  //站点历史dao
    private BaiduSearchHistoryDao addressDao;//地址历史记录dao
    private TextView stopName;
    private TextView lineName;
    private TextView addressName;
    private ScrollView search;
    /**
     * Builds the lists, handler and DAOs only; no key, caller or request is set here.
     */
    public StopLineFragment(){
        this.stopList=new ArrayList<>();
        this.lineList=new ArrayList<>();
        this.handler = new LineHandler();
        lineDao = new LineHistoryDao();
        stopDao = new BusStopHistoryDao();
        addressDao = new BaiduSearchHistoryDao();
    }
    private PullToRefreshListView baiduSearchListView;
    /**
     * The request starts before any view exists, but call() updates adapters and views that are
     * built in onCreateView: SearchActivity commits the fragment at once, so they exist when the
     * result arrives.
     */
    public StopLineFragment(String key,String comeFrom,Context context){
        this.stopList=new ArrayList<>();
        this.lineList=new ArrayList<>();
        this.handler = new LineHandler();
        lineDao = new LineHistoryDao();
        stopDao = new BusStopHistoryDao();
        addressDao = new BaiduSearchHistoryDao();
        Log.i("来自哪个Activity",comeFrom);
        come=comeFrom;
        searchContent = key;
        // comeFrom must not be null, because equals is called on it. Only the third array element
        // differs by caller: 1 for BookReminderActivity, 2 for SearchBuslineActivity, 0 otherwise,
        // with 411 and the key the same each time.
        if(comeFrom.equals("BookReminderActivity")){
            Log.i("BookReminderActivity", "开始请求数据了");
            handler.getLineBusStop(context,this,new Object[]{411,key,1});
        }else if(comeFrom.equals("SearchBuslineActivity")){
            Log.i("SearchBuslineActivity", "开始请求数据了");
            handler.getLineBusStop(context,this,new Object[]{411,key,2});
        }
        else {
            Log.i("BusActivity", "开始请求数据了");
            handler.getLineBusStop(context,this,new Object[]{411,key,0});
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_stopline, container, false);
        //控件初始化
        stopListView = (NoScrollListView)root.findViewById(R.id.stop_list);
        lineListView = (NoScrollListView)root.findViewById(R.id.line_list);
        baiduSearchListView = (PullToRefreshListView) root.findViewById(R.id.baidu_search);
        // Only pull-up is enabled, which matches the refresh listener: its pull-down method is
        // empty and pull-up loads the next page.
        baiduSearchListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        baiDuListView = baiduSearchListView.getRefreshableView();
        search =(ScrollView) root.findViewById(R.id.search);
        stopAdapter = new SearchStopAdapter(getActivity(),stopList);
        lineAdapter = new SearchLineAdapter(getActivity(),lineList);
        // The adapter is bound to the static AppUtil.baiDuSearchAll list, so appends in
        // onGetPoiResult and the clear in notReceiveMessage appear through this adapter once it is
        // notified.
        baiDuSearchAdapter = new SearchBaiDuAdapter(getActivity(), AppUtil.baiDuSearchAll);
        stopName=(TextView) root.findViewById(R.id.stop_name);
        lineName=(TextView) root.findViewById(R.id.line_name);
        addressName=(TextView) root.findViewById(R.id.address_name);
        all_stop=(Button)root.findViewById(R.id.all_stop);
        all_line=(Button) root.findViewById(R.id.all_line);
        stopListView.setAdapter(stopAdapter);
        lineListView.setAdapter(lineAdapter);
        baiDuListView.setAdapter(baiDuSearchAdapter);
        // 百度地图搜索初始化
        SDKInitializer.initialize(getActivity().getApplicationContext());
        stopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //将用户搜索的站点数据保存到数据库
                stopDao.saveBusStopHistroy(stopList.get(position).getStopName());
                if(come.equals("SearchBuslineActivity")){
                    Intent intent =new Intent(getActivity(),SearchBuslineActivity.class);
                    intent.putExtra("stopName",stopList.get(position).getStopName());
                    // The chosen stop name goes back to the caller, and the caller is closed.
                    getActivity().setResult(Activity.RESULT_OK,intent);
                    getActivity().finish();
                }else{
                    Intent intent = new Intent(getActivity(), StopActivity.class);
                    Bundle b = new Bundle();
                    b.putString("activity","searchActivity");
                    b.putString("queryKey",searchContent);
                    b.putString("stopName",stopList.get(position).getStopName());
                    intent.putExtras(b);
                    getActivity().startActivity(intent);
                    // The host is closed after StopActivity starts, so going back does not return
                    // to this result list.
                    getActivity().finish();
                }
            }
        });

        lineListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            //将用户搜索的线路保存到数据库
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Saves the whole entity, name and number together, before branching on the
                // caller.
                lineDao.saveLineHistroy(lineList.get(position));
                if(come.equals("BookReminderActivity")){   //来自BookReminderActivity
                    Intent intent = new Intent(getActivity(),BookReminderActivity.class);
                    Bundle b =new Bundle();
                    b.putString("lineName",lineList.get(position).getName());
                    b.putInt("lineNo",lineList.get(position).getNo());
                    intent.putExtras(b);
                    // Returns result code 1, not RESULT_OK as the stop list does, so the caller
                    // must test for 1.
                    getActivity().setResult(1,intent);
                    getActivity().finish();
                }else{
                    Intent intent = new Intent(getActivity(), LineDetailActivity.class);
                    Bundle b = new Bundle();
                    b.putString("activity","searchActivity");
                    b.putString("lineName",lineList.get(position).getName());
                    // In this branch the number goes under the key "lineNO", while the
                    // BookReminderActivity branch uses "lineNo"; each receiver must read its own
                    // spelling.
                    b.putInt("lineNO", lineList.get(position).getNo());
                    b.putString("queryKey",searchContent);
                    intent.putExtras(b);
                    getActivity().startActivity(intent);
                    getActivity().finish();
                }
            }
        });

        baiDuListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Subtracts one from the list position to find the data index, so tapping row 1
                // opens item 0; the same offset is used for lat and lng.
                addressDao.saveAddress(AppUtil.baiDuSearchAll.get(position-1));
                Intent intent = new Intent(getActivity(), StationMapActivity.class);
                Bundle b = new Bundle();
                b.putDouble("lat", AppUtil.baiDuSearchAll.get(position-1).getLat());
                b.putDouble("lng", AppUtil.baiDuSearchAll.get(position-1).getLng());
                intent.putExtras(b);
                getActivity().startActivity(intent);
                getActivity().finish();
            }
        });
        baiduSearchListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Each pull-up requests one more page; the results arrive in onGetPoiResult.
                goToNextPage();
            }
        });
        return root;
    }

    @Override
    //Handler处理请求
    public void call(Object result) {
        // Handler callback. DataParse.parse's result is cast to JSONArray; when it is null the
        // lists and adapters are left alone, but show() still runs at the end.
        JSONArray temp =(JSONArray) DataParse.parse(result);
        if(temp!=null){
            Log.i("temp",temp.toString());
            try{
                // Only the first array element is read, and it must hold both "resultBusStop" and
                // "resultLine". If "resultLine" is missing, the JSONException is caught below
                // after stopList has already been refilled, so stops update while lines keep their
                // old contents.
                JSONObject objec = temp.getJSONObject(0);
                JSONArray resultBusStop = objec.getJSONArray("resultBusStop");
                if(resultBusStop!=null){
                    // Cleared before refilling, so a repeated callback replaces the stops rather
                    // than appending to them.
                    stopList.clear();
                    for(int i=0;i<resultBusStop.length();i++){
                        StopHistoryEntity stopBean = new StopHistoryEntity();
                        stopBean.setStopName(resultBusStop.getJSONObject(i).getString("busStopName"));
                        stopList.add(stopBean);
                    }
                }
                JSONArray resultLine = objec.getJSONArray("resultLine");
                if(resultLine!=null){
                    lineList.clear();
                    for(int j=0;j<resultLine.length();j++){
                        LineHistoryEntity lineBean = new LineHistoryEntity();
                        lineBean.setName(resultLine.getJSONObject(j).getString("lineName"));
                        // lineNo must be an integer in the JSON; getInt throws otherwise and the
                        // catch below ends the parse.
                        lineBean.setNo(resultLine.getJSONObject(j).getInt("lineNo"));
                        lineList.add(lineBean);
                    }
                }



            }catch (JSONException e){
                e.printStackTrace();
            }
            // Both lists are filled whatever the caller, but only the matching adapter is
            // notified: lines for BookReminderActivity, stops for SearchBuslineActivity, both
            // otherwise.
            if(come.equals("BookReminderActivity")){
                lineAdapter.notifyDataSetChanged();
            }else if(come.equals("SearchBuslineActivity")) {
                stopAdapter.notifyDataSetChanged();
            }
            else{
                lineAdapter.notifyDataSetChanged();
                stopAdapter.notifyDataSetChanged();
                // The "all" buttons get listeners only in the default branch; they pass
                // searchContent on and close the host.
                all_stop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(getActivity(), AllStopActivity.class);
                        intent.putExtra("searchContent",searchContent);
                        startActivity(intent);
                        getActivity().finish();
                    }
                });
                all_line.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(getActivity(),AllLineActivity.class);
                        intent.putExtra("searchContent",searchContent);
                        startActivity(intent);
                        getActivity().finish();
                    }
                });

            }
        }
        // Called whether or not parsing succeeded, so the section visibility always matches the
        // current list sizes.
        show();
    }



    /**
     * Page number of the POI search. It starts at 0 for the first page, and onGetPoiResult uses it
     * to tell a first-page miss from the end of the results.
     */
    int load_Index = 0;//记录当前页
    public void goToNextPage() {
        // Incremented before the request, so after page 0 the first pull-up asks for page 1, the
        // next for page 2.
        load_Index=load_Index+1;
        mPoiSearch.searchInCity((new PoiCitySearchOption())
                .city("襄阳市")
                .keyword(searchContent)
                .pageNum(load_Index));
    }
    /**
     * Hides a section's title when its list is empty and shows its "all" button only from five
     * entries: three stops give a visible title and no button, five or more give both.
     */
    public void show(){
        if (stopList.isEmpty()) {
            stopName.setVisibility(View.GONE);
        } else {
            stopName.setVisibility(View.VISIBLE);
            if (stopList.size() < 5) {
                all_stop.setVisibility(View.GONE);
            } else {
                all_stop.setVisibility(View.VISIBLE);
            }
        }
        if(lineList.isEmpty()){
            lineName.setVisibility(View.GONE);
        }else {
            lineName.setVisibility(View.VISIBLE);
            if(lineList.size()<5){
                all_line.setVisibility(View.GONE);
            }else {
                all_line.setVisibility(View.VISIBLE);
            }
        }
    }

    // 定义消息接收监听事件
    public BroadcastReceiver notReceiveMessage = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            //百度地图搜索不到结果广播
            LogUtils.i("========0000=====", "notReceiveMessage没有接收到消息");
            AppUtil.baiDuSearchAll.clear();//清空百度地图的搜索结果
            stopName.setVisibility(View.GONE);
            all_stop.setVisibility(View.GONE);
            lineName.setVisibility(View.GONE);
            all_line.setVisibility(View.GONE);
            search.setVisibility(View.GONE);
            addressName.setVisibility(View.VISIBLE);
            mPoiSearch.searchInCity((new PoiCitySearchOption())
                    .city("襄阳市")
                    .keyword(searchContent)
                    .pageNum(load_Index));
        }


    };

    /**
     * Only toasts on a null or not-found result; a successful detail result is just logged and
     * shown nowhere.
     */
    @Override public void onGetPoiDetailResult(PoiDetailResult result) {
        if (result == null || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            Toast.makeText(getActivity(), "未找到结果", Toast.LENGTH_LONG)
                    .show();
        } else {
            if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                Log.i("========0000=====", "result.error == SearchResult.ERRORNO.NO_ERROR");
                Log.i("----------0000----------搜索到的结果",result.toString());
            }
        }
    }

    @Override
    public void onGetPoiResult(PoiResult result) {
        // result.error is read straight away, so result must not be null here.
        LogUtils.e(result.error+"");
        if (result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) { //未找到结果时提示用户
            // With load_Index 0 the miss means nothing was found at all; on a later page it means
            // the pages have run out.
            if (load_Index == 0) {//首次加载时的提示
                ToastUtils.show(getActivity().getApplicationContext(), "抱歉，未找到结果");
            } else {//加载更多时，提示用户已无更多数据
                ToastUtils.show(getActivity().getApplicationContext(), "已无更多数据");
            }
        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR) { //当返回不为异常时，添加数据项
            List<PoiInfo> results = result.getAllPoi();
            String name;
            String address;
            // lat and lng live outside the loop but are copied into an entity only when that
            // item's latLng is non-null, so no value leaks from a previous item.
            double lat = 0, lng = 0;
            LatLng latLng;
            for (int i = 0; i < results.size(); i++) {
                BaiDuSearchAddressEntity data = new BaiDuSearchAddressEntity(); //创建封装搜索地址实体类
                name = results.get(i).name;
                address = results.get(i).address;
                latLng = results.get(i).location;
                if (latLng != null) {  //如果latLng 不为空的话将经纬度传入进去
                    lat = latLng.latitude;
                    lng = latLng.longitude;
                }
                // Items with an empty name or no location are skipped, so the list may get fewer
                // entries than the page returned.
                if (!name.equals("") && latLng != null) {//名称不为空且有经纬度时才加入
                    data.setAddress(address);  //设置地址属性
                    data.setName(name);  //设置名字属性
                    data.setLat(lat);  //设置经纬度
                    data.setLng(lng);  //设置经纬度
                    // Appended, never cleared here, so successive pages build up one list; only
                    // notReceiveMessage clears it.
                    AppUtil.baiDuSearchAll.add(data); //在全局的变量中加入信息
                }
            }
        }
        //通知更新界面。
        baiDuSearchAdapter.notifyDataSetChanged();
        // Runs after every result, errors included, so the pull-up indicator always stops.
        baiduSearchListView.onRefreshComplete();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 定义百度地图搜索的广播
        IntentFilter filter = new IntentFilter();
        filter.addAction("N0002");
        // 注册广播
        AppUtil.CONTEXT.registerReceiver(notReceiveMessage, filter);
        // mPoiSearch is static, so all instances share it. Each onResume replaces it and
        // points its listener at this fragment.
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // 释放检索的资源
        mPoiSearch.destroy();
        // 释放广播
        if (notReceiveMessage != null) {
            AppUtil.CONTEXT.unregisterReceiver(notReceiveMessage);
        }
    }
}

/*
 * Shows one bus journey as a list of one or two ride legs, built from the entity passed in the
 * fragment arguments. newInstance stores the title, an int and the entity in a Bundle.
 * onCreateView inflates the layout once, then runs initData before initView, because the adapter
 * is built over the leg list that initData fills. Tapping a leg opens the line detail screen if
 * the network is up. startRoutePlanWalking hands a walking route to the Baidu Map app and falls
 * back to an install prompt, and onDestroy closes any Baidu Map screens it opened.
 */
package com.tordevia.xiangyangtravel.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.navi.BaiduMapNavigation;
import com.baidu.mapapi.utils.OpenClientUtil;
import com.baidu.mapapi.utils.poi.BaiduMapPoiSearch;
import com.baidu.mapapi.utils.route.BaiduMapRoutePlan;
import com.baidu.mapapi.utils.route.RouteParaOption;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.activity.LineDetailActivity;
import com.tordevia.xiangyangtravel.adapter.ExchageBuslineParentAdapt;
import com.tordevia.xiangyangtravel.model.BuslineEntity;
import com.tordevia.xiangyangtravel.model.SearchBuslineEntity;
import com.tordevia.xiangyangtravel.utils.ConnectionDetector;
import com.tordevia.xiangyangtravel.utils.ToastUtils;

import java.util.ArrayList;

public class ExchangeBuslineFragment extends Fragment {
    private ExchageBuslineParentAdapt mParentAdapt;
    private ListView listView;
    /**
     * Holds two legs for a transfer plan (first line, then transfer line) or one leg for a direct
     * line, in display order, so a list position indexes it directly.
     */
    private ArrayList<SearchBuslineEntity> mParentList;
    private BuslineEntity mBuslineEntity;
    private View rootView;
    /**
     * These keys are written by newInstance and read back by initView and initData, so the three
     * uses must stay in step.
     */
    private static String BUSLINE_NAME ="BUSLINE_NAME";//线路名 书签
    private static String BUSLINE_CONTENT ="BUSLINE_CONTENT" ;//传入的实体参数 书签
    private static String BUSLINE_INT = "BUSLINE_INT";    //书签
    private TextView exchange_title;
    private Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so context is ready when initView builds the adapter and when
        // the click and dialog code use it.
        context = getActivity().getLayoutInflater().getContext();
    }
    // fragment 新建实例
    public static ExchangeBuslineFragment newInstance(int num,String buslinename ,BuslineEntity buslineEntity) {
        ExchangeBuslineFragment mCurrentFragment = new ExchangeBuslineFragment();
        Bundle b = new Bundle();
        b.putString(BUSLINE_NAME,buslinename);
        b.putInt(BUSLINE_INT,num);
        // The entity goes in through putSerializable and initData casts it back, so BuslineEntity
        // must stay Serializable.
        b.putSerializable(BUSLINE_CONTENT, buslineEntity);
        mCurrentFragment.setArguments(b);
        return mCurrentFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The first inflated view is cached and reused when the view is recreated. It must first
        // be removed from its old parent, because adding a view that still has a parent to the new
        // container throws IllegalStateException. On this path the data is not rebuilt.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            // Inflating with a null root means the layout root's own layout_ attributes are not
            // applied here.
            rootView = inflater.inflate(R.layout.exchange_fragment_layout, null);
            // initData must run first, because initView passes mParentList to the adapter.
            initData();
            initView(rootView);
        }
        return rootView;
    }

    /**
     * 发起路线规划条件
     */
    public void startRoutePlanWalking() {

        // 关闭相关的百度地图Activity
        BaiduMapNavigation.finish(context);
        BaiduMapRoutePlan.finish(context);
        BaiduMapPoiSearch.finish(context);

        // 构建 导航参数
        double mLat1 = 39.915291;
        double mLon1 = 116.403857;
        double mLat2 = 40.056858;
        double mLon2 = 116.308194;
        // The start and end points are fixed coordinates and do not come from the selected line.
        LatLng ptStart = new LatLng(mLat1, mLon1);
        LatLng ptEnd = new LatLng(mLat2, mLon2);

        RouteParaOption para = new RouteParaOption().startPoint(ptStart)
                .endPoint(ptEnd).cityName("北京");
        // Any exception while opening the walking route, such as the app not being installed, is
        // logged and answered with the install prompt.
        try {
            BaiduMapRoutePlan.openBaiduMapWalkingRoute(para, context);
        } catch (Exception e) {
            e.printStackTrace();
            showDialog();
        }
    }
    /**
     * Positive button asks the Baidu utility to fetch the latest map app. The negative listener
     * does nothing, so the dialog only closes.
     */
    public void showDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(context,5);
        builder.setTitle("提示");
        builder.setMessage("您尚未安装百度地图app或app版本过低，点击确认安装？");
        builder.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        OpenClientUtil.getLatestBaiduMapApp(context);
                    }
                });
        builder.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        AlertDialog opinionsDialog = builder.create();
        opinionsDialog.show();
    }

    public void initView(View rootView) {

        exchange_title = (TextView) rootView.findViewById(R.id.exchange_title);
        exchange_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        exchange_title.setText(getArguments().getString(BUSLINE_NAME));
        getArguments().getInt(BUSLINE_INT);
        listView = (ListView) rootView.findViewById(R.id.listView1);
        listView.setOnItemClickListener(new ItemClickListview());
        // The adapter gets the same list object that the click listener indexes, so positions
        // match the rows on screen.
        mParentAdapt = new ExchageBuslineParentAdapt(context,mParentList);
        listView.setAdapter(mParentAdapt);
    }
    private void initData() {
        // The entity argument must be present, since isIsplan is called on it without a null
        // check.
        mBuslineEntity = (BuslineEntity)getArguments().getSerializable(BUSLINE_CONTENT);
        mParentList = new ArrayList<SearchBuslineEntity>();
        // Transfer plan: the first leg uses the base fields, but its end stop is the transfer stop
        // (getBusstopName_transit) rather than getEndBusstop.
        if (mBuslineEntity.isIsplan()){
            mParentList.clear();
            SearchBuslineEntity start_searchBuslineEntity = new SearchBuslineEntity();
            //上车站点
            start_searchBuslineEntity.setStartBusstop(mBuslineEntity.getStartBusstop());
            //停靠站数
            start_searchBuslineEntity.setStopNum(mBuslineEntity.getStopNum());
            //线路通用名
            start_searchBuslineEntity.setName(mBuslineEntity.getName());
            //下车站点为换乘站点
            start_searchBuslineEntity.setEndBusstop(mBuslineEntity.getBusstopName_transit());
            //到达具体站点名称
            start_searchBuslineEntity.setToBusStop(mBuslineEntity.getToBusStop());
            //时间
            start_searchBuslineEntity.setTimeDis(mBuslineEntity.getTimeDis());
            String busstopStrStart = mBuslineEntity.getBusStopArray();
            start_searchBuslineEntity.setBusStopArray(busstopStrStart);
            start_searchBuslineEntity.setStopDis(mBuslineEntity.getStopDis());
            start_searchBuslineEntity.setIsplan(mBuslineEntity.isIsplan());
            //线路编号
            start_searchBuslineEntity.setNo(mBuslineEntity.getNo());
            //上下行
            start_searchBuslineEntity.setUpDown(mBuslineEntity.getUpDown());
            //起点加入adapter
            mParentList.add(start_searchBuslineEntity);



            // The second leg starts at the transfer end-stop name and reads only the *_transit
            // fields. Both legs copy the same isIsplan flag (true on this branch).
            SearchBuslineEntity end_searchBuslineEntity = new SearchBuslineEntity();
            end_searchBuslineEntity.setStartBusstop(mBuslineEntity.getEndbusstopName_transit());
            end_searchBuslineEntity.setStopNum(mBuslineEntity.getStopNum_transit());
            end_searchBuslineEntity.setName(mBuslineEntity.getName_transit());
            end_searchBuslineEntity.setEndBusstop(mBuslineEntity.getEndBusstop_transit());
            end_searchBuslineEntity.setToBusStop(mBuslineEntity.getToBusStop_transit());
            end_searchBuslineEntity.setTimeDis(mBuslineEntity.getTimeDis_transit());
            String busstopStrEnd = mBuslineEntity.getBusStopArray_transit();
            end_searchBuslineEntity.setBusStopArray(busstopStrEnd);
            end_searchBuslineEntity.setStopDis(mBuslineEntity.getStopDis_transit());
            end_searchBuslineEntity.setIsplan(mBuslineEntity.isIsplan());
            end_searchBuslineEntity.setNo(mBuslineEntity.getNo_transit());
            end_searchBuslineEntity.setUpDown(mBuslineEntity.getUpDown_transit());
            mParentList.add(end_searchBuslineEntity);
        }else{//直达线路
            mParentList.clear();
            SearchBuslineEntity searchBuslineEntity = new SearchBuslineEntity();
            searchBuslineEntity.setStartBusstop(mBuslineEntity.getStartBusstop());
            searchBuslineEntity.setStopNum(mBuslineEntity.getStopNum());
            searchBuslineEntity.setName(mBuslineEntity.getName());
            searchBuslineEntity.setEndBusstop(mBuslineEntity.getEndBusstop());
            //到达具体站点名称
            searchBuslineEntity.setToBusStop(mBuslineEntity.getToBusStop());
            searchBuslineEntity.setTimeDis(mBuslineEntity.getTimeDis());
            String busstopStr = mBuslineEntity.getBusStopArray();
            searchBuslineEntity.setBusStopArray(busstopStr);
            searchBuslineEntity.setStopDis(mBuslineEntity.getStopDis());
            searchBuslineEntity.setIsplan(mBuslineEntity.isIsplan());
            searchBuslineEntity.setNo(mBuslineEntity.getNo());
            searchBuslineEntity.setUpDown(mBuslineEntity.getUpDown());
            mParentList.add(searchBuslineEntity);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Closes the Baidu Map activities that startRoutePlanWalking may have opened, using the
        // context stored in onCreate.
        super.onDestroy();
        BaiduMapNavigation.finish(context);
        BaiduMapRoutePlan.finish(context);
        BaiduMapPoiSearch.finish(context);
    }

    /**
     * Opens LineDetailActivity for the tapped leg. The line name, number and direction are passed
     * under the keys "lineName", "lineNO" and "updown", and the leg's boarding stop goes under
     * "stopName". For example, tapping row 1 of a transfer plan sends the transfer line's number
     * and the transfer stop as the stop name.
     */
    class ItemClickListview implements AdapterView.OnItemClickListener{
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // With no network, only a toast is shown and nothing is opened.
            if (ConnectionDetector.isConnection(context)){
                SearchBuslineEntity sea_buslineentity = (SearchBuslineEntity) mParentList.get(position);
                Intent intent = new Intent();
                intent.setClass(context,LineDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("lineName", sea_buslineentity.getName());
                bundle.putInt("lineNO", sea_buslineentity.getNo());
                bundle.putString("stopName", sea_buslineentity.getStartBusstop());
                bundle.putInt("updown", sea_buslineentity.getUpDown());
                intent.putExtras(bundle);
                context.startActivity(intent);
            } else {
                ToastUtils.show(context, R.string.no_network);
            }
        }
    }
}

/*
 * Runs a bus transfer-plan search between a start and an end station for one page of a set, and
 * lists the plans it gets back. newInstance gives each page an order flag, and a static
 * SparseArray keyed by that flag, shared by every instance, records whether the page has loaded.
 * lazyLoad starts the search only once the view is built, the page is visible and the flag is not
 * yet marked; it registers a receiver first. The receiver acts only on the "ACTION_SearchBusline"
 * broadcast carrying the same flag: it fills the list or shows the empty hint, marks the flag, and
 * unregisters itself. onDestroy undoes any remaining registration and deletes the flag's entry.
 */
package com.tordevia.xiangyangtravel.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.activity.ExchangeBuslineActivity;
import com.tordevia.xiangyangtravel.activity.SearchBuslineActivity;
import com.tordevia.xiangyangtravel.adapter.BuslineSeclectAdapter;
import com.tordevia.xiangyangtravel.callBack.SearchBuslineCallBack;
import com.tordevia.xiangyangtravel.handler.SearchBuslineHandler;
import com.tordevia.xiangyangtravel.model.BuslineEntity;
import com.wbtech.ums.UmsAgent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SaveBuslineFragment extends BaseFragment {
    /**
     * Argument keys for the start station, end station and order flag.
     */
    private static String START = "START";
    private static String END = "END";
    private static String BUSLINE_INT = "BUSLINE_INT";
    private View contactsLayout;
    private Context context;
    private ListView exchange_plan_lv;
    private TextView tv_havenotbus;
    private List<BuslineEntity> allbusline_List;
    /**
     * Set once the view and arguments are ready; lazyLoad does nothing before that.
     */
    private boolean isPrepared;
    /**
     * Lets the receiver be unregistered just once, either by itself or in onDestroy, since
     * unregistering a receiver that is not registered throws.
     */
    private boolean isReceiverRegistered;
    private BuslineSeclectAdapter buslineSelectAdapter;
    private String startstation = "";
    private String endstation = "";
    /**
     * Stays -1 until the arguments are read; -1 is also the default the receiver uses when the
     * extra is missing.
     */
    private int orderFlag = -1;
    /**
     * Static, so all instances share it; newInstance puts false for a flag and the receiver sets
     * true when results for that flag arrive.
     */
    private static SparseArray<Boolean> mHasLoadedOnce = new SparseArray<Boolean>();
    private BroadcastReceiver receiveBroadCast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Every page registered at that moment receives this action. Each handles the one
            // broadcast for its own order flag and then unregisters itself.
            if (intent.getAction().equals("ACTION_SearchBusline") && intent.getIntExtra("orderFlag", -1) == orderFlag) {
                // A "result" extra marks an outcome with no plans: only the empty hint is shown
                // and the list is left as it was.
                if (intent.hasExtra("result")) {
                    tv_havenotbus.setVisibility(View.VISIBLE);
                } else {
                    List<BuslineEntity> savetime_busline_List = (List<BuslineEntity>) intent.getSerializableExtra("KEY_SearchBusline");
                    if (buslineSelectAdapter != null) {
                        // The list is cleared and refilled in place rather than replaced, because
                        // the adapter and the item click both use this same object.
                        allbusline_List.clear();
                        allbusline_List.addAll(savetime_busline_List);
                        buslineSelectAdapter.notifyDataSetChanged();
                    }
                }
                // The flag is marked loaded even when no plans came back, so lazyLoad will not
                // search again for it.
                mHasLoadedOnce.put(orderFlag, true);
                if (receiveBroadCast != null) {
                    context.unregisterReceiver(receiveBroadCast);
                    isReceiverRegistered = false;
                }
            }
        }

    };
    private SearchBuslineHandler searchBusHandler;

    {
        // The handler is created per instance by this initializer, before any constructor body
        // runs.
        searchBusHandler = new SearchBuslineHandler();
    }

    public static SaveBuslineFragment newInstance(int num, String startStation, String endStation) {
        SaveBuslineFragment mCurrentFragment = new SaveBuslineFragment();
        Bundle b = new Bundle();
        b.putString(START, startStation);
        b.putString(END, endStation);
        b.putInt(BUSLINE_INT, num);
        mCurrentFragment.setArguments(b);
        // Puts a false entry for this flag; lazyLoad's check reads this entry.
        mHasLoadedOnce.put(num, false);
        return mCurrentFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This context is used to register the receiver and to build the adapter, the request and
        // the intents.
        context = getActivity().getLayoutInflater().getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is built only once and reused, so setup and the first lazyLoad run only on the
        // first call.
        if (contactsLayout == null) {
            contactsLayout = inflater.inflate(R.layout.savetimefragment, container, false);
            initView(contactsLayout);
            Bundle bundle = getArguments();
            if (bundle != null) {
                // The arguments are read before lazyLoad, which needs the order flag and both
                // stations.
                orderFlag = getArguments().getInt(BUSLINE_INT);
                startstation = getArguments().getString(START);
                endstation = getArguments().getString(END);
            }
            isPrepared = true;
            lazyLoad();
        }
        // A View can have only one parent, so it is detached from the previous container before
        // being returned again.
        ViewGroup parent = (ViewGroup) contactsLayout.getParent();
        if (parent != null) {
            parent.removeView(contactsLayout);
        }
        return contactsLayout;
    }

    private void initView(View view) {
        exchange_plan_lv = (ListView) view.findViewById(R.id.busline_lv);
        tv_havenotbus = (TextView) view.findViewById(R.id.tv_havenotbus);
        allbusline_List = new ArrayList<>();
        // The adapter is built over allbusline_List, the list the receiver refills.
        buslineSelectAdapter = new BuslineSeclectAdapter(context, allbusline_List);
        exchange_plan_lv.setAdapter(buslineSelectAdapter);
        exchange_plan_lv.setOnItemClickListener(new AdaptItemClickBuslinePlanSelect());
    }

    private void getTransitPolicyNew(Object[] objects) {
        // The callback gets the same stations and order flag as the request.
        searchBusHandler.getTransitPolicyNew(context, new SearchBuslineCallBack(context, startstation, endstation, orderFlag), objects);
    }

    private void searchBusline() {
        // 4.1.1	线路换乘方案获取-新-新
        Object[] objects = {411, startstation, endstation, orderFlag};
        // A usage event is logged before the request is sent.
        UmsAgent.onEvent(context, "busTransitDetail");
        getTransitPolicyNew(objects);
    }

    @Override
    protected void lazyLoad() {
        // Example: for flag 2, once the view is built, the page is visible and the entry for 2 is
        // false, the receiver is registered and the search starts; after the entry turns true,
        // later calls skip it. Expects an entry for orderFlag, as newInstance puts one.
        if (isPrepared && isVisible && !mHasLoadedOnce.get(orderFlag)) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("ACTION_SearchBusline");
            // Registered before the search starts, so the reply broadcast can be received.
            context.registerReceiver(receiveBroadCast, filter);
            isReceiverRegistered = true;
            searchBusline();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only unregisters if the receiver has not already done so itself.
        if (isReceiverRegistered) {
            context.unregisterReceiver(receiveBroadCast);
            isReceiverRegistered = false;
        }
        if (allbusline_List != null) {
            allbusline_List.clear();
            allbusline_List = null;
        }
        // Removes only this page's order flag from the shared map.
        if (mHasLoadedOnce != null) {
            mHasLoadedOnce.delete(orderFlag);
        }
    }

    private class AdaptItemClickBuslinePlanSelect implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            Intent intent = new Intent();
            intent.setClass(context, ExchangeBuslineActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("POSITION", position);
            // The whole plan list goes along with the tapped position; the cast holds because the
            // list was created as an ArrayList.
            bundle.putSerializable(SearchBuslineActivity.KEY_SEARCH_TRANSIT, (Serializable) allbusline_List);
            intent.putExtras(bundle);
            startActivity(intent);

        }
    }
}

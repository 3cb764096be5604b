/*
 * Shows saved bus-stop favourites and lets the user open a stop, delete one, or delete all of
 * them. The data is read straight from BusStopCollectDao each time it is needed. A long-press
 * delete looks up the stop by position in a freshly fetched dao list and removes it by name, and
 * every empty check queries the dao again. After each change loadBusStopCollect refreshes the
 * adapter, and the hint text and delete-all button are toggled by the count.
 */
package com.tordevia.xiangyangtravel.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.activity.StopActivity;
import com.tordevia.xiangyangtravel.adapter.StopCollectAdapter;
import com.tordevia.xiangyangtravel.dao.helper.BusStopCollectDao;
import com.tordevia.xiangyangtravel.model.StopCollectEntity;
import com.tordevia.xiangyangtravel.utils.ConnectionDetector;
import com.tordevia.xiangyangtravel.utils.DoubleClickUtil;
import com.tordevia.xiangyangtravel.utils.ToastUtils;

/**
 * 站点收藏
 */
public class StopCollectFragment extends Fragment {

    private View contactsLayout;
    private ListView listView;
    private StopCollectAdapter adapter;
    private Button deleteBtn;
    /**
     * One dao object is created with the fragment and used by every listener below.
     */
    private BusStopCollectDao dao = new BusStopCollectDao();
    private TextView tv_haventcollect;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contactsLayout = inflater.inflate(R.layout.fragment_collect_stop, container, false);
        listView = (ListView) contactsLayout.findViewById(R.id.lv_stop);
        adapter = new StopCollectAdapter(contactsLayout.getContext());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
                                                // The stop page opens only when a connection is
                                                // present; otherwise a toast is shown.
                                                if (ConnectionDetector.isConnection(getActivity())) {
                                                    StopCollectEntity stopCollectEntity  = (StopCollectEntity) adapter.getItemAtPosition(position);
                                                    Intent intent = new Intent();
                                                    intent.setClass(view.getContext(), StopActivity.class);
                                                    Bundle b = new Bundle();
                                                    b.putString("stopName", stopCollectEntity.getStopName());
                                                    // Records the simple class name of the hosting
                                                    // activity alongside the stop name.
                                                    b.putString("activity", getActivity().getClass().getSimpleName());
                                                    intent.putExtras(b);
                                                    view.getContext().startActivity(intent);
                                                } else {
                                                    ToastUtils.show(getActivity(), R.string.no_network);
                                                }
                                            }
                                        }
        );
        tv_haventcollect = (TextView) contactsLayout.findViewById(R.id.tv_haventcollect);
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                // Nothing is deleted on the long press itself, only when the positive button of
                // this dialog is pressed.
                AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext(), 5);
                builder.setTitle("删除该收藏？");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The row is found by indexing a freshly fetched dao list with the
                        // long-pressed position, so this relies on the dao list being in the same
                        // order as the rows shown; removal is then by stop name.
                        String name = dao.getBusStopCollect().get(position).getStopName();
                          dao.removeStopCollect(name);
                        loadBusStopCollect();
                        // The dao is queried again after removal; at zero the hint is shown and
                        // delete-all is hidden.
                        if (dao.getBusStopCollect().size() == 0) {
                            tv_haventcollect.setVisibility(View.VISIBLE);
                            deleteBtn.setVisibility(View.GONE);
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
                // Returning true consumes the long press, so the ordinary item click does not also
                // fire.
                return true;
            }
        });

        deleteBtn = (Button) contactsLayout.findViewById(R.id.btn_deleteAll);
        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fast repeated tap is ignored, so one tap opens one confirmation dialog.
                if (DoubleClickUtil.isFastDoubleClick()) {} else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), 5);
                    builder.setTitle("删除全部站点收藏？");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Everything is removed, then the same reload and empty check as for a
                            // single deletion follow.
                            dao.removeAllStopCollect();
                            loadBusStopCollect();
                            if (dao.getBusStopCollect().size() == 0) {
                                tv_haventcollect.setVisibility(View.VISIBLE);
                                deleteBtn.setVisibility(View.GONE);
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
                }
            }
        });
        return contactsLayout;
    }

    @Override
    public void onResume() {
        // Reloading first means the count below is read after the adapter has been refreshed.
        loadBusStopCollect();
        // For example, zero saved stops shows the hint and hides delete-all; one or more hides the
        // hint and shows the button.
        if (dao.getBusStopCollect().size() == 0) {
            tv_haventcollect.setVisibility(View.VISIBLE);
            deleteBtn.setVisibility(View.GONE);
        } else {
            tv_haventcollect.setVisibility(View.GONE);
            deleteBtn.setVisibility(View.VISIBLE);
        }
        super.onResume();
    }

    private void loadBusStopCollect() {
        // The return value is not used; the refresh is skipped while the adapter has not been
        // built yet.
        dao.getBusStopCollect();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}

/*
 * Shows the saved bus-line favourites in a list and lets the user open one, delete one, or delete
 * all of them. Each path that changes the data calls loadLineCollect, which asks LineCollectDao to
 * reload and then refreshes the adapter. The empty-state hint and the delete-all button are then
 * switched by the size of the static AppUtil.lineCollectList, so the code relies on that shared
 * list reflecting what the dao holds. onResume reloads on every return to the page, so favourites
 * changed elsewhere show up when the user comes back.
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
import com.tordevia.xiangyangtravel.activity.LineDetailActivity;
import com.tordevia.xiangyangtravel.adapter.LineCollectAdapter;
import com.tordevia.xiangyangtravel.dao.helper.LineCollectDao;
import com.tordevia.xiangyangtravel.model.LineCollectEntity;
import com.tordevia.xiangyangtravel.utils.AppUtil;
import com.tordevia.xiangyangtravel.utils.ConnectionDetector;
import com.tordevia.xiangyangtravel.utils.DoubleClickUtil;
import com.tordevia.xiangyangtravel.utils.ToastUtils;

/**
 * 线路收藏
 */

public class LineCollectFragment extends Fragment {

    private View contactsLayout;
    private ListView listView;
    private LineCollectAdapter adapter;
    /**
     * One dao object is created with the fragment and used by every listener below.
     */
    private LineCollectDao dao = new LineCollectDao();
    private TextView tv_haventcollect;
    private Button deleteBtn;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated anew on each onCreateView, so all the view fields below are
        // rebound each time.
        contactsLayout = inflater.inflate(R.layout.fragment_collect_line, container, false);
        listView = (ListView) contactsLayout.findViewById(R.id.lv_line);
        // Built with only a context; it is told to redraw through notifyDataSetChanged in
        // loadLineCollect after the data changes.
        adapter = new LineCollectAdapter(contactsLayout.getContext());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
                                                // The detail page is opened only when a connection
                                                // is present; otherwise a toast is shown and nothing
                                                // opens.
                                                if (ConnectionDetector.isConnection(getActivity())) {
                                                    // Here `adapter` is the AdapterView parameter, which
                                                    // hides the field of the same name;
                                                    // getItemAtPosition returns the tapped row's entity.
                                                    LineCollectEntity lineCollect = (LineCollectEntity) adapter.getItemAtPosition(position);
                                                    Intent intent = new Intent();
                                                    intent.setClass(view.getContext(), LineDetailActivity.class);
                                                    Bundle b = new Bundle();
                                                    // The direction is written under "upDown" here and
                                                    // again under "updown" below, so a reader using
                                                    // either key gets the same value.
                                                    b.putInt("upDown", lineCollect.getUpDown());
                                                    b.putSerializable("lineNO", lineCollect.getLineNo());
                                                    b.putString("lineName", lineCollect.getLineName());
                                                    b.putInt("updown", lineCollect.getUpDown());
                                                    intent.putExtras(b);
                                                    view.getContext().startActivity(intent);
                                                }else{
                                                    ToastUtils.show(getActivity(), R.string.no_network);
                                                }
                                            }
                                        }
        );

        tv_haventcollect = (TextView) contactsLayout.findViewById(R.id.tv_haventcollect);
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(final AdapterView<?> adapter, View view, final int position, long id) {
                // Nothing is deleted on the long press itself, only when the positive button of
                // this dialog is pressed.
                AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext(), 5);
                builder.setTitle("删除该收藏？");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The entity is read when the dialog is confirmed, using the position
                        // captured at the long press.
                        LineCollectEntity lineCollect = (LineCollectEntity) adapter.getItemAtPosition(position);
                        // Removal is by the entity's id, not by its list position.
                        dao.removeLineCollect(lineCollect.getId());
                        loadLineCollect();
                        // Only the drop to zero needs handling here: the list had at least one row
                        // when it was long-pressed, so the visible state is otherwise already
                        // right.
                        if (AppUtil.lineCollectList.size() == 0) {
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
                    builder.setTitle("删除全部线路收藏？");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Everything is removed, then the same reload and empty check as for a
                            // single deletion follow.
                            dao.removeAllLineCollect();
                            loadLineCollect();
                            if (AppUtil.lineCollectList.size() == 0) {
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
        // Reloading first makes the size check below see the current data.
        loadLineCollect();
        // For example, zero favourites shows the hint and hides delete-all; one or more hides the
        // hint and shows the button.
        if (AppUtil.lineCollectList.size() == 0) {
            tv_haventcollect.setVisibility(View.VISIBLE);
            deleteBtn.setVisibility(View.GONE);
        } else {
            tv_haventcollect.setVisibility(View.GONE);
            deleteBtn.setVisibility(View.VISIBLE);
        }
        super.onResume();
    }

    private void loadLineCollect() {
        // The return value is not used; the refresh is skipped while the adapter has not been
        // built yet.
        dao.getLineCollect();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}

/*
 * Lists saved transfer routes, opens one in ExchangeBuslineActivity on tap, and deletes one on
 * long press or all through a button, each only after a confirm dialog. loadTransCollect calls
 * BuslineDao.getTransitCollect and notifies the adapter; emptiness is then judged from the static
 * AppUtil.buslineList, which switches between the "none collected" text and the delete-all button.
 * onResume reloads each time the fragment becomes visible.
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
import com.tordevia.xiangyangtravel.activity.ExchangeBuslineActivity;
import com.tordevia.xiangyangtravel.adapter.TransferCollectAdapter;
import com.tordevia.xiangyangtravel.dao.helper.BuslineDao;
import com.tordevia.xiangyangtravel.model.BuslineEntity;
import com.tordevia.xiangyangtravel.utils.AppUtil;
import com.tordevia.xiangyangtravel.utils.DoubleClickUtil;

/**
 * 换乘收藏
 * @ClassName: TransferCollectFragment
 * @Description: 换乘收藏Fragment
 */
public class TransferCollectFragment extends Fragment {
    private View contactsLayout;
    private TransferCollectAdapter adapter;
    /**
     * Created with the fragment and reused by the load and both delete paths.
     */
    private BuslineDao dao = new BuslineDao();
    private ListView listView;
    private Button deleteBtn;
    private TextView tv_haventcollect;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // 将布局文件转换为视图层级，在父活动中初始化Fragment时会需要他
        contactsLayout = inflater.inflate(R.layout.fragment_collect_transfer, container, false);
        //初始化listView的组件
        listView= (ListView) contactsLayout.findViewById(R.id.lv_transfer);
        //设置适配器
        adapter = new TransferCollectAdapter(contactsLayout.getContext());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
                //获得所选中的那一项数据
                BuslineEntity transCollect =(BuslineEntity) adapter.getItemAtPosition(position);
                //对窗口的跳转
                Intent intent=new Intent();
                intent.setClass(view.getContext(),ExchangeBuslineActivity.class);
                //采用数据绑定的方式传相关的值
                Bundle b=new Bundle();
                b.putInt("keyId",transCollect.getId());
                // Passes the simple class name of the hosting context under "activity", so the
                // opened screen can tell where it was started from.
                String className=view.getContext().getClass().getSimpleName();
                b.putString("activity",className);
                intent.putExtras(b);
                view.getContext().startActivity(intent);
            }
        });

        tv_haventcollect= (TextView) contactsLayout.findViewById(R.id.tv_haventcollect);

        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(final AdapterView<?> adapter, View view, final int position, long id) {
                final AlertDialog.Builder builder=new AlertDialog.Builder(view.getContext(),5);
                builder.setTitle("删除该收藏？");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        // The entity is looked up again at confirm time from the position captured
                        // at the long press, then removed by id.
                        BuslineEntity transCollect =(BuslineEntity) adapter.getItemAtPosition(position);
                        dao.removeTransitCollet(transCollect.getId());
                        // Reloads before the empty check, so the check sees the list after the
                        // removal.
                        loadTransCollect();
                        // Only handles the list becoming empty; if entries remain, the text and
                        // button keep their current visibility.
                        if(AppUtil.buslineList.size()==0){
                            tv_haventcollect.setVisibility(View.VISIBLE);
                            deleteBtn.setVisibility(View.GONE);
                        }

                    }
                });
                //取消按钮
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                AlertDialog opinionsDialog = builder.create();
                opinionsDialog.show();
                // Returning true consumes the long press, so onItemClick does not also open the
                // route.
                return true;
            }
        });

        deleteBtn= (Button) contactsLayout.findViewById(R.id.btn_deleteAll);
        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm dialog opens only when isFastDoubleClick returns false, so a quick
                // second tap does not stack a second dialog.
                if(!DoubleClickUtil.isFastDoubleClick()) {
                    final AlertDialog.Builder builder=new AlertDialog.Builder(getActivity(),5);
                    builder.setTitle("删除全部换乘收藏？");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {
                            dao.removeAllTransitCollect();
                            loadTransCollect();
                            if(AppUtil.buslineList.size()==0){
                                tv_haventcollect.setVisibility(View.VISIBLE);
                                deleteBtn.setVisibility(View.GONE);
                            }
                        }
                    });
                    //取消按钮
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
        // Reloads first so the empty check below reads the current list; both branches set both
        // views, whatever state a delete left them in.
        loadTransCollect();
        if(AppUtil.buslineList.size()==0){
            tv_haventcollect.setVisibility(View.VISIBLE);
            deleteBtn.setVisibility(View.GONE);
        } else {
            tv_haventcollect.setVisibility(View.GONE);
            deleteBtn.setVisibility(View.VISIBLE);
        }
        super.onResume();
    }

    /**
     * The value of getTransitCollect is not used; callers read AppUtil.buslineList afterwards. The
     * adapter check skips the notify when onCreateView has not yet built the adapter.
     */
    private void loadTransCollect() {
        dao.getTransitCollect();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

}

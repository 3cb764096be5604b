/*
 * Lists stored notices and lets the user delete all of them. onResume and a confirmed delete both
 * call flush. flush reloads the NoticeAdapter and switches between the list with its delete button
 * and an empty-state message. It then broadcasts NOTICE_READ or NOTICE_NOREAD so receivers learn
 * whether unread notices remain.
 */
package com.tordevia.xiangyangtravel.activity.setting;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.myworkframe.activity.WfBaseActivity;
import com.myworkframe.view.titlebar.WfTitleBar;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.adapter.NoticeAdapter;
import com.tordevia.xiangyangtravel.dao.helper.NoticeDao;
import com.tordevia.xiangyangtravel.model.NoticeEntity;
import com.tordevia.xiangyangtravel.utils.DoubleClickUtil;
import com.tordevia.xiangyangtravel.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class NoticeActivity extends WfBaseActivity {
	ListView noticeListView;
	//按钮删除公告
	Button delete_bt;
	//暂无新信息
	TextView noticeMsgView;
	
	NoticeAdapter adapter;
	List<NoticeEntity> pList=new ArrayList<NoticeEntity>();
	private NoticeDao dao = new NoticeDao();
	private WfTitleBar titleBar;
	private int[] color_int = new int[] { R.color.theme_title_color1, R.color.theme_title_color2, R.color.theme_title_color3, R.color.theme_title_color4 };

	private View.OnClickListener backListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			finish();
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setWfContentView(R.layout.more_layout_notice);
		this.getWindow().setBackgroundDrawable(null);
		titleBar = this.getWfTitleBar();
		titleBar.setTitleText("公告资讯");
		titleBar.setTitleBarGravity(Gravity.CENTER,Gravity.CENTER);
		titleBar.setLogo(R.drawable.back_selector);
		titleBar.setLogoOnClickListener(backListener);
		// Same theme rule as the other setting screens: COLOR must be between 0 and 3.
		titleBar.setBackgroundResource(color_int[PreferencesUtils.getInt(this, "COLOR",0)]);
		titleBar.clearRightView();
		View rightView = mInflater.inflate(R.layout.titlebar_null_rightlayout, null);
		titleBar.addRightView(rightView);


		delete_bt = (Button) findViewById(R.id.notice_bt);
		noticeMsgView = (TextView) findViewById(R.id.notice_msg);
		noticeListView = (ListView) findViewById(R.id.notice_list);
		adapter = new NoticeAdapter(this);
		noticeListView.setAdapter(adapter);
		delete_bt.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// isFastDoubleClick guards the button against rapid repeated taps. It is checked
				// again on confirm, so a quick double tap on the positive button runs the delete
				// once.
				if(!DoubleClickUtil.isFastDoubleClick()){
					AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext(), 5);
					builder.setTitle("提醒");
					builder.setMessage("是否删除全部公告？");
					// 设置一个“确定”按钮
					builder.setPositiveButton("确定",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(
										DialogInterface dialog,
										int which) {
									//取消重复刷新
									if(!DoubleClickUtil.isFastDoubleClick()){
										// Every notice is fetched and passed back to
										// deleteAllNotice, then flush redraws the list and sends
										// the broadcast.
										dao.deleteAllNotice(dao.getAllNotice());
										flush();
									}

								}
							});
					// 设置一个“取消”按钮
					builder.setNegativeButton("取消",

							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(
										DialogInterface dialog,
										int which) {

								}
							});
					AlertDialog opinionsDialog = builder.create();

					opinionsDialog.show();
				}
			}
		});
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Refreshing on every resume keeps the list and the broadcast state current after the user
		// returns from other screens.
		flush();
	}
	public void flush(){
		// loadData refills the adapter before notifyDataSetChanged, so the ListView redraws from
		// the new data and getCount below sees it.
		adapter.loadData();
		adapter.notifyDataSetChanged();
		Intent intent = new Intent();
		// An empty list counts as read, and the delete button is hidden because there is nothing
		// to delete.
		if(adapter.getCount() == 0){
			noticeMsgView.setText("暂无新的公告信息");
			noticeMsgView.setVisibility(View.VISIBLE);
			delete_bt.setVisibility(View.GONE);
			intent.setAction("NOTICE_READ");
		}else{
			noticeMsgView.setText("");
			noticeMsgView.setVisibility(View.GONE);
			delete_bt.setVisibility(View.VISIBLE);
			// haveUnRead returning false gives NOTICE_READ; returning true gives NOTICE_NOREAD.
			boolean isRead = dao.haveUnRead();
			if(!isRead){
				intent.setAction("NOTICE_READ");
			}else{
				intent.setAction("NOTICE_NOREAD");
			}
		}
		// The intent carries only an action, so it reaches any receiver registered for that action
		// string.
		sendBroadcast(intent);
	}

}

/*
 * Shows the signed-in account name and lets the user log out. onCreate inflates the layout, then
 * wires the exit row and the title bar. Tapping the exit row opens a confirmation dialog whose
 * positive button calls logout and then closes the screen. Login state lives in shared preferences
 * under USER_NAME, USER_PASS and IS_LOGIN; logout reads USER_PASS and IS_LOGIN and removes them.
 */
package com.tordevia.xiangyangtravel.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.myworkframe.activity.WfBaseActivity;
import com.myworkframe.view.titlebar.WfTitleBar;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.utils.AppUtil;
import com.tordevia.xiangyangtravel.utils.PreferencesUtils;

public class UserMessageActivity extends WfBaseActivity {

	private AlertDialog dialog;

	private LinearLayout ll_exit, ll_changeNum;
	private TextView tv_userNo, tv_Phone;
	
	private EditText editText;
	private WfTitleBar titleBar;
	
	private String PhoneNum;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setWfContentView(R.layout.user_message_layout);
		// Drops the window background so that only the inflated layout is drawn behind the
		// content.
		this.getWindow().setBackgroundDrawable(null);
		
		initView();
		initTitle();
	}

	
	private void initTitle() {
		titleBar = this.getWfTitleBar();
		titleBar.setTitleText("个人信息");
		titleBar.setTitleBarGravity(Gravity.CENTER,Gravity.CENTER);
		titleBar.setLogo(R.drawable.back_selector);
		titleBar.setBackgroundResource(R.color.theme_title_color1);
		titleBar.setLogoOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		// An empty right-side layout is added to the title bar, while the left logo acts as the
		// back button.
		View rightView = mInflater.inflate(R.layout.titlebar_null_rightlayout, null);
		titleBar.addRightView(rightView);
		
	}
	
	
	private void initView() {
		tv_userNo = (TextView) findViewById(R.id.tv_userNo);
		// The account name is read only here, during onCreate, so a name changed while this screen
		// is open is not shown until the activity is recreated.
		tv_userNo.setText("当前账号：" + PreferencesUtils.getString(AppUtil.CONTEXT, "USER_NAME"));

		ll_exit = ((LinearLayout) findViewById(R.id.ll_exit));
		ll_exit.setOnClickListener(new View.OnClickListener() {

			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View arg0) {
				AlertDialog.Builder builder = new AlertDialog.Builder(UserMessageActivity.this, 5);

				builder.setTitle("确定退出登录？");
				// 设置一个“确定”按钮
				builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog,
							int which) {
						logout();
						// finish runs whether or not logout succeeded, so the screen closes after
						// every confirmation.
						finish();
					}
				});
				// 设置一个“取消”按钮
				builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog,
							int which) {

					}
				});
				AlertDialog opinionsDialog = builder.create();
				opinionsDialog.show();
			}
		});
	}
	
	/**退出登录**/
	private void logout(){
		// 获取验证信息
		String userPass = PreferencesUtils.getString(AppUtil.CONTEXT,"USER_PASS");
		boolean isLogin = PreferencesUtils.getBoolean(AppUtil.CONTEXT,"IS_LOGIN",false);
		// A missing password, or an IS_LOGIN flag that is false or absent, counts as not logged
		// in, and nothing is removed.
		if(userPass == null || !isLogin){
			showToast("尚未登录");
			return;
		}
		boolean isRemovePass = PreferencesUtils.removeKey(AppUtil.CONTEXT,"USER_PASS");
		boolean isRemoveFlag = PreferencesUtils.removeKey(AppUtil.CONTEXT,"IS_LOGIN");
		// Both keys must be removed for the logout to count. If either removal reports failure,
		// the previous password and flag are written back so the stored state is not left half
		// cleared.
		if(isRemovePass && isRemoveFlag){
			showToast("已退出登录");
		}else{
			PreferencesUtils.putString(AppUtil.CONTEXT,"USER_PASS",userPass);
			PreferencesUtils.putBoolean(AppUtil.CONTEXT,"IS_LOGIN",isLogin);
			showToast("退出登录失败");
		}
	}
	
}

/*
 * Sends a report about wrong data for one bus line: the user ticks problem types, may add free
 * text and must give a numeric contact. The line name and direction arrive as extras from the
 * launching screen, and the contact is prefilled from the saved "USER_NAME" preference. Inputs are
 * checked in order: at least one box, a non-empty contact, a 5 to 15 digit contact, and text when
 * the third box is ticked. Contact and message are Base64-encoded and handed to AdviceHandler
 * together with a tag made from the app version, line name and direction.
 */
package com.tordevia.xiangyangtravel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.callBack.AdviceCallBack;
import com.tordevia.xiangyangtravel.handler.AdviceHandler;
import com.tordevia.xiangyangtravel.utils.DoubleClickUtil;
import com.tordevia.xiangyangtravel.utils.PreferencesUtils;
import com.tordevia.xiangyangtravel.utils.ToastUtils;
import com.tordevia.xiangyangtravel.view.AppCompatActivity;
import com.wbtech.ums.CommonUtil;

import java.io.UnsupportedEncodingException;

public class BugActivity extends AppCompatActivity
{

	private ImageView bug_iv;
	private Intent mIntent;
	private Button bug_bt;
	private String lineName;
	private int upDown;
	private EditText bug_et_content;
	private EditText bug_et_contact;
	private String telephone;
	private Context context;
	private AdviceHandler adviceHandler;

	private CheckBox bug_cb1;
	private CheckBox bug_cb2;
	private CheckBox bug_cb3;
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bug);
		getWindow().setBackgroundDrawable(null);
		
		context = BugActivity.this;
		mIntent = getIntent();
		bug_iv = (ImageView) findViewById(R.id.bug_iv);
		bug_iv.setOnClickListener(backListener);
		// The launching intent must carry extras, since lineName and upDown are read from them
		// directly.
		Bundle b = mIntent.getExtras();
		lineName = b.getString("lineName");
		upDown = b.getInt("upDown");
		telephone = PreferencesUtils.getString(context, "USER_NAME");
		
		bug_bt = (Button) findViewById(R.id.bug_bt);
		bug_et_content = (EditText) findViewById(R.id.bug_et_content);
		bug_et_contact = (EditText) findViewById(R.id.bug_et_contact);
		bug_et_contact.setText(telephone);
		bug_cb1 = (CheckBox) findViewById(R.id.bug_cb1);
		bug_cb2 = (CheckBox) findViewById(R.id.bug_cb2);
		bug_cb3 = (CheckBox) findViewById(R.id.bug_cb3);
		bug_bt.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				if (!DoubleClickUtil.isFastDoubleClick())
				{
				if (DoubleClickUtil.isFastDoubleClick())
				{
					return;
				} else
				{
					// At least one problem type must be ticked before anything else is checked.
					if (!bug_cb3.isChecked() && !bug_cb1.isChecked() && !bug_cb2.isChecked() ){
						ToastUtils.show(BugActivity.this, "错误信息不能为空");
					}else {
						// Built from the first two boxes; with both ticked it reads
						// "线路信息显示错误，线路无车辆信息", and the free text from the third box is appended
						// after it.
						String info ="";
						if(bug_cb1.isChecked()) {
							info = "线路信息显示错误，";
						}
						if(bug_cb2.isChecked()) {
							info += "线路无车辆信息";
						}
						//判断输入的联系方式是否正确
						if(bug_et_contact.getText().length()==0){
							ToastUtils.show(BugActivity.this, "联系方式不能为空");
						}else{
							// Digits only, 5 to 15 of them: "12345" passes, while "1234" or
							// anything with "+" or spaces fails.
							String reg="[0-9]{5,15}";
				        	if(!bug_et_contact.getText().toString().matches(reg)){
				        		ToastUtils.show(context, "请输入正确的QQ号或手机号");
							}else{
								String suggestion_64=null;
								byte[ ] contact =  bug_et_contact.getText().toString().getBytes( );
								String contact_64 =null;
								try {
									// Flag 0 is Base64.DEFAULT, which wraps the output with line
									// breaks.
									contact_64 = new String(Base64.encode(contact, 0), "UTF-8");
								} catch (UnsupportedEncodingException e1) {
									e1.printStackTrace();
								}
								
								// The third box means the user is describing the problem in their
								// own words, so the text field must not be empty.
								if (bug_cb3.isChecked()){
									if(bug_et_content.getText().length()==0){
										ToastUtils.show(BugActivity.this, "请输入要发送的内容");
									}else {
										byte[ ] suggestion =  (info+bug_et_content.getText()).toString().getBytes( );
										try {
											suggestion_64 = new String(Base64.encode(suggestion, 0), "UTF-8");
										} catch (UnsupportedEncodingException e1) {
											e1.printStackTrace();
										}
										adviceHandler = new AdviceHandler();
										// The first array element joins a fixed prefix, the app
										// version twice, the line name and the direction with
										// underscores; the encoded contact and message follow.
										adviceHandler.setAdvice(BugActivity.this, new AdviceCallBack(bug_et_content,
											bug_et_contact), new String[]
										{"411_2_" + CommonUtil.getCurVersion(BugActivity.this) + "_" +
												CommonUtil.getCurVersion(BugActivity.this) + "_" + lineName + "_" + upDown, contact_64, suggestion_64});
										ToastUtils.show(BugActivity.this, "发送中……");
									}
									
								}else{
									byte[ ] suggestion =  info.getBytes( );
									try {
										suggestion_64 = new String(Base64.encode(suggestion, 0), "UTF-8");
									} catch (UnsupportedEncodingException e1) {
										e1.printStackTrace();
									}
									adviceHandler = new AdviceHandler();
									// Without the third box only the checkbox text is sent, and
									// the text field is not checked or included.
									adviceHandler.setAdvice(BugActivity.this, new AdviceCallBack(bug_et_content,
										bug_et_contact), new String[]
									{"411_2_" + CommonUtil.getCurVersion(BugActivity.this) + "_" +
											CommonUtil.getCurVersion(BugActivity.this) + "_" + lineName + "_" + upDown, contact_64, suggestion_64});
									ToastUtils.show(BugActivity.this, "发送中……");
								}
								
							}
						}
					}
				}
			}
			}

		});

	}

	private View.OnClickListener backListener = new View.OnClickListener()
	{

		@Override
		public void onClick(View v)
		{
			finish();
		}
	};

}

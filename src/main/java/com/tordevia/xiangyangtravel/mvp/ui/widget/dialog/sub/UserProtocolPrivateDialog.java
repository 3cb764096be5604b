/*
 * Asks the user to accept the user agreement and the privacy policy, with links that open each
 * document in WebViewActivity. Agree and disagree report true or false to the listener and then
 * dismiss. The two links open the page and leave the dialog open behind it. The base of each page
 * address comes from the backend.url system property, with a built-in default when the property is
 * unset.
 */
package com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.sub;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.ui.activity.WebViewActivity;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.OnCloseListener;

/**
 * 自定义提示框
 */
public class UserProtocolPrivateDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private OnCloseListener listener;
    private TextView submitTxt;
    private TextView cancelTxt;
    private TextView tvProtocol;
    private TextView tvPolicy;

    public UserProtocolPrivateDialog(Context context, OnCloseListener listener) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.listener = listener;
    }

    /**
     * Passes the cancelable flag and cancel listener on to Dialog; it sets neither the theme nor
     * an OnCloseListener, so the two buttons only dismiss.
     */
    protected UserProtocolPrivateDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
    }

    /**
     * All four views share this dialog as their click listener, and onClick tells them apart by
     * id.
     */
    private void initView() {
        tvProtocol = (TextView) findViewById(R.id.tv_user_protocol);
        tvPolicy = (TextView) findViewById(R.id.tv_private_policy);
        tvProtocol.setOnClickListener(this);
        tvPolicy.setOnClickListener(this);
        submitTxt = (TextView) findViewById(R.id.submit);
        submitTxt.setOnClickListener(this);
        cancelTxt = (TextView) findViewById(R.id.cancel);
        cancelTxt.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit:
                if (null != listener) {
                    listener.onClick(this, true);
                }
                break;
            case R.id.cancel:
                if (null != listener) {
                    listener.onClick(this, false);
                }
                break;
            case R.id.tv_user_protocol:
                Intent openWb=new Intent(mContext, WebViewActivity.class);
                // The property is read on every click, so a changed backend.url takes effect
                // without recreating the dialog; only the route after the base differs between the
                // two links.
                String URL =System.getProperty("backend.url", "https://portal.example:8443") + "/viewPageModule/jumpIndex/#/agreement?type=Android";
                openWb.putExtra("URL",URL);
                openWb.putExtra("TITLE","用户协议");
                // The intent carries no new-task flag, and Android does not allow that from a
                // non-Activity context, so mContext should be an Activity.
                mContext.startActivity(openWb);
                // Returns instead of breaking, so the dialog is not dismissed and is still there
                // when the user comes back from the page.
                return;
            case R.id.tv_private_policy:
                Intent openWeb =new Intent(mContext, WebViewActivity.class);
                String URL1 =System.getProperty("backend.url", "https://portal.example:8443") + "/viewPageModule/jumpIndex/#/privacyPolicy?type=Android";
                openWeb.putExtra("URL",URL1);
                openWeb.putExtra("TITLE","隐私政策");
                mContext.startActivity(openWeb);
                return;
            default:
                return;
        }
        // Reached only from the submit and cancel cases, after the listener has been told.
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_protocol_private);
        setCanceledOnTouchOutside(false);
        initView();
    }
}

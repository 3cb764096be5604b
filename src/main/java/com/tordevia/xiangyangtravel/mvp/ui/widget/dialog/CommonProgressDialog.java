/*
 * Wraps a loading dialog from the com.android.tu.loadingdialog library, built once in the
 * constructor with a fixed "loading" message and cancelable by an outside touch; show and dismiss
 * reuse that one instance.
 */
package com.tordevia.xiangyangtravel.mvp.ui.widget.dialog;

import android.content.Context;

import com.android.tu.loadingdialog.LoadingDailog;

public class CommonProgressDialog {
    Context context;
    private LoadingDailog dialog;
    private final LoadingDailog.Builder loadBuilder;

    public CommonProgressDialog(Context context){
        this.context = context;
        loadBuilder = new LoadingDailog.Builder(context)
                .setMessage("加载中...")
                .setCancelable(true)
                .setCancelOutside(true);

        dialog = loadBuilder.create();
    }

    public void dismiss(){
        if (dialog!=null)
            dialog.dismiss();
    }

    public void show(){
        dialog.show();
    }
}

package com.tordevia.xiangyangtravel.mvp.ui.widget.dialog;

import android.content.Context;

import com.android.tu.loadingdialog.a_2;

/**
 * The loading dialog is built once in the constructor, so show and dismiss always act on that same
 * instance.
 */
public class CommonProgressDialog {
    Context context;
    private a_2 dialog;
    private final a_2.a_3 loadBuilder;

    public CommonProgressDialog(Context context){
        this.context = context;
        loadBuilder = new a_2.a_3(context)
                .a("加载中...")
                .a(true)
                .b(true);

        dialog = loadBuilder.a();
    }

    public void dismiss(){
        if (dialog!=null)
            dialog.dismiss();
    }

    public void show(){
        dialog.show();
    }
}

/*
 * Shows a PDF in a dialog by loading a bundled asset page in a GeneralWebView and passing the PDF
 * address as the page's query string. onCreate inflates the layout; initView then finds the views,
 * applies the initWebView settings and loads the page. The close icon or a touch outside dismisses
 * it.
 */
package com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.sub;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.ui.widget.GeneralWebView;
import com.tencent.smtt.sdk.WebSettings;

public class InvoicePdfDialog extends Dialog implements View.OnClickListener{

    private ImageView ivClose;
    private GeneralWebView mWebView;
    private String pdfURL;
    public InvoicePdfDialog(Context context, String pdfURL){
        super(context, R.style.dialog);
        this.pdfURL = pdfURL;
    }
    private void initView() {
        ivClose = findViewById(R.id.iv_pdf_close);
        ivClose.setOnClickListener(this);
        mWebView = findViewById(R.id.wv_invoice_pdf);
        initWebView();
        mWebView.loadUrl("file:///android_asset/index.html?" + pdfURL);
    }

    /**
     * Uses mWebView, which is only set in initView during onCreate, so it can only run after the
     * layout is inflated.
     */
    public void initWebView(){
        WebSettings webSetting = mWebView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        //支持插件
        webSetting.setPluginState(WebSettings.PluginState.ON);
        webSetting.setAllowContentAccess(true);
        webSetting.setAllowFileAccess(true); // 文件访问
        // File access stays on so the asset page can load, while file URLs are kept from reading
        // other files or other origins.
        webSetting.setAllowFileAccessFromFileURLs(false);
        webSetting.setAllowUniversalAccessFromFileURLs(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_invoice_pdf);
        setCanceledOnTouchOutside(true);
        initView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_pdf_close:
                dismiss();
                break;
            default:
                break;
        }
    }
}

/*
 * Shows a single image, loaded from a URL through GlideImageLoader, in a dialog. The close icon or
 * a touch outside dismisses it.
 */
package com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.sub;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.GlideImageLoader;

public class PictureShowDialog extends Dialog implements View.OnClickListener{

    private ImageView ivClose;
    private ImageView ivPicture;
    /**
     * Holds the image address given as url; it is passed to GlideImageLoader when the view is
     * built.
     */
    private String pdfURL;
    private Context mContext;
    public PictureShowDialog(Context context, String url){
        super(context, R.style.dialog);
        this.mContext = context;
        this.pdfURL = url;
    }
    private void initView() {
        ivClose = findViewById(R.id.iv_picture_close);
        ivClose.setOnClickListener(this);
        ivPicture = findViewById(R.id.iv_picture_show);
        // Loading starts inside onCreate, so it begins when the dialog is first shown, not when it
        // is constructed.
        GlideImageLoader.loadImage(mContext,pdfURL,ivPicture);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_picture_show);
        setCanceledOnTouchOutside(true);
        initView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_picture_close:
                dismiss();
                break;
            default:
                break;
        }
    }
}

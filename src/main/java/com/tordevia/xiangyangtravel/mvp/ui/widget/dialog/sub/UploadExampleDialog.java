/*
 * Shows four sample photos for an upload step: a correct shot plus examples of a missing part, a
 * blurred shot and a badly lit shot. A type constant passed to the constructor picks which set of
 * photos appears. initView maps each of the four types to its own set of mipmap images. The single
 * button only dismisses, and a touch outside does not close the dialog. There is no listener, so
 * the caller is not told when it closes.
 */
package com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.sub;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordevia.xiangyangtravel.R;

/**
 * 自定义提示框,上传示例说明(正确示例、漏拍、逆光、照得模糊)
 */
public class UploadExampleDialog extends Dialog implements View.OnClickListener {

    /**
     * Type codes for the constructor; in initView each one selects its own set of four example
     * images.
     */
    public static final int EXAMPLE_UPLOAD_IDCARD = 1;
    public static final int EXAMPLE_UPLOAD_REGISTER = 2;
    public static final int EXAMPLE_UPLOAD_RESIDENCE = 3;
    public static final int EXAMPLE_UPLOAD_VOUCHER = 4;

    private Context mContext;
    /**
     * Should be one of the EXAMPLE_UPLOAD constants; any other value matches no case, and the four
     * image views keep what the layout gives them.
     */
    private int mType;
    private TextView tvSubmit;
    private ImageView ivExample;
    private ImageView ivExampleLight;
    private ImageView ivExampleLack;
    private ImageView ivExampleFuzzy;

    public UploadExampleDialog(Context context, int type) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.mType = type;
    }

    private void initView() {
        tvSubmit = (TextView) findViewById(R.id.submit);
        ivExample = (ImageView) findViewById(R.id.iv_example);
        ivExampleLack = (ImageView) findViewById(R.id.iv_example_lack);
        ivExampleFuzzy = (ImageView) findViewById(R.id.iv_example_fuzzy);
        ivExampleLight = (ImageView) findViewById(R.id.iv_example_light);
        tvSubmit.setOnClickListener(this);

        // Each case sets the same four views in the same order, so a new type needs a new constant
        // and a case with its own four drawables.
        switch (mType) {
            case EXAMPLE_UPLOAD_IDCARD:
                ivExample.setImageResource(R.mipmap.pic_example_correct);
                ivExampleLack.setImageResource(R.mipmap.pic_example_lack);
                ivExampleFuzzy.setImageResource(R.mipmap.pic_example_fuzzy);
                ivExampleLight.setImageResource(R.mipmap.pic_example_light);
                break;
            case EXAMPLE_UPLOAD_REGISTER:
                ivExample.setImageResource(R.mipmap.pic_register_correct);
                ivExampleLack.setImageResource(R.mipmap.pic_register_lack);
                ivExampleFuzzy.setImageResource(R.mipmap.pic_register_fuzzy);
                ivExampleLight.setImageResource(R.mipmap.pic_register_light);
                break;
            case EXAMPLE_UPLOAD_RESIDENCE:
                ivExample.setImageResource(R.mipmap.pic_residence_correct);
                ivExampleLack.setImageResource(R.mipmap.pic_residence_lack);
                ivExampleFuzzy.setImageResource(R.mipmap.pic_residence_fuzzy);
                ivExampleLight.setImageResource(R.mipmap.pic_residence_light);
                break;
            case EXAMPLE_UPLOAD_VOUCHER:
                ivExample.setImageResource(R.mipmap.pic_voucher_correct);
                ivExampleLack.setImageResource(R.mipmap.pic_voucher_lack);
                ivExampleFuzzy.setImageResource(R.mipmap.pic_voucher_fuzzy);
                ivExampleLight.setImageResource(R.mipmap.pic_voucher_light);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // submit is the only view that has this dialog as its click listener, so this is the
            // only button that closes it.
            case R.id.submit:
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_upload_example);
        setCanceledOnTouchOutside(false);
        initView();
    }
}

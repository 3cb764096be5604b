/*
 * Shows a static picture screen whose title comes from an integer intent extra and whose back view
 * closes the screen. onCreate inflates the layout, binds the views and then calls initView, which
 * writes to the bound fields.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordevia.xiangyangtravel.R;

public class PictureShowActivity extends AppCompatActivity {

    @BindView(R.id.tv_title_back)
    TextView tvTitleBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_content)
    ImageView ivContent;

    private void initView() {
        // A missing extra reads as 0 and selects the first title. Flag 6 is the only case that
        // also replaces the image, with the car-repair drawable. Every other flag keeps the image
        // from the layout.
        int flagPos = getIntent().getIntExtra("INTENT_INT_FLAG", 0);
        switch (flagPos) {
            case 0:
                title.setText("充值查询");
                break;
            case 1:
                title.setText("定制公交");
                break;
            case 2:
                title.setText("汽车租赁");
                break;
            case 3:
                title.setText("驾校业务");
                break;
            case 4:
                title.setText("广告服务");
                break;
            case 5:
                title.setText("爱心卡认证");
                break;

            case 6:
                title.setText("松鼠养车");
                ivContent.setImageResource(R.mipmap.icon_car_repair);
                break;

            // Unknown flags such as 7 or -1 leave the title text from the layout unchanged.
            default:
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_show);
        // Binding must come before initView, because initView sets text on title and may set
        // ivContent.
        ButterKnife.bind(this);
        initView();
        tvTitleBack.setOnClickListener(view -> finish());
    }
}

/*
 * Screen for trying out location by hand. A button toggles AMapLocationService between started and
 * stopped, and the listener writes either the error or the longitude and latitude into mTvResult.
 * onCreate sets up the service with this listener, and onDestroy releases it.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.userquery;

import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.model.service.am.AMapLocationService;

/**
 * 定位测试
 */
public class TestActivity extends AppCompatActivity {

    Button mBtnLocation;
    TextView mTvResult;


    AMapLocationService mLocationUtils;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);


        mBtnLocation = (Button) findViewById(R.id.btn_location);
        mTvResult = (TextView) findViewById(R.id.tv_result);

        // init receives listener, which the field initializer has already assigned, because field
        // initializers run before onCreate.
        mLocationUtils = AMapLocationService.getInstance()
                .setOnceLocationLatest(true)
                .init(this, listener);
    }


    private AMapLocationService.AMapLocationUtilsListener listener = new AMapLocationService.AMapLocationUtilsListener() {
        @Override
        public void onLocationError(String errorMsg) {
            mTvResult.setText("定位失败：" + errorMsg);

        }

        @Override
        public void onLocationSuccess(double longitude, double latitude, String address) {
            // Shows longitude and latitude on two separate lines of the result text.
            mTvResult.setText("经    度    : " + String.valueOf(longitude) + "\n" +
                    "纬    度    : " + String.valueOf(latitude));
        }

        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
        }
    };

    /**
     * The button's current text decides the action. While it reads the startLocation string, a tap
     * starts locating and relabels the button stopLocation; otherwise the tap stops locating and
     * relabels it startLocation.
     */
    public void clickBtn(View view) {
        if (view.getId() == R.id.btn_location) {
            if (mBtnLocation.getText().equals(getResources().getString(R.string.startLocation))) {
                mBtnLocation.setText(getResources().getString(R.string.stopLocation));
                mTvResult.setText("正在定位...");
                mLocationUtils.startLocation();
            } else {
                mBtnLocation.setText(getResources().getString(R.string.startLocation));
                mLocationUtils.stopLocation();
                mTvResult.setText("定位停止");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the location service when the screen is destroyed; mLocationUtils is set in
        // onCreate, so it is non-null here.
        mLocationUtils.destroyLocation();
    }
}

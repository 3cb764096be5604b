/*
 * Shows a swipeable full-screen banner of image pages. When launched with an "activity" extra it
 * shows five feature-tip images. Otherwise it shows two guide images plus a last page whose button
 * requests adverts and opens MainActivity. The pages are rebuilt in onResume from the launching
 * intent, decoded through getBitmap, which scales each drawable down towards the screen size, and
 * handed to the BGABanner with an accordion transition. onDestroy empties the page list and
 * releases it.
 */
package com.tordevia.xiangyangtravel.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.callBack.GetAdvertNumCallBack;
import com.tordevia.xiangyangtravel.handler.ADHandler;
import com.tordevia.xiangyangtravel.utils.AppUtil;
import com.tordevia.xiangyangtravel.utils.PreferencesUtils;
import com.tordevia.xiangyangtravel.utils.TimeUtils;
import com.tordevia.xiangyangtravel.view.SystemBarTintManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class WelcomeActivity extends Activity {

	private BGABanner banner;
	private Intent intent;
	private String from;
	private Bitmap bitmap;

	ADHandler adHandler = new ADHandler();
	private List<View> views = new ArrayList<View>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.welcome);
	}

	/**
	 * 初始化系统条
	 */
	public void initSystemBar() {
		// FLAG_TRANSLUCENT_STATUS exists from API 19, the first level above JELLY_BEAN_MR2; on
		// older devices the status bar is left unchanged.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
			Window win = getWindow();
			WindowManager.LayoutParams winParams = win.getAttributes();
			final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
			winParams.flags |= bits;
			win.setAttributes(winParams);
			SystemBarTintManager tintManager = new SystemBarTintManager(this);
			tintManager.setStatusBarTintEnabled(true);
			tintManager.setStatusBarTintResource(R.color.black);
		}
	}

	private View getPageView(int resid) {

		ImageView imageView = new ImageView(this);
		Bitmap mp = getBitmap(resid);
		imageView.setImageBitmap(mp);
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		return imageView;
	}
	private View getPageView2(int resid) {

		ImageView imageView = new ImageView(this);
		Bitmap mp = getBitmap(resid);
		imageView.setImageBitmap(mp);
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		return imageView;
	}

	private Bitmap getBitmap(int image) {

		BitmapFactory.Options option = new BitmapFactory.Options();
		// The first pass reads only the image size, without allocating pixels, so a sample size
		// can be chosen before the real decode.
		option.inJustDecodeBounds = true;
		InputStream boundsStream = getResources().openRawResource(image);
		try {
			BitmapFactory.decodeStream(boundsStream, null, option);
		} finally {
			closeQuietly(boundsStream);
		}
		int height = option.outHeight;
		int width = option.outWidth;
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int currentX = dm.widthPixels;
		int currentY = dm.heightPixels;
		int wSampleSize = width / currentX;
		int hSampleSize = height / currentY;
		// Takes the larger of the two per-axis ratios. Example: a 3000x2000 image on a 1080x1920
		// screen gives ratios 2 and 1, so inSampleSize is 2. When both ratios are equal, the
		// height ratio is used. An image smaller than the screen gives 0, which BitmapFactory
		// treats like 1.
		option.inSampleSize = wSampleSize - hSampleSize > 0 ? wSampleSize : hSampleSize;
		option.inJustDecodeBounds = false;
		// The resource is opened again because the bounds pass has already read and closed the
		// first stream.
		InputStream is = getResources().openRawResource(image);
		try {
			// The result is also kept in the bitmap field, which therefore holds only the most
			// recently decoded page.
			bitmap = BitmapFactory.decodeStream(is, null, option);
		} finally {
			closeQuietly(is);
		}
		return bitmap;
	}

	private void closeQuietly(InputStream in) {
		try {
			in.close();
		} catch (IOException e) {
		}
	}


	private void getAdvertNum(){
		int size = 2;
		String lastTime = PreferencesUtils.getString(AppUtil.CONTEXT,"ADVERT_LAST_TIME");
		// On the first call the current time is used and then stored. Since a non-empty stored
		// value is never replaced here, later calls send that same saved time.
		if(lastTime == null || "".equals(lastTime)){
			lastTime = TimeUtils.getCurrentTimeInString();
		}
		// The request passes 411, the saved time and size 2 as its arguments, and
		// GetAdvertNumCallBack receives the result.
		adHandler.getAdvertNum(this,new GetAdvertNumCallBack(this),new Object[]{411,lastTime,size});
		PreferencesUtils.putString(AppUtil.CONTEXT,"ADVERT_LAST_TIME",lastTime);
	}
	@Override
	protected void onResume() {
		super.onResume();
		intent = getIntent();
		banner = (BGABanner) findViewById(R.id.banner_splash_pager);
		initSystemBar();
		Bundle bundle = intent.getExtras();
		if(bundle != null && bundle.containsKey("activity")){
			//功能提示图
			banner.setFitsSystemWindows(true);
			from = bundle.getString("activity");
			// The list is cleared first because onResume runs on every return to this screen and
			// would otherwise append duplicate pages.
			views.clear();
			views.add(getPageView2(R.drawable.bustip));
			views.add(getPageView2(R.drawable.searchtip));
			views.add(getPageView2(R.drawable.remindtip));
			views.add(getPageView2(R.drawable.cartip));
			views.add(getPageView2(R.drawable.settingtip));
		}else{
			//加载首页引导图
			views.clear();
			views.add(getPageView(R.drawable.guide_1));
			views.add(getPageView(R.drawable.guide_2));

			View lastView = getLayoutInflater().inflate(R.layout.view_last, null);
			views.add(lastView);
			lastView.findViewById(R.id.iv_last_main).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The advert request starts before MainActivity opens, and finish removes this
					// screen from the back stack.
					getAdvertNum();
					Intent intent = new Intent(WelcomeActivity.this, MainActivity.class);
					startActivity(intent);
					finish();
				}
			});
		}
		banner.setTransitionEffect(BGABanner.TransitionEffect.Accordion);
		banner.setViews(views);
	}

	@Override
	protected void onDestroy() {
		if (views != null) {
			// Clearing and then nulling the list drops the references to the page views and their
			// bitmaps before the activity goes away.
			views.clear();
			views = null;
		}
		System.gc();
		super.onDestroy();
	}
}

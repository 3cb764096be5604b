/*
 * Works as a launch advert screen. init keeps two advert image directories in step with their
 * database tables: a download directory recorded in BusApplication.fromFile with its AdvertsDao
 * table, and a display directory recorded in toFile with its AdvertsToDao table. It then may ask
 * ADHandler for new adverts and shows the type-1 adverts from the display directory. After a
 * 2-second Handler delay it opens MainActivity. onPause, onResume and the isClick and isPaused
 * flags cancel or restart that delay, or go straight on after a tap opened a link.
 */
package com.tordevia.xiangyangtravel.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.BusApplication;
import com.tordevia.xiangyangtravel.callBack.GetAdvertNumCallBack;
import com.tordevia.xiangyangtravel.dao.helper.AdvertsDao;
import com.tordevia.xiangyangtravel.dao.helper.AdvertsToDao;
import com.tordevia.xiangyangtravel.handler.ADHandler;
import com.tordevia.xiangyangtravel.model.AdvertEntity;
import com.tordevia.xiangyangtravel.model.AdvertToEntity;
import com.tordevia.xiangyangtravel.utils.AdvertUtil;
import com.tordevia.xiangyangtravel.utils.AppUtil;
import com.tordevia.xiangyangtravel.utils.PreferencesUtils;
import com.tordevia.xiangyangtravel.utils.TimeUtils;
import com.tordevia.xiangyangtravel.view.SystemBarTintManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public class AdvertisementActivity extends Activity {

	/**
	 * Assigned in showPic before getBitmap runs, because getBitmap reads this view's size.
	 */
	ImageView iv;

	ADHandler adHandler = new ADHandler();

	AdvertsDao advertsFromDao;
	AdvertsToDao advertsToDao;

	Context context;

	File file;

	String toFile;

	/**
	 * Set by whichever branch of init runs; when true, init sends the advert-count request before
	 * showing images.
	 */
	boolean isSuccess = false;
	/**
	 * Set when the image is tapped, so the next onResume goes to MainActivity instead of
	 * restarting the delay.
	 */
	boolean isClick = false;
	/**
	 * Lets onResume tell a return from the background apart from the first resume after onCreate.
	 */
	boolean isPaused = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Has to come before init, because showPic finds R.id.iv in this layout.
		setContentView(R.layout.advertisement);
		context = this;
		initSystemBar();
		init();
	}

	/**
	 * Only on API 19 and above: the status bar is made translucent and tinted black through
	 * SystemBarTintManager.
	 */
	public void initSystemBar() {
		// 透明状态栏
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
			Window win = getWindow();
			WindowManager.LayoutParams winParams = win.getAttributes();
			final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
			winParams.flags |= bits;
			win.setAttributes(winParams);
			SystemBarTintManager tintManager = new SystemBarTintManager(this);
			tintManager.setStatusBarTintEnabled(true);
			// 设置通知栏颜色
			tintManager.setStatusBarTintResource(R.color.black);
		}
	}

	/**
	 * 获取最新广告数量
	 */
	private void getAdvertNum() {
		int size = 2;
		// The request sends 411, the last saved request time and 2, in that order, with
		// GetAdvertNumCallBack receiving the reply.
		String lastTime = PreferencesUtils.getString(AppUtil.CONTEXT,
				"ADVERT_LAST_TIME");
		adHandler.getAdvertNum(context, new GetAdvertNumCallBack(this),
				new Object[]{411, lastTime, size});
		// The current time is stored right after the request is issued, and the next launch reads
		// it back as lastTime.
		PreferencesUtils.putString(AppUtil.CONTEXT,
				"ADVERT_LAST_TIME", TimeUtils.getCurrentTimeInString());
	}

	void init() {

		advertsFromDao = new AdvertsDao();
		advertsToDao = new AdvertsToDao();

		// Both paths are kept in preferences so later launches reuse the same directories; the
		// empty default marks a first run, and the default then becomes a subdirectory of
		// AdvertUtil.getDiskCacheDir.
		BusApplication.fromFile = PreferencesUtils.getString(
				AppUtil.CONTEXT, "FROMFILE_PATH", "");
		toFile = PreferencesUtils.getString(AppUtil.CONTEXT,
				"TOFILE_PATH", "");

		if ("".equals(BusApplication.fromFile)) {
			BusApplication.fromFile = AdvertUtil.getDiskCacheDir(context)
					+ "/fromFile";
			PreferencesUtils.putString(AppUtil.CONTEXT, "FROMFILE_PATH", BusApplication.fromFile);
		}
		file = new File(BusApplication.fromFile);

		if ("".equals(toFile)) {
			toFile = AdvertUtil.getDiskCacheDir(context) + "/toFile";
			PreferencesUtils.putString(AppUtil.CONTEXT, "TOFILE_PATH",
					toFile);
		}
		File file1 = new File(toFile);

		// mkdir creates only the last path component, and its result is not checked.
		if (!file1.exists()) {
			file1.mkdir();
		}

		// A new download directory has nothing to reconcile, so the request is simply flagged.
		if (!file.exists()) {
			file.mkdir();
			isSuccess = true;
		} else if (file.listFiles().length != 0) {

			// Download records with flag 0 are dropped, together with their <advertNo>.jpg files.
			List<AdvertEntity> advertFrom_List = advertsFromDao
					.getAdvertByFlag(0);

			int advertFromSize = advertFrom_List == null ? 0 : advertFrom_List
					.size();

			// 删除广告缓存中多余的广告
			for (int z = 0; z < advertFromSize; z++) {
				int advertNo = advertFrom_List.get(z).getAdvertNO();
				String fromPath = BusApplication.fromFile + "/" + advertNo
						+ ".jpg";
				File fromFilePic = new File(fromPath);
				if (fromFilePic.exists()) {
					AdvertUtil.deletePic(fromFilePic);
				}
				advertsFromDao.removeAdvert(advertNo);
			}

			// The file count is compared with the remaining record count. For example, 3 files
			// against 2 records skips the sync and only flags the request.
			int count0 = file.listFiles().length;
			int fromDaoLenth = advertsFromDao.getAllAdvert().size();

			if (count0 != fromDaoLenth) {
				isSuccess = true;
			} else if (count0 == fromDaoLenth) {
				// Mark and sweep: every display record is reset to flag 0. Each advertNo still in
				// the download table is set to 1, or, if it is missing, it is inserted with the
				// download record's fields and its image is copied. Records left at 0 are then
				// deleted with their images.
				advertsToDao.updateAllFlag(0);

				List<AdvertEntity> allAdvertFrom_List = advertsFromDao
						.getAllAdvert();

				int adFromSize = allAdvertFrom_List == null ? 0
						: allAdvertFrom_List.size();

				for (int z = 0; z < adFromSize; z++) {

					int advertNo = allAdvertFrom_List.get(z).getAdvertNO();

					List<AdvertToEntity> advertInfo = advertsToDao
							.getAdvertByNo(advertNo);
					if (advertInfo == null || advertInfo.isEmpty()) {
						int type = allAdvertFrom_List.get(z).getIsLink();
						String linkName = allAdvertFrom_List.get(z)
								.getLinkUrl();
						int advertType = allAdvertFrom_List.get(z)
								.getAdvertType();
						int flag = allAdvertFrom_List.get(z).getFlag();
						AdvertToEntity advertTarget = new AdvertToEntity();
						advertTarget.setAdvertNO(advertNo);
						advertTarget.setIsLink(type);
						advertTarget.setLinkUrl(linkName);
						advertTarget.setAdvertType(advertType);
						advertTarget.setFlag(flag);

						advertsToDao.saveAdvert(advertTarget);

						String fromPath = BusApplication.fromFile + "/"
								+ advertNo + ".jpg";
						String toPath = toFile + "/" + advertNo + ".jpg";
						// The return code of CopySdcardFile is not checked here.
						CopySdcardFile(fromPath, toPath);
					} else {
						advertsToDao.updateFlag(advertNo, 1);
					}
				}
				// 删除SD卡目标文件中多余的广告
				List<AdvertToEntity> advertTo_List = advertsToDao
						.getAdvertByFlag(0);

				int advertToSize = advertTo_List == null ? 0 : advertTo_List
						.size();

				for (int z = 0; z < advertToSize; z++) {

					int advertNo = advertTo_List.get(z).getAdvertNO();

					String toPath = toFile + "/" + advertNo + ".jpg";
					File toFilePic = new File(toPath);
					if (toFilePic.exists()) {
						AdvertUtil.deletePic(toFilePic);
					}
					advertsToDao.removeAdvert(advertNo);
				}
				isSuccess = true;
			}

		} else if (file.listFiles().length == 0) {
			isSuccess = true;
			advertsToDao.removeAllAdverts();
			advertsFromDao.removeAllAdverts();
		}

		if (isSuccess) {
			getAdvertNum();
		}

		// Runs whether or not the request was sent.
		showPic();
	}

	/**
	 * Loads display records of type 1. With none, it posts the jump to MainActivity at once.
	 * Otherwise each record's image replaces the previous one in the same view, so the last
	 * record's image stays visible.
	 */
	private void showPic() {

		// 显示图片
		List<AdvertToEntity> startAdvertTo_List = advertsToDao
				.getAdvertByType(1);

		int adToSize = startAdvertTo_List == null ? 0
				: startAdvertTo_List.size();

		if (adToSize == 0) {
			// Even a zero delay goes through the message queue, so the jump runs after onCreate
			// returns.
			handler.postDelayed(runnable, 0);
		} else {

			iv = (ImageView) findViewById(R.id.iv);
			String[] imageName = new String[adToSize];
			Bitmap bp;

			for (int z = 0; z < adToSize; z++) {
				int dbTofileImgName = startAdvertTo_List.get(z).getAdvertNO();

				imageName[z] = toFile + "/" + dbTofileImgName + ".jpg";
				bp = getBitmap(imageName[z]);
				iv.setImageBitmap(bp);

				if (z == adToSize - 1) {
					// The 2-second timer is posted only once, on the last record.
					handler.postDelayed(runnable, 2000);
				}

				final String url = startAdvertTo_List.get(z).getLinkUrl();

				// Each listener replaces the previous one, so a tap opens the last record's link.
				iv.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// isClick is set before the empty-link check, so it is true even when no
						// browser is opened.
						isClick = true;
						if (!url.equals("")) {
							Intent intent = new Intent(Intent.ACTION_VIEW);
							Uri content_url = Uri.parse(url);
							intent.setData(content_url);
							startActivity(intent);
						}
					}
				});
			}
		}
	}

	Handler handler = new Handler();

	/**
	 * Finishing after startActivity keeps this screen out of the back stack.
	 */
	Runnable runnable = new Runnable() {
		@Override
		public void run() {
			Intent intent = new Intent();
			intent.setClass(AdvertisementActivity.this, MainActivity.class);
			startActivity(intent);
			finish();
		}
	};

	/**
	 * 等比例压缩图片
	 */
	private Bitmap getBitmap(String file_image) {
		// Decodes the bounds first, then picks the larger of the two integer ratios as the sample
		// size. For example, a 2160x3840 file on a 720x1280 target gives 3 and 3, giving an
		// inSampleSize of 3, which BitmapFactory rounds down to 2. Any ratio below 1 yields 0,
		// which the decoder treats as 1.
		Bitmap bitmap = null;

		BitmapFactory.Options option = new BitmapFactory.Options();
		option.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(file_image, option);
		int height = option.outHeight;
		int width = option.outWidth;
		// Before layout, for instance during onCreate, the view reports 0, so the screen size is
		// used instead.
		int currentX = iv.getWidth();
		int currentY = iv.getHeight();
		if (currentX <= 0 || currentY <= 0) {
			currentX = getResources().getDisplayMetrics().widthPixels;
			currentY = getResources().getDisplayMetrics().heightPixels;
		}

		int wSampleSize = width / currentX;
		int hSampleSize = height / currentY;
		int sampleSize = 0;

		if ((wSampleSize - hSampleSize) > 0) {
			sampleSize = wSampleSize;
		} else {
			sampleSize = hSampleSize;
		}
		option.inJustDecodeBounds = false;
		option.inSampleSize = sampleSize;
		bitmap = BitmapFactory.decodeFile(file_image, option);
		return bitmap;
	}

	/**
	 * Copies in 1024-byte chunks and returns 0 on success or -1 on any exception. The finally
	 * block closes the streams again, whichever path was taken.
	 */
	public int CopySdcardFile(String fromFile, String toFile) {
		InputStream fosfrom = null;
		OutputStream fosto = null;
		try {
			fosfrom = new FileInputStream(fromFile);
			fosto = new FileOutputStream(toFile);
			byte bt[] = new byte[1024];
			int c;
			while ((c = fosfrom.read(bt)) > 0) {
				fosto.write(bt, 0, c);
			}
			fosfrom.close();
			fosto.close();
			return 0;
		} catch (Exception ex) {
			return -1;
		} finally {
			try {
				if (fosfrom != null) {
					fosfrom.close();
				}
			} catch (Exception e) {
			}
			try {
				if (fosto != null) {
					fosto.close();
				}
			} catch (Exception e) {
			}
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		handler.removeCallbacks(runnable);
		isPaused = true;
	}

	@Override
	protected void onResume() {
		// After a tap, returning here goes to MainActivity. After any other pause, a fresh
		// 2-second delay starts. The first resume after onCreate does neither, because showPic has
		// already posted the jump.
		super.onResume();
		if (isClick) {
			Intent intent = new Intent();
			intent.setClass(this, MainActivity.class);
			startActivity(intent);
			finish();
		} else if (isPaused) {
			isPaused = false;
			handler.postDelayed(runnable, 2000);
		}
	}
}

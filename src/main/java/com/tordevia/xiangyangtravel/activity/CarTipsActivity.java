/*
 * Displays a full-screen tip image chosen by which extra key the launching intent carries, and
 * closes only when that image is tapped.
 */
package com.tordevia.xiangyangtravel.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.utils.CompressBitmap;

public class CarTipsActivity extends Activity {

	private ImageView iv_background;
	private Intent intent;
	private String from;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.car_tips);

		iv_background = (ImageView) findViewById(R.id.iv_background);

		intent = this.getIntent();
		Bundle extras = intent.getExtras();

		// The four checks are independent, so if several keys are present the last match (search)
		// sets both the image and from. With none present, the view keeps whatever the layout
		// gives it.
		if (extras != null && extras.containsKey("busActivity")) {
			from = extras.getString("busActivity");
			iv_background.setImageBitmap(CompressBitmap.decodeSampledBitmapFromResource(this, R.drawable.bustip));
		}
		if (extras != null && extras.containsKey("settingActivity")) {
			from = extras.getString("settingActivity");
			iv_background.setImageBitmap(CompressBitmap.decodeSampledBitmapFromResource(this, R.drawable.settingtip));
		}
		if (extras != null && extras.containsKey("remindActivity")) {
			from = extras.getString("remindActivity");
			iv_background.setImageBitmap(CompressBitmap.decodeSampledBitmapFromResource(this, R.drawable.remindtip));
		}
		if (extras != null && extras.containsKey("searchActivity")) {
			from = extras.getString("searchActivity");
			iv_background.setImageBitmap(CompressBitmap.decodeSampledBitmapFromResource(this, R.drawable.searchtip));
		}

		// Tapping the image is the only way to leave, since back presses are ignored below.
		iv_background.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	public void onBackPressed() {
		// Swallows the back key by not calling super, so the tip cannot be dismissed with it.
		return;
	}
}

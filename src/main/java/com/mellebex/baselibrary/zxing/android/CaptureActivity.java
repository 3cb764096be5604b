/*
 * Shows the camera preview surface with a ViewfinderView on top and finishes with a result.
 * onResume registers for surface callbacks and, if the surface already exists, opens the camera at
 * once. surfaceCreated builds the CaptureActivityHandler once the camera opens. onPause stops the
 * handler, closes the camera and unregisters, so each resume starts again. handleDecode returns
 * the decoded text with RESULT_OK, while handleCode returns RESULT_CANCELED whatever the code.
 */
package com.mellebex.baselibrary.zxing.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.google.zxing.Result;
import com.mellebex.baselibrary.zxing.camera.CameraManager;
import com.mellebex.baselibrary.zxing.view.ViewfinderView;

/**
 * Scans a QR code with the camera and returns its text to the caller under "codedContent"
 * (RESULT_OK). Codes 8 and 9 from the handler end the scan without a result.
 */
public class CaptureActivity extends Activity implements SurfaceHolder.Callback {

	private final CameraManager cameraManager = new CameraManager();
	private CaptureActivityHandler handler;
	private ViewfinderView viewfinderView;
	private SurfaceView surfaceView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FrameLayout root = new FrameLayout(this);
		surfaceView = new SurfaceView(this);
		viewfinderView = new ViewfinderView(this);
		root.addView(surfaceView);
		root.addView(viewfinderView);
		setContentView(root);
	}

	@Override
	protected void onResume() {
		super.onResume();
		surfaceView.getHolder().addCallback(this);
		// A surface that is still valid after a pause gets no new surfaceCreated callback, so it
		// is called directly here.
		if (surfaceView.getHolder().getSurface().isValid()) {
			surfaceCreated(surfaceView.getHolder());
		}
	}

	@Override
	protected void onPause() {
		if (handler != null) {
			// Dropping the handler lets surfaceCreated build a fresh one on the next resume.
			handler.quitSynchronously();
			handler = null;
		}
		cameraManager.closeDriver();
		surfaceView.getHolder().removeCallback(this);
		super.onPause();
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// The null check stops a second call, from onResume and the callback together, from making
		// two handlers. If the camera cannot be opened, no handler is made and getHandler returns
		// null.
		if (handler == null && cameraManager.openDriver(holder)) {
			handler = new CaptureActivityHandler(this, cameraManager);
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
	}

	public ViewfinderView getViewfinderView() {
		return viewfinderView;
	}

	public Handler getHandler() {
		return handler;
	}

	public void drawViewfinder() {
		viewfinderView.drawViewfinder();
	}

	public void handleDecode(Result result) {
		Intent intent = new Intent();
		intent.putExtra("codedContent", result.getText());
		setResult(RESULT_OK, intent);
		finish();
	}

	public void handleCode(int code) {
		setResult(RESULT_CANCELED);
		finish();
	}
}

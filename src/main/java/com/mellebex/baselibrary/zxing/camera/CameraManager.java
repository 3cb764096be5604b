package com.mellebex.baselibrary.zxing.camera;

import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * The camera the scanner reads frames from. Without a camera (none, or it cannot be opened) the
 * preview does not start and no frame is ever delivered.
 */
@SuppressWarnings("deprecation")
public final class CameraManager {

	private Camera camera;
	private boolean previewing;

	/** Opens the back camera onto the surface; false when there is none to open. */
	public boolean openDriver(SurfaceHolder holder) {
		try {
			camera = Camera.open();
			if (camera == null) {
				return false;
			}
			camera.setPreviewDisplay(holder);
			return true;
		} catch (IOException | RuntimeException e) {
			closeDriver();
			return false;
		}
	}

	public void closeDriver() {
		if (camera != null) {
			camera.release();
			camera = null;
		}
	}

	public void startPreview() {
		if (camera != null && !previewing) {
			camera.startPreview();
			previewing = true;
		}
	}

	public void stopPreview() {
		if (camera != null && previewing) {
			camera.stopPreview();
			previewing = false;
		}
	}

	/**
	 * Sends the next preview frame to the handler as message "what", with the frame's width and
	 * height as arg1 and arg2 and its YUV bytes as obj.
	 */
	public void requestPreviewFrame(final Handler handler, final int what) {
		if (camera == null || !previewing) {
			return;
		}
		camera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
			@Override
			public void onPreviewFrame(byte[] data, Camera camera) {
				Camera.Size size = camera.getParameters().getPreviewSize();
				handler.obtainMessage(what, size.width, size.height, data).sendToTarget();
			}
		});
	}
}

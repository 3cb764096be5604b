/*
 * Runs a looper thread whose handler decodes frames posted to it and reports back to the
 * activity's handler. run creates the handler and releases the latch before looping, so getHandler
 * blocks its callers until that handler exists. Each frame is decoded whole as a luminance source,
 * and the reader is reset after every attempt.
 */
package com.mellebex.baselibrary.zxing.decode;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.mellebex.baselibrary.zxing.android.CaptureActivity;
import com.mellebex.baselibrary.zxing.view.ViewfinderView;

import java.util.concurrent.CountDownLatch;

/**
 * Decodes preview frames off the main thread. Message 1 carries a frame (width, height, YUV
 * bytes); the activity's handler then gets 3 with the Result, or 2 when no code was found.
 * Message 5 ends the thread.
 */
public final class DecodeThread extends Thread {

	private final CaptureActivity activity;
	private final ViewfinderView viewfinderView;
	private final CountDownLatch handlerInitLatch = new CountDownLatch(1);
	private final MultiFormatReader reader = new MultiFormatReader();
	private Handler handler;

	public DecodeThread(CaptureActivity activity, ViewfinderView viewfinderView) {
		this.activity = activity;
		this.viewfinderView = viewfinderView;
	}

	public Handler getHandler() {
		try {
			// Waits until run has created the handler. If interrupted, it restores the interrupt
			// flag and can return null.
			handlerInitLatch.await();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		return handler;
	}

	@Override
	public void run() {
		Looper.prepare();
		handler = new Handler() {
			@Override
			public void handleMessage(Message message) {
				if (message.what == 1) {
					decode((byte[]) message.obj, message.arg1, message.arg2);
				} else if (message.what == 5) {
					// Quitting the looper lets Looper.loop return, so run ends along with the
					// thread.
					Looper.myLooper().quit();
				}
			}
		};
		handlerInitLatch.countDown();
		Looper.loop();
	}

	private void decode(byte[] data, int width, int height) {
		Result result = null;
		try {
			// The crop covers the whole frame (offset 0, 0 at full width and height), not only the
			// viewfinder square. false means the image is not mirrored.
			PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
			result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
		} catch (ReaderException e) {
			// no code in this frame
		} finally {
			// Resetting in finally clears the reader's state whether the decode succeeded or
			// threw.
			reader.reset();
		}
		Handler activityHandler = activity.getHandler();
		if (result != null) {
			Message.obtain(activityHandler, 3, result).sendToTarget();
		} else {
			Message.obtain(activityHandler, 2).sendToTarget();
		}
		// Uses postInvalidate because this code runs on the decode thread, not the UI thread.
		viewfinderView.postInvalidate();
	}
}

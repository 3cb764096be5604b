/*
 * Runs the capture loop on the UI thread, with a background DecodeThread doing the decoding. Each
 * camera frame request targets the decode thread's handler with code 1. The decode thread's
 * replies arrive here as code 2 on failure, which requests another frame, or code 3 on success,
 * which passes the Result to the activity. The State field gates restarts, and quitSynchronously
 * stops the camera and the decode thread.
 */
package com.mellebex.baselibrary.zxing.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.mellebex.baselibrary.zxing.camera.CameraManager;
import com.mellebex.baselibrary.zxing.decode.DecodeThread;
import com.mellebex.baselibrary.zxing.view.ViewfinderView;
import com.google.zxing.Result;

/**
 * This class handles all the messaging which comprises the state machine for capture.
 */
public final class CaptureActivityHandler extends Handler {

    private static final String TAG = "CaptureActivityHandler";

    private final CaptureActivity      activity;
    private final DecodeThread         decodeThread;
    private final CameraManager        cameraManager;
    /**
     * PREVIEW means a frame request is outstanding, SUCCESS means decoding finished, and DONE
     * means shut down.
     */
    private       State                state;

    private enum State {
        PREVIEW, SUCCESS, DONE
    }

    public CaptureActivityHandler(CaptureActivity activity, CameraManager cameraManager) {
        this.activity = activity;
        decodeThread = new DecodeThread(activity, activity.getViewfinderView());
        decodeThread.start();
        // The state starts as SUCCESS only so that restartPreviewAndDecode below passes its guard
        // and issues the first frame request.
        state = State.SUCCESS;
        this.cameraManager = cameraManager;
        cameraManager.startPreview();
        restartPreviewAndDecode();
    }


    @Override
    public void handleMessage(Message message) {
        // Message codes not listed here are ignored.
        switch (message.what) {
            case 2:
                // Decode failed: request the next preview frame
                state = State.PREVIEW;
                // Requesting a new frame on failure keeps scanning going until a decode succeeds
                // or the handler quits.
                cameraManager.requestPreviewFrame(decodeThread.getHandler(), 1);
                break;
            case 3:
                // Decode succeeded
                state = State.SUCCESS;
                activity.handleDecode((Result) message.obj);
                break;
            case 6:
                // Restart preview
                restartPreviewAndDecode();
                break;
            case 7:
                // Return the scan result to the caller
                activity.setResult(Activity.RESULT_OK, (Intent) message.obj);
                activity.finish();
                break;
            case 8:
                activity.handleCode(8);
                break;
            case 9:
                activity.handleCode(9);
                break;
        }
    }

    public void quitSynchronously() {
        state = State.DONE;
        cameraManager.stopPreview();
        // Code 5 is sent to the decode thread's handler as its signal to stop; the join below
        // waits for that, up to 500 ms, and an interrupt just ends the wait early.
        Message quit = Message.obtain(decodeThread.getHandler(), 5);
        quit.sendToTarget();
        try {
            // Wait at most half a second
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            // continue
        }

        // Be absolutely sure we don't send any queued up messages
        removeMessages(3);
        // Dropping pending result and failure messages keeps a late decode result from reaching
        // the activity, or a failure from re-requesting frames, after shutdown.
        removeMessages(2);
    }

    public void restartPreviewAndDecode() {
        // Only SUCCESS lets a restart through, so a restart while a frame is pending (PREVIEW) or
        // after quitting (DONE) does nothing.
        if (state == State.SUCCESS) {
            state = State.PREVIEW;
            cameraManager.requestPreviewFrame(decodeThread.getHandler(), 1);
            activity.drawViewfinder();
        }
    }


}

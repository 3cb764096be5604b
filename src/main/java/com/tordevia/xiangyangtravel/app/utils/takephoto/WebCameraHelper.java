/*
 * Lets a WebView file input be answered with a gallery pick or a new camera photo. The pending
 * chooser callback is kept in one of the two public callback fields, and showOptions shows a
 * bottom dialog that cancels the request, opens the gallery, or reaches the camera through
 * toCamera. The activity's results must be forwarded to onActivityResult, which answers the stored
 * callback and clears it. dissJudge lets the dialog's dismiss listener tell a dismissal without a
 * choice, which cancels the request, from one that follows a choice.
 */
package com.tordevia.xiangyangtravel.app.utils.takephoto;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.core.content.ContextCompat;

import com.tordevia.xiangyangtravel.mvp.ui.widget.BottomDialog;

import java.io.File;

/**
 * Webview内的调用拍照和调用相册选择
 */
public class WebCameraHelper {
    /**
     * TYPE_CAMERA and TYPE_GALLERY tag the activities started here and are the only codes
     * onActivityResult acts on; TYPE_REQUEST_PERMISSION tags the camera permission request.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_GALLERY = 2;
    public static final int TYPE_REQUEST_PERMISSION = 3;
    /**
     * Set by toCamera and handed to the callback on the camera result, because the photo is
     * written to this URI rather than returned in the intent.
     */
    public Uri fileUri;
    /**
     * When set, this multi-URI callback is answered in preference to mUploadMessage and is then
     * cleared.
     */
    public ValueCallback<Uri[]> mUploadCallbackAboveL;
    public ValueCallback<Uri> mUploadMessage;
    /**
     * True while a dismissal of the dialog should cancel pending callbacks; a menu choice sets it
     * false so the dismissal that follows leaves them for onActivityResult.
     */
    public boolean dissJudge = true;

    /**
     * Returns the content URI of the MediaStore image whose _data equals the path. If no row
     * matches, it inserts a row for the path and returns the insert's URI, and a null or empty
     * path gives null.
     */
    public static Uri getImageContentUri(Context context, String imageFilePath) {
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{""}, "_data=? ", new String[]{imageFilePath}, null);
        if (cursor == null || !cursor.moveToFirst()) {
            if (imageFilePath == null || TextUtils.isEmpty(imageFilePath)) {
                return null;
            }
            ContentValues contentValues = new ContentValues();
            contentValues.put("_data", imageFilePath);
            return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        }
        int intValue = cursor.getInt(cursor.getColumnIndex(""));
        return Uri.withAppendedPath(Uri.parse("content://media/external/images/media"), "" + intValue);
    }

    /**
     * The holder class is loaded on the first call, so one lazily created instance and its
     * callback fields are shared by every caller.
     */
    public static WebCameraHelper getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Matches by file name only, so for /a/b/pic.jpg it queries pic.jpg and the first same-named
     * image in any folder wins. A path without a slash is used whole, since lastIndexOf gives -1.
     * No match returns null.
     */
    public static Uri getMediaUriFromPath(Context context, String path) {
        Uri mediaUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Cursor cursor = context.getContentResolver().query(mediaUri, null, "_display_name= ?", new String[]{path.substring(path.lastIndexOf("/") + 1)}, null);
        Uri uri = null;
        if (cursor.moveToFirst()) {
            uri = ContentUris.withAppendedId(mediaUri, cursor.getLong(cursor.getColumnIndex("")));
        }
        cursor.close();
        return uri;
    }

    /**
     * Request codes other than TYPE_CAMERA and TYPE_GALLERY are ignored, and with nothing pending
     * nothing happens.
     */
    public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        if (requestCode != TYPE_CAMERA) {
            if (requestCode != TYPE_GALLERY) {
                return;
            }
            if (mUploadCallbackAboveL != null) {
                // parseResult gives the picked URIs on RESULT_OK and null otherwise, so the page
                // is answered either way.
                mUploadCallbackAboveL.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
                mUploadCallbackAboveL = null;
                return;
            } else if (mUploadMessage == null) {
                return;
            } else {
                Uri data = null;
                if (intent != null && resultCode == Activity.RESULT_OK) {
                    data = intent.getData();
                }
                mUploadMessage.onReceiveValue(data);
            }
        } else if (resultCode == Activity.RESULT_OK) {
            if (mUploadCallbackAboveL != null) {
                // The camera wrote the photo to fileUri, so that URI is the answer.
                mUploadCallbackAboveL.onReceiveValue(new Uri[]{fileUri});
                mUploadCallbackAboveL = null;
                return;
            } else if (mUploadMessage == null) {
                return;
            } else {
                mUploadMessage.onReceiveValue(fileUri);
            }
        } else {
            if (mUploadCallbackAboveL != null) {
                mUploadCallbackAboveL.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
                mUploadCallbackAboveL = null;
                return;
            } else if (mUploadMessage == null) {
                return;
            } else {
                mUploadMessage.onReceiveValue(fileUri);
            }
        }
        // Reached only after mUploadMessage was answered; clearing it keeps a later result from
        // answering it again.
        mUploadMessage = null;
    }

    public void showOptions(final Activity act) {
        Dialog dialog = BottomDialog.getInitialization().showBottomPhotoDialog(act, new BottomDialog.PhotoSelectionLinsten() {
            public void setPhotoSelect(int chooseId) {
                // Choice 0 cancels at once, 1 opens the gallery and 2 goes to the camera. Each
                // choice clears dissJudge so the dismissal that follows does not cancel a second
                // time.
                if (chooseId == 0) {
                    WebCameraHelper.this.dissJudge = false;
                    if (WebCameraHelper.this.mUploadMessage != null) {
                        WebCameraHelper.this.mUploadMessage.onReceiveValue(null);
                        WebCameraHelper.this.mUploadMessage = null;
                    }
                    if (WebCameraHelper.this.mUploadCallbackAboveL != null) {
                        WebCameraHelper.this.mUploadCallbackAboveL.onReceiveValue(null);
                        WebCameraHelper.this.mUploadCallbackAboveL = null;
                    }
                } else if (chooseId == 1) {
                    WebCameraHelper.this.dissJudge = false;
                    act.startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), TYPE_GALLERY);
                } else if (chooseId == 2) {
                    WebCameraHelper.this.dissJudge = false;
                    // Without camera permission only the request is made, tagged
                    // TYPE_REQUEST_PERMISSION, and the camera is not opened here.
                    if (ContextCompat.checkSelfPermission(act, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(act, new String[]{"android.permission.CAMERA"}, TYPE_REQUEST_PERMISSION);
                    } else {
                        WebCameraHelper.this.toCamera(act);
                    }
                }
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface dialogInterface) {
                Log.e("dissJudgediss", "" + WebCameraHelper.this.dissJudge);
                // Still true means the dialog closed without a menu choice, so the page's pending
                // request is answered with null.
                if (WebCameraHelper.this.dissJudge) {
                    if (WebCameraHelper.this.mUploadMessage != null) {
                        WebCameraHelper.this.mUploadMessage.onReceiveValue(null);
                        WebCameraHelper.this.mUploadMessage = null;
                    }
                    if (WebCameraHelper.this.mUploadCallbackAboveL != null) {
                        WebCameraHelper.this.mUploadCallbackAboveL.onReceiveValue(null);
                        WebCameraHelper.this.mUploadCallbackAboveL = null;
                    }
                }
                WebCameraHelper.this.dissJudge = true;
            }
        });
        // A key such as back re-arms cancellation; returning false leaves the key to the dialog's
        // own handling.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                WebCameraHelper.this.dissJudge = true;
                return false;
            }
        });
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            public void onShow(DialogInterface dialogInterface) {
                WebCameraHelper.this.dissJudge = true;
                Log.e("dissJudge", WebCameraHelper.this.dissJudge + "");
            }
        });
    }

    public void toCamera(Activity act) {
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        File imgFile = FileManager.getImgFile(act.getApplicationContext());
        fileUri = Uri.fromFile(imgFile);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            fileUri = FileProvider.getUriForFile(act, act.getPackageName() + ".fileprovider", imgFile);
        }
        intent.putExtra("output", fileUri);
        act.startActivityForResult(intent, TYPE_CAMERA);
    }

    private static class SingletonHolder {
        static final WebCameraHelper INSTANCE = new WebCameraHelper();

        private SingletonHolder() {
        }
    }
}

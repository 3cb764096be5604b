/*
 * Starts a gallery pick or camera capture from an activity or fragment and turns the result into a
 * local image file path, optionally routing it through a crop step first. Static fields carry
 * state between calls: createImagePathUri records the photo file and URI that the camera result
 * later reads, and crop records where the cropped image will be written. Callers forward their
 * onActivityResult here. With isDoCrop, the first result only starts the crop and returns null,
 * and the path arrives with the later CROP result.
 */
package com.tordevia.xiangyangtravel.app.utils.takephoto.pictureselector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.tordevia.xiangyangtravel.app.utils.data.FileUtils;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * All state is static and shared, so a new getByCamera or crop overwrites the file an earlier
 * unfinished one was waiting for.
 */
public class PictureSelectUtils {
    /**
     * 剪切图片
     */
    private static Uri cropPictureTempUri;
    /**
     * 从相册获取
     *
     */
    public static final int GET_BY_ALBUM = 0x11;
    /**
     * 从相机获取
     *
     */
    public static final int GET_BY_CAMERA = 0x12;
    /**
     * 裁剪
     */
    public static final int CROP = 0x13;
    /**
     * 拍照文件
     */
    private static File takePictureFile;
    /**
     * 拍照文件路径
     */
    private static Uri takePictureUri;

    /**
     * 从系相册获取图片
     *@param activity
     */
    public static void getByAlbum(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, GET_BY_ALBUM);
    }

    /**
     * 从系相册获取图片
     * @param fragment
     */
    public static void getByAlbum(Fragment fragment) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        fragment.startActivityForResult(intent, GET_BY_ALBUM);
    }

    /**
     * 拍照获取图片
     *
     * @param activity
     */
    public static void getByCamera(Activity activity) {
        // createImagePathUri also sets takePictureFile, which the GET_BY_CAMERA result needs to
        // build the path.
        takePictureUri = createImagePathUri(activity);
        if (takePictureUri != null) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The camera writes to this URI, so the result intent's data is never read for photos.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, takePictureUri);
            activity.startActivityForResult(intent, GET_BY_CAMERA);
        } else {
            Toast.makeText(activity, "无法保存到相册", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 拍照获取图片
     * @param fragment
     */
    public static void getByCamera(Fragment fragment) {
        // Same flow as the activity overload. The fragment must be attached, because its activity
        // supplies the context and the toast.
        takePictureUri = PictureSelectUtils.createImagePathUri(fragment.getActivity());
        if (takePictureUri != null) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, takePictureUri);
            fragment.startActivityForResult(intent, GET_BY_CAMERA);
        } else {
            Toast.makeText(fragment.getActivity(), "无法保存到相册", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * 创建一条图片地址uri,用于保存拍照后的照片
     *
     * @param activity
     * @return 图片的uri
     */
    public static Uri createImagePathUri(Activity activity) {
        try {
            FileUtils.createOrExistsDir(Constant.DIR_ROOT);
            // Each photo gets a new name, userHeader<current millis>.jpg, under Constant.DIR_ROOT,
            // which the previous line creates if it is absent.
            String strImgPath = Constant.DIR_ROOT + "" + "userHeader" + System.currentTimeMillis() + ".jpg";
            takePictureFile = new File(strImgPath);
            // Unlike WebCameraHelper, which builds the FileProvider authority from the package
            // name, this authority string is fixed here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                takePictureUri = FileProvider.getUriForFile(activity, "com.tordevia.xiangyangtravel.fileprovider", takePictureFile);
            } else {
                takePictureUri = Uri.fromFile(takePictureFile);
            }
        } catch (Exception e) {
            // After a failure the method returns takePictureUri as it stood, which is null only if
            // no earlier call set it.
            e.printStackTrace();
            Toast.makeText(activity, "无法保存到相册", Toast.LENGTH_LONG).show();
        }
        return takePictureUri;
    }

    /**
     * 裁切照片
     *
     * @param fromFile 原文件
     * @param width    目标宽度
     * @param height   目标高度
     */
    public static Intent crop(Uri fromFile, int width, int height, float aspectRatioX, float aspectRatioY) {
        // A zero width or height resets both, so (0, 300) becomes 480×480. A zero aspect value
        // likewise resets the ratio to 1:1.
        if (width == 0 || height == 0) {
            width = 480;
            height = 480;
        }
        if (aspectRatioX == 0 || aspectRatioY == 0) {
            aspectRatioX = 1;
            aspectRatioY = 1;
        }
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(fromFile, "image/*");
        //发送图片
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", aspectRatioX);
        intent.putExtra("aspectY", aspectRatioY);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", width);
        intent.putExtra("outputY", height);
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);
        // Lets the crop app read the source, which is a FileProvider URI for camera photos on
        // Android N and later.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // The crop is written to a new <millis>.jpg under FileUtils' root path, remembered for
        // dealCrop and the CROP result.
        cropPictureTempUri = Uri.parse("file:///" + FileUtils.getRootPath() + File.separator + "" + System.currentTimeMillis() + ".jpg");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropPictureTempUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);//取消人脸识别
        intent.putExtra("return-data", false);//true:不返回uri，false：返回uri
        return intent;
    }


    /**
     * 处理裁切后的图片
     *
     * @param context
     */
    public static Bitmap dealCrop(Context context) {

        // Valid only after crop has set cropPictureTempUri. A missing file is caught and gives
        // null.
        Bitmap orgBitmap = null;
        try {
            orgBitmap = BitmapFactory.decodeStream(context.getContentResolver().openInputStream(cropPictureTempUri));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return orgBitmap;
    }

    /**
     * 照片选择结果处理
     *
     * @param activity
     * @param requestCode  请求码
     * @param resultCode   结果码
     * @param data         返回的intent
     * @param isDoCrop     再次调用裁剪
     * @param cropWidth    裁剪图片目标宽度
     * @param cropHeight   裁剪图片目标高度
     * @param aspectRatioX x轴比例
     * @param aspectRatioY y轴比例
     */
    public static String onActivityResult(Activity activity, int requestCode, int resultCode, Intent data, boolean isDoCrop, int cropWidth, int cropHeight, int aspectRatioX, int aspectRatioY) {
        String filePath = null;
        // A photo or crop whose file was forgotten (the process was killed meanwhile) counts as no result.
        if (resultCode != Activity.RESULT_OK || requestCode == GET_BY_CAMERA && takePictureFile == null
                || requestCode == CROP && cropPictureTempUri == null) {
            return null;
        }

        // On the CROP result, cropPictureTempUri must still be set; the guard above returns null
        // otherwise.
        switch (requestCode) {
            case GET_BY_ALBUM:
                // The album result must carry data, since it is dereferenced here for the picked
                // URI.
                Uri uri = data.getData();
                if (isDoCrop) {
                    Intent cropIntent = crop(uri, cropWidth, cropHeight, aspectRatioX, aspectRatioY);
                    activity.startActivityForResult(cropIntent, CROP);
                } else {
                    filePath = ImageUtils.getImagePathFromUri(activity, uri);
                }

                break;
            case CROP:
                // The decoded bitmap is discarded; only the crop file's path is returned.
                dealCrop(activity);
                filePath = new File(cropPictureTempUri.getPath()).getAbsolutePath();//得到图片的全路径

                break;

            case GET_BY_CAMERA:
                // The photo comes from the static fields set before capture. The media scan
                // broadcast below runs on both branches, so the photo is scanned even when it goes
                // on to be cropped.
                uri = takePictureUri;
                if (isDoCrop) {
                    activity.startActivityForResult(crop(uri, cropWidth, cropHeight, aspectRatioX, aspectRatioY), CROP);
                } else {
                    filePath = takePictureFile.getAbsolutePath();
                }
                //发送广播通知更新相册图片
                activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.fromFile(takePictureFile)));
                break;
        }
        // Unmatched request codes fall through and return null.
        return filePath;
    }

    /**
     * 照片选择结果处理
     *
     * @param fragment
     * @param requestCode  请求码
     * @param resultCode   结果码
     * @param data         返回的intent
     * @param isDoCrop     再次调用裁剪
     * @param cropWidth    裁剪图片目标宽度
     * @param cropHeight   裁剪图片目标高度
     * @param aspectRatioX x轴比例
     * @param aspectRatioY y轴比例
     */
    public static String onActivityResult(Fragment fragment, int requestCode, int resultCode, Intent data, boolean isDoCrop, int cropWidth, int cropHeight, float aspectRatioX, float aspectRatioY) {
        // Same as the activity overload, but it takes float aspect ratios and uses
        // fragment.getActivity(), so the fragment must be attached.
        String filePath = null;
        // A photo or crop whose file was forgotten (the process was killed meanwhile) counts as no result.
        if (resultCode != Activity.RESULT_OK || requestCode == GET_BY_CAMERA && takePictureFile == null
                || requestCode == CROP && cropPictureTempUri == null) {
            return null;
        }


        switch (requestCode) {
            case GET_BY_ALBUM:
                Uri uri = data.getData();
                if (isDoCrop) {
                    Intent cropIntent = crop(uri, cropWidth, cropHeight, aspectRatioX, aspectRatioY);
                    fragment.startActivityForResult(cropIntent, CROP);
                } else {
                    filePath = ImageUtils.getImagePathFromUri(fragment.getActivity(), uri);
                }

                break;
            case CROP:
                dealCrop(fragment.getActivity());
                filePath = new File(cropPictureTempUri.getPath()).getAbsolutePath();//得到图片的全路径

                break;

            case GET_BY_CAMERA:
                uri = takePictureUri;
                if (isDoCrop) {
                    // The crop is started from the fragment so that its CROP result returns to the
                    // fragment.
                    fragment.startActivityForResult(crop(uri, cropWidth, cropHeight, aspectRatioX, aspectRatioY), CROP);
                } else {
                    filePath = takePictureFile.getAbsolutePath();
                }
                //发送广播通知更新相册图片
                fragment.getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.fromFile(takePictureFile)));
                break;
        }
        return filePath;
    }
}

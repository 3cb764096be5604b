/*
 * Holds constants shared by picture selection: the photo storage directory, built on FileUtils'
 * root path, and the cancel, camera and album codes.
 */
package com.tordevia.xiangyangtravel.app.utils.takephoto.pictureselector;

import com.tordevia.xiangyangtravel.app.utils.data.FileUtils;

import java.io.File;

/**
 * 常量类
 */

public class Constant {
    public static final String BASE_DIR = "" + File.separator;
    public static final String APP_NAME = "";
    //文件根目录
    public static final String DIR_ROOT = FileUtils.getRootPath() + File.separator + BASE_DIR;


    /**
     * 选择图片后弹出得Dialog序号
     */
    public static final int CANCEL = 0, CAMERA = 1, ALBUM = 2;
}

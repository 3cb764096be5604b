/*
 * Stores a single User through FileUtils serialization under the fixed name USER_DATA, and reads
 * or deletes it again. Save and read catch every exception, so callers see a failure only as false
 * or null, never as a thrown error.
 */
package com.tordevia.xiangyangtravel.mvp.model.service.local.impl;

import android.content.Context;
import android.util.Log;

import com.tordevia.xiangyangtravel.app.utils.data.FileUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.model.service.local.FileService;

import java.io.File;

import timber.log.Timber;

public class FileServiceImpl implements FileService {

    private static final String TAG = "FileServiceImpl";
    private static final String USER_DATA = "user_data";

    /**
     * Holder class: INSTANCE is built the first time getInstance touches it, and class
     * initialisation guarantees just one instance.
     */
    private static class FileServiceImplLoader {
        private static final FileServiceImpl INSTANCE = new FileServiceImpl();
    }

    private FileServiceImpl() {
    }

    public static FileServiceImpl getInstance() {
        return FileServiceImplLoader.INSTANCE;
    }

    @Override
    public boolean saveUserDataToFile(Context context, User user) {

        boolean result = false;
        try {
            FileUtils.saveSerializable(context, USER_DATA, user);

            result = true;
        } catch (Exception e) {
            e.printStackTrace();
            Timber.e("---->save user data error");
        }
        return result;
    }

    @Override
    public boolean clearUserDataFromFile(Context context) {

        return FileUtils.deleteFile(context, USER_DATA);
    }

    @Override
    public User getUserDataFromFile(Context context) {

        User user = null;

        try {

            File file = new File(context.getFilesDir(), USER_DATA);

            // A missing file returns null without calling FileUtils, so absence is logged as debug
            // output, not as a read error.
            if (!file.exists()) {
                Log.d(TAG, "本地用户数据不存在");
                return user;
            }

            // A file holding some other type fails this cast, and the catch below turns that into
            // a null result too.
            user = (User) FileUtils.readSerialLizable(context, USER_DATA);

        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "---->get user data from file error");
        }
        return user;
    }
}

/*
 * Declares how one User object is saved to, read from and cleared from local file storage.
 */
package com.tordevia.xiangyangtravel.mvp.model.service.local;

import android.content.Context;

import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;

public interface FileService {

    boolean saveUserDataToFile(Context context, User user);

    boolean clearUserDataFromFile(Context context);

    User getUserDataFromFile(Context context);
}

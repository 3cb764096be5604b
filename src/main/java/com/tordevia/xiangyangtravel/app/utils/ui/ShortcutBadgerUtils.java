/*
 * Keeps a launcher badge count in SPUtils storage under "angle" and passes each new value to
 * BadgeUtils, through a single process-wide instance.
 */
package com.tordevia.xiangyangtravel.app.utils.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

import com.blankj.utilcode.util.SPUtils;
import com.tordevia.xiangyangtravel.app.utils.BadgeUtils;

public class ShortcutBadgerUtils {

    @SuppressLint("StaticFieldLeak")
    private static volatile ShortcutBadgerUtils singleton;
    private Context context;



    private ShortcutBadgerUtils(Context context) {
        this.context = context;
    }

    /**
     * Double-checked locking on a volatile field; only the first caller's context is kept, and
     * later ones are ignored.
     */
    public static ShortcutBadgerUtils getInstance(Context context) {
        if (singleton == null) {
            synchronized (ShortcutBadgerUtils.class) {
                if (singleton == null) {
                    singleton = new ShortcutBadgerUtils(context);
                }
            }
        }
        return singleton;
    }

    public void addBadger(int num) {
        //根据手机类型添加
        if (!Build.MANUFACTURER.equalsIgnoreCase("xiaomi")) {
            // Skipped when the manufacturer is xiaomi in any letter case; the callers still update
            // the stored count.
            BadgeUtils.setBadgeCount(context, num);
        }
    }

    public void addShortcutBadger() {
        int value = SPUtils.getInstance("angle").getInt("angle", 0);
        int add = value + 1;
        addBadger(add);

        // Example: a stored 3 shows 4 and saves 4.
        SPUtils.getInstance("angle").put("angle", add);
    }

    /**
     * 清除角标
     */
    public void removeAllShortcutBadger() {
        // Shows 0 and stores 0, so the next increment starts from 1.
        this.addBadger(0);
        SPUtils.getInstance("angle").put("angle", 0);
    }

    public void removeShortcutBadger() {
        // Lower bound of zero: with nothing stored, 0 is read and 0 written.
        int value = SPUtils.getInstance("angle").getInt("angle", 0);
        int remove = Math.max(value - 1, 0);
        addBadger(remove);

        SPUtils.getInstance("angle").put("angle", remove);
    }



}

package com.tordevia.xiangyangtravel.app.utils.log;

import android.app.Application;

import com.orhanobut.logger.DiskLogAdapter;
import com.orhanobut.logger.Logger;

/**
 * Log of the card services (HCE, NFC, their HTTP), tagged "LogUtils". initSaveStrategy adds
 * Logger's disk adapter, so from then on logs are also written to a CSV file.
 */
public class LogUtils {

    private static final String TAG = "LogUtils";
    private static final LogUtils LOGGER = new LogUtils();

    private LogUtils() {
    }

    public static LogUtils getLogger() {
        return LOGGER;
    }

    public void initSaveStrategy(Application application) {
        Logger.addLogAdapter(new DiskLogAdapter());
    }

    public void d(String message) {
        Logger.t(TAG).d(message);
    }

    public void e(String message) {
        Logger.t(TAG).e(message);
    }
}

/*
 * Wraps the AVMP signing component from SecurityGuardManager in one lazily created instance per
 * process. The constructor fetches and initializes the component. If initialization reports
 * failure or throws, the field stays null, and signWUA2 then returns an empty string instead of
 * signing. Callers get the instance with getInstance and pass the text to sign to signWUA2.
 */
package com.tordevia.xiangyangtravel.app.manager;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.wireless.security.jaq.JAQException;
import com.alibaba.wireless.security.jaq.avmp.IJAQAVMPSignComponent;
import com.alibaba.wireless.security.open.SecException;
import com.alibaba.wireless.security.open.SecurityGuardManager;

import java.nio.charset.StandardCharsets;

/**
 * app保护性能
 */
public class AppProtectManager {
    /**
     * Volatile so that the double-checked read in getInstance sees a fully built instance.
     */
    private static volatile AppProtectManager singleton = null;

    IJAQAVMPSignComponent jaqVMPComp;

    private AppProtectManager(Context context) {
        try {
            jaqVMPComp = SecurityGuardManager.getInstance(context.getApplicationContext()).getInterface(
                    IJAQAVMPSignComponent.class);
            if (!jaqVMPComp.initialize()) {
                // 初始化失败。
                jaqVMPComp = null;
            }
        } catch (JAQException e) {
            e.printStackTrace();
            jaqVMPComp = null;
        } catch (SecException e) {
            e.printStackTrace();
            jaqVMPComp = null;
        }
    }

    public static AppProtectManager getInstance(Context context) {
        if (singleton == null) {
            synchronized (AppProtectManager.class) {
                if (singleton == null) {
                    // Only the first caller's context is used to build the component; context
                    // arguments on later calls are ignored.
                    singleton = new AppProtectManager(context);
                }
            }
        }
        return singleton;
    }

    public String signWUA2(String wua) {
        // Null or empty input, or a component that failed to initialize, gives an empty string. A
        // signing exception also leaves the result as the empty string set below.
        if (jaqVMPComp == null || TextUtils.isEmpty(wua)) {
            return "";
        }
        String ret = "";
        try {
            byte[] result = jaqVMPComp.avmpSign(3, wua.getBytes(StandardCharsets.UTF_8));
            ret = new String(result, StandardCharsets.UTF_8);
        } catch (JAQException e) {
            e.printStackTrace();
        }
        return ret;
    }
}

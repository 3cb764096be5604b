// Stand-in for Alibaba security guard, com.alibaba.wireless.security.open.SecurityGuardManager. Its
// components run in native code on a device with Alibaba's keys, which this host hasn't got: no
// component is available, and asking for one fails with SecException.
package com.alibaba.wireless.security.open;

import android.content.Context;

public class SecurityGuardManager {
    private static final SecurityGuardManager INSTANCE = new SecurityGuardManager();

    public static SecurityGuardManager getInstance(Context context) {
        return INSTANCE;
    }

    public <T> T getInterface(Class<T> type) throws SecException {
        throw new SecException("no security guard component on this host: " + type.getName());
    }
}

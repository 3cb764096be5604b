// Stand-in for MobAPM's connection wrapper (com.mob.mobapm.proxy.URLConnectionInstrumentation), a
// leftover of MobAPM's bytecode instrumentation: hands the connection back as it is, unmeasured.
package com.mob.mobapm.proxy;

import java.net.URLConnection;

public class URLConnectionInstrumentation {

    public static URLConnection openConnection(URLConnection connection) {
        return connection;
    }
}

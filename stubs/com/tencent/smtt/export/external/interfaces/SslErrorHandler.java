// Stand-in for the Tencent X5 (TBS) com.tencent.smtt.export.external.interfaces.SslErrorHandler:
// hands the app's answer on to the platform's android.webkit.SslErrorHandler.
package com.tencent.smtt.export.external.interfaces;

public interface SslErrorHandler {
    void cancel();
}

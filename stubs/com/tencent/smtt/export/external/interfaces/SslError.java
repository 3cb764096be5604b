// Stand-in for the Tencent X5 (TBS) com.tencent.smtt.export.external.interfaces.SslError: the
// certificate error the platform's WebView reports (the app reads nothing from it).
package com.tencent.smtt.export.external.interfaces;

public interface SslError {
}

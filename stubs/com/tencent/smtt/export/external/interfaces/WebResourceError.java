// Stand-in for the Tencent X5 (TBS) com.tencent.smtt.export.external.interfaces.WebResourceError:
// the load error the platform's WebView reports, as the X5 WebViewClient stand-in hands it on.
package com.tencent.smtt.export.external.interfaces;

public abstract class WebResourceError {
    public abstract int getErrorCode();

    public abstract CharSequence getDescription();
}

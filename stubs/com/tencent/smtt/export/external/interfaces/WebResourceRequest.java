// Stand-in for the Tencent X5 (TBS) com.tencent.smtt.export.external.interfaces.WebResourceRequest:
// the request the platform's WebView reports, as the X5 WebViewClient stand-in hands it on.
package com.tencent.smtt.export.external.interfaces;

import android.net.Uri;

public interface WebResourceRequest {
    Uri getUrl();

    boolean isForMainFrame();
}

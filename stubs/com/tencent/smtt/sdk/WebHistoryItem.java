// Stand-in for the Tencent X5 (TBS) com.tencent.smtt.sdk.WebHistoryItem: an entry of the
// platform's android.webkit.WebBackForwardList.
package com.tencent.smtt.sdk;

public class WebHistoryItem {
    private final android.webkit.WebHistoryItem item;

    WebHistoryItem(android.webkit.WebHistoryItem item) {
        this.item = item;
    }

    public String getTitle() {
        return item.getTitle();
    }
}

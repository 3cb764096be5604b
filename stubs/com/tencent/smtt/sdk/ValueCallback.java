// Stand-in for the Tencent X5 (TBS) com.tencent.smtt.sdk.ValueCallback: the platform's callback
// under the X5 name, so it can be handed on to android.webkit as it is.
package com.tencent.smtt.sdk;

public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {
}

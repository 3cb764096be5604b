// Stand-in for MVPArms' com.jess.arms.http.GlobalHttpHandler: the app's hook before each request
// and after each response, called by RequestInterceptor.
package com.jess.arms.http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public interface GlobalHttpHandler {
    Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) throws IOException;

    Request onHttpRequestBefore(Interceptor.Chain chain, Request request);
}

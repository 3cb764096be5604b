/*
 * Plugs two hooks into the framework's HTTP interceptor. onHttpRequestBefore logs each request and
 * can redirect it to the host given by the backend.url system property. onHttpResultResponse reads
 * the status field of each JSON response and throws ApiException for a fixed set of codes;
 * MyResponseErrorListener later turns these into UI actions. Four login-related endpoints use a
 * list without 1100001, so that status passes through for them.
 */
package com.tordevia.xiangyangtravel.app.globalconfig;

import android.content.Context;
import android.text.TextUtils;

import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.log.RequestInterceptor;
import com.orhanobut.logger.Logger;
import com.tordevia.xiangyangtravel.app.exception.ApiException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class MyGlobalHttpHandler implements GlobalHttpHandler {

    public static final String TAG_NET_REQUEST = "网络请求";
    public static final String TAG_NET_RESPONSE = "网络响应";
    public Context context;

    public MyGlobalHttpHandler(Context context) {
        this.context = context;
    }

    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) throws ApiException {

        // Logs the raw result and its content type for every response before any parsing.
        if (response.body() == null) {
            Logger.t(TAG_NET_RESPONSE).w("---->>httpResult:" + httpResult + "-->response.body() is null");
        } else {
            Logger.t(TAG_NET_RESPONSE).w("---->>httpResult:" + httpResult + "-->response.body().contentType():" + response.body().contentType());
        }
        // 预先解析服务器返回结果，按状态码统一抛出 ApiException
        try {
            // Parsing happens only when the result is non-empty and the content type is JSON; any
            // other response is returned unchanged.
            if (!TextUtils.isEmpty(httpResult) && RequestInterceptor.isJson(response.body().contentType())) {
                JSONObject jsonObject = new JSONObject(httpResult);
                // getInt throws JSONException when status is missing or not numeric, which ends up
                // as ApiException 999 below; message falls back to the default text when it is
                // missing.
                int status = jsonObject.getInt("status");
                String message = jsonObject.optString("message", "系统服务好像在开小差，请稍后重试");
                // Paths are matched with contains, so they are found anywhere in the full URL,
                // query included.
                String logPath = response.request().url().toString();
                //以下登录相关路径不处理 1100001
                    if (logPath.contains("/user/userModule/getSalt") ||
                            logPath.contains("/user/userModule/getVerificationCode") ||
                            logPath.contains("/user/userModule/login") ||
                            logPath.contains("/user/userModule/verifyLogin")) {
                        // For these endpoints a status of 1100001 is not thrown: a getSalt
                        // response with status 1100001 is returned as a normal response, while
                        // 1100010 still throws.
                        switch (status) {
                            case 1100010:
                            case 9999999:
                            case 999:
                            case 1996:
                            case 1997:
                            case 1998:
                            case 98:
                            case 99:
                            case 997:
                            case 998:
                                throw new ApiException(status, message);
                            case 1999://此用户已在其他设备登陆
                                throw new ApiException(status, "您的账户已在另外一台设备登录，如非本人操作，则密码可能已泄露，建议修改密码");
                        // Any status not listed, success codes included, breaks out and the
                        // response is returned as it is.
                        default:
                            break;
                    }
                } else {
                        switch (status) {
                            case 1100001:
                            case 1100010:
                            case 9999999:
                            case 999:
                            case 1996:
                            case 1997:
                            case 1998:
                            case 98:
                            case 99:
                            case 997:
                            case 998:
                                throw new ApiException(status, message);
                            case 1999://此用户已在其他设备登陆
                                throw new ApiException(status, "您的账户已在另外一台设备登录，如非本人操作，则密码可能已泄露，建议修改密码");
                            default:
                                break;
                        }
                    }
            }
            return response;
        } catch (JSONException ignored) {
            ignored.printStackTrace();
            // A body labelled JSON that fails to parse is reported as status 999 with a
            // parse-error message.
            throw new ApiException(999, "解析返回数据错误");
        }
    }

    /**
     * uuid is the URL followed by the current millis and a number from 100000 to 999999, since
     * (random*9+1)*100000 lies in [100000, 1000000) before the int cast; it only labels the log
     * entry.
     */
    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        // 请求服务器之前记录请求信息
        String uuid = request.url().toString() + String.valueOf(System.currentTimeMillis()) + String.valueOf((int) ((Math.random() * 9 + 1) * 100000));
        try {
            // Failures while building the log text are printed and don't stop the request.
            String requestInfo = "请求接口：" + uuid + "\n请求参数：" + RequestInterceptor.parseParams(chain.request());
            Logger.t(TAG_NET_REQUEST).d(requestInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns a fresh copy of chain.request(), not the request parameter. With the backend.url
        // setting every request goes to that host, the services' absolute URLs too.
        HttpUrl backend = HttpUrl.parse(System.getProperty("backend.url", ""));
        // If backend.url is unset or unparsable, HttpUrl.parse returns null and the URL is kept.
        // Otherwise only the scheme, host and port are replaced: with a property of scheme http,
        // host H and port 8080, an https request to host A, path /x and query y=1 goes to http, H,
        // 8080, with /x and y=1 kept.
        return chain.request().newBuilder()
                .url(backend == null ? chain.request().url() : chain.request().url().newBuilder().scheme(backend.scheme()).host(backend.host()).port(backend.port()).build())
                .build();
    }
}

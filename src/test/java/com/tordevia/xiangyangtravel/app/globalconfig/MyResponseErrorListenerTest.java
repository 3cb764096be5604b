/*
 * Checks the toast text the response error listener shows for each kind of request failure: no
 * connection, an HTTP status, bad JSON and an API error code.
 */
package com.tordevia.xiangyangtravel.app.globalconfig;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Looper;

import com.tordevia.xiangyangtravel.app.exception.ApiException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.ConnectException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class MyResponseErrorListenerTest {

    private static String toastFor(Throwable t) {
        Application app = RuntimeEnvironment.getApplication();
        new MyResponseErrorListener(app).handleResponseError(app, t);
        // The toast is shown through the main looper, so the looper is idled before the latest
        // toast is read.
        ShadowLooper.idleMainLooper();
        return ShadowToast.getTextOfLatestToast();
    }

    private static HttpException http(int code) {
        // Builds an HTTP error with an empty body; only the status code matters here.
        return new HttpException(Response.error(code, ResponseBody.create(MediaType.parse("text/plain"), "")));
    }

    @Test
    public void requestFailuresAreToldToTheUser() {
        assertEquals("网络似乎出了点问题，请重试", toastFor(new ConnectException()));
        assertEquals("请求地址不存在", toastFor(http(404)));
        // A status with no message of its own gets the generic text with the code appended.
        assertEquals("未知错误：错误码502", toastFor(http(502)));
        assertEquals("数据解析错误", toastFor(new com.google.gson.JsonParseException("x")));
        // Code 98 maps to a fixed message; the exception's own text is not shown.
        assertEquals("系统服务好像在开小差，请稍后重试", toastFor(new ApiException(98, "read timeout")));
    }
}

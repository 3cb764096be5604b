/*
 * Turns every network error the rx error-handling layer reports into user feedback. An
 * ApiException from MyGlobalHttpHandler is dispatched by status code to token-invalid handling, a
 * toast, or a dialog that opens GatewayActivity. Connection and timeout failures get a retry
 * toast, and other throwables are mapped to a message by type or HTTP status and toasted.
 */
package com.tordevia.xiangyangtravel.app.globalconfig;

import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonParseException;
import com.orhanobut.logger.Logger;
import com.tordevia.xiangyangtravel.app.exception.ApiException;
import com.tordevia.xiangyangtravel.app.utils.app.IntentUtils;
import com.tordevia.xiangyangtravel.app.utils.usermodelutils.dialogutils.XYUtils;
import com.tordevia.xiangyangtravel.mvp.ui.activity.login.GatewayActivity;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.DialogUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;

import retrofit2.HttpException;

public class MyResponseErrorListener implements ResponseErrorListener {
    private final String TAG_NET_RESPONSE = "网络响应";
    /**
     * The constructor's context; token handling, the dialog and the activity start use it, not the
     * context argument of handleResponseError.
     */
    private Context context;

    public MyResponseErrorListener(Context context) {
        this.context = context;
    }

    @Override
    public void handleResponseError(Context context, Throwable t) {
        Logger.t(TAG_NET_RESPONSE).e("网络异常，t.getMessage:" + t.getMessage());

        if (t instanceof ApiException) {
            ApiException apiException = (ApiException) t;
            handleApiException(apiException);
        } else if (t instanceof ConnectException || t instanceof SocketTimeoutException) {
            XYUtils.toastErrorMessage("网络似乎出了点问题，请重试");
            Logger.t(TAG_NET_RESPONSE).e("访问错误：网络连接错误");
        } else {
            String msg = "未知错误";
            //此处还可以根据 错误类型 返回对应的 错误信息
            if (t instanceof UnknownHostException) {
                msg = "网络不可用";
            } else if (t instanceof HttpException) {
                msg = convertStatusCode((HttpException) t);
            } else if (t instanceof JsonParseException
                    || t instanceof ParseException
                    || t instanceof JSONException) {
                msg = "数据解析错误";
            }
            Logger.t(TAG_NET_RESPONSE).e("访问错误：" + msg);
            XYUtils.toastErrorMessage(msg);
        }
    }

    /**
     * Maps four HTTP codes to fixed texts; any other code is appended to a generic text, so a 502
     * yields 未知错误：错误码502.
     */
    private String convertStatusCode(HttpException httpException) {
        if (httpException.code() == 500) {
            return "服务器发生错误";
        } else if (httpException.code() == 404) {
            return "请求地址不存在";
        } else if (httpException.code() == 403) {
            return "请求被服务器拒绝";
        } else if (httpException.code() == 307) {
            return "请求被重定向到其他页面";
        } else {
            return "未知错误：错误码" + httpException.code();
        }
    }

    /**
     * 处理自定义异常
     *
     * @param e
     */
    private void handleApiException(ApiException e) {
        int code = e.code;
        String msg = e.getMessage();
        // Messages containing "time" or two single quotes, such as one mentioning a timeout, are
        // replaced by the generic retry text before use.
        if (msg.contains("time") || msg.contains("''")) {
            msg = "系统服务好像在开小差，请稍后重试";
        }
        // 1100001 and 1100010 go to token-invalid handling, 98 and 99 are toasted, and 1999 shows
        // a dialog whose button opens GatewayActivity. Other codes thrown by MyGlobalHttpHandler,
        // such as 999 or 1996, show nothing here.
        switch (code) {
            case 1100001:
            case 1100010:
                IntentUtils.tokenInvalid(context,msg);
                break;
            case 99:
            case 98:
                XYUtils.toastErrorMessage(msg);
                break;
            case 1999://此用户已在其他设备登录
                DialogUtils.showAlertDialog(context, msg, (dialog, which) -> {
                    Intent intent = new Intent(this.context, GatewayActivity.class);
                    this.context.startActivity(intent);
                });
                break;
            default:
                break;
        }

    }

}

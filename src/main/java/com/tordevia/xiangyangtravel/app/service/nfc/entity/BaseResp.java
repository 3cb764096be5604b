/*
 * Generic envelope of a success flag, a message and a payload of type T; the fields have no
 * setters and are filled when the response JSON is parsed.
 */
package com.tordevia.xiangyangtravel.app.service.nfc.entity;

/**
 * 卡充值与 HCE 接口（HttpURLConnection 直连）返回的公共结构
 */
public class BaseResp<T> {
    private boolean ok;
    private String message;
    private T data;

    public boolean isOk() {
        return ok;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return "BaseResp{ok=" + ok + ", message='" + message + "', data=" + data + "}";
    }
}

/*
 * Wraps a response: an integer status, a message and a payload of type T. isSuccess compares the
 * status with ResponseCode.RESPONSE_SUCCESS, so read data only after it returns true.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo;

import com.tordevia.xiangyangtravel.app.api.ResponseCode;

/**
 * 网络请求返回的公共结构
 */
public class BaseJson<T> {
    private int status;
    private String message;
    private T data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    /**
     * 请求是否成功
     */
    public boolean isSuccess() {
        return status == ResponseCode.RESPONSE_SUCCESS;
    }
}

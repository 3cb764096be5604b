/*
 * Wraps request parameters of type T in a single data field that the caller sets.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo;

/**
 * 请求参数的公共结构
 */
public class RequestBody<T> {
    private T data;

    public void setData(T data) {
        this.data = data;
    }
}

/*
 * A ParameterizedType assembled at runtime from a raw class and argument types, e.g. BaseResp with
 * {CardRechargeResp} standing for BaseResp<CardRechargeResp>, so Gson can parse generic data whose
 * full type a class object alone can't carry.
 */
package com.tordevia.xiangyangtravel.app.service.nfc.http;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 运行时拼出的参数化类型 raw&lt;args&gt;，交给 Gson 解析返回数据
 */
public class HttpRequestParameterizedType implements ParameterizedType {
    private final Class raw;
    private final Type[] args;

    public HttpRequestParameterizedType(Class raw, Type[] args) {
        this.raw = raw;
        this.args = args;
    }

    @Override
    public Type[] getActualTypeArguments() {
        return args;
    }

    @Override
    public Type getRawType() {
        return raw;
    }

    @Override
    public Type getOwnerType() {
        return null;
    }
}

/*
 * Returns the class of the first type argument on the direct superclass, e.g. a subclass of
 * HttpRequestCallback<CardRechargeResp> gives CardRechargeResp.class and one of
 * HttpRequestCallback<BaseResp<X>> gives BaseResp.class. Without a parameterized superclass, or
 * with a type-variable argument, the result is Object.class.
 */
package com.tordevia.xiangyangtravel.app.service.nfc.http;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 取回调类在父类上声明的泛型参数（如 HttpRequestCallback&lt;CardRechargeResp&gt; 取 CardRechargeResp）
 */
public class GenericUtil {

    @SuppressWarnings("unchecked")
    public static <T> Class<T> getGenericUtil(Class<?> clazz) {
        Type type = clazz.getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (arg instanceof ParameterizedType) {
                arg = ((ParameterizedType) arg).getRawType();
            }
            if (arg instanceof Class) {
                return (Class<T>) arg;
            }
        }
        return (Class<T>) Object.class;
    }
}

/*
 * Declares two ways to get a RequestBody: wrap a bean, or pass an existing body through.
 */
package com.tordevia.xiangyangtravel.mvp.model.service.local;

import com.tordevia.xiangyangtravel.mvp.bean.pojo.RequestBody;

public interface RequestService {

    <T> RequestBody getRequestBody(T bean);

    <T> RequestBody setRequestBody(RequestBody<T> body);
}

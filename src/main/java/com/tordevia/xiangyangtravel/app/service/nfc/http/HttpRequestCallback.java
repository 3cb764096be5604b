/*
 * Callback base that resolves its type argument's class through GenericUtil at construction.
 */
package com.tordevia.xiangyangtravel.app.service.nfc.http;

public abstract class HttpRequestCallback<T> implements Http4Xml.HttpRequest<T> {
    protected Class<T> cla = GenericUtil.getGenericUtil(getClass());
}

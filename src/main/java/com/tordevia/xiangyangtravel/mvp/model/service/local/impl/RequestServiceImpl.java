/*
 * Builds RequestBody objects for requests. getRequestBody wraps a bean in a new body and
 * setRequestBody takes one as given, and both end in setParams, which reads the cached user via
 * UserCacheImpl and the shared context before returning that same body. One instance is shared
 * through the holder class.
 */
package com.tordevia.xiangyangtravel.mvp.model.service.local.impl;

import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.app.utils.ContextUtils;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.RequestBody;
import com.tordevia.xiangyangtravel.mvp.model.service.local.RequestService;

public class RequestServiceImpl implements RequestService {


    private static class RequestServiceImplLoader {
        private static final RequestServiceImpl INSTANCE = new RequestServiceImpl();
    }

    private RequestServiceImpl() {
    }

    public static RequestServiceImpl getInstance() {
        return RequestServiceImplLoader.INSTANCE;
    }

    // Loads the cached user; the body itself is returned unchanged.
    private <T> RequestBody<T> setParams(RequestBody requestBody) {
        UserCacheImpl userCache = UserCacheImpl.getInstance();
        userCache.getUser(ContextUtils.obtainContext());
        return requestBody;

    }

    @Override
    public <T> RequestBody<T> getRequestBody(T bean) {

        RequestBody<T> requestBody = new RequestBody<>();
        // A null bean leaves the data unset, so the caller still gets an empty body instead of
        // null.
        if (bean != null) {
            requestBody.setData(bean);
        }
        return setParams(requestBody);
    }

    @Override
    public <T> RequestBody setRequestBody(RequestBody<T> requestBody) {
        return setParams(requestBody);
    }
}

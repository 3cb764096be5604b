/*
 * Holds a ride-hailing token together with a string status code; check the status before using the
 * token.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.netcar;

/**
 * 网约车token
 */
public class NetCarToken {
    /**
     * 0=成功 1=token失效 2=参数校验失败
     */
    private String status;
    private String token;

    public String getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }
}

/*
 * Carries only a sign string for the first-launch statistics request.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request;

/**
 * 应用首次启动统计入参
 */
public class AppInstallParam {
    private String sign;

    public void setSign(String sign) {
        this.sign = sign;
    }
}

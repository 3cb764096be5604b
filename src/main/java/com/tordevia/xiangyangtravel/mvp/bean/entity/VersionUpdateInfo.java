/*
 * Describes an available app version: display name, integer version code, description, package
 * download address and an enforced code, all read-only.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity;

/**
 * 版本更新信息
 */
public class VersionUpdateInfo {
    private String versionName;
    private int versionCode;
    private String versionDesc;
    private String packageUrl;
    /**
     * enforced is an int, not a boolean, and its values are not defined here.
     */
    private int enforced;

    public String getVersionName() {
        return versionName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionDesc() {
        return versionDesc;
    }

    public String getPackageUrl() {
        return packageUrl;
    }

    public int getEnforced() {
        return enforced;
    }
}

/*
 * Holds the upload instruction text for photo reports as one string.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub;

/**
 * 随手拍上传说明
 */
public class PhotoProtocolEntity {
    private String remark;

    public String getRemark() {
        return remark;
    }
}

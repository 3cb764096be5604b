/*
 * Pairs an integer business type with the service phone number for that business; both are
 * read-only.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.busquery;

/**
 * 客服热线
 */
public class CustomSerHotLineInfo {
    private int businessType;
    private String businessPhone;

    public int getBusinessType() {
        return businessType;
    }

    public String getBusinessPhone() {
        return businessPhone;
    }
}

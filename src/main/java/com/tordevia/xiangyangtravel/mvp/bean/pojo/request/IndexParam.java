/*
 * Carries an int id and an int index with a sign. Numbers left unset stay 0.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request;

/**
 * 序号/编号入参
 */
public class IndexParam {
    private int id;
    private int index;
    private String sign;

    public void setId(int id) {
        this.id = id;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}

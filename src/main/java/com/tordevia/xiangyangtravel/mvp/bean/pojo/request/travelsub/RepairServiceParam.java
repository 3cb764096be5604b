/*
 * Holds the request fields for rating a repair service: the int id of the record, the user's
 * evaluation text and the sign.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub;

/**
 * 维修服务评价入参
 */
public class RepairServiceParam {
    private int id;
    private String userEvaluate;
    private String sign;

    public void setId(int id) {
        this.id = id;
    }

    public void setUserEvaluate(String userEvaluate) {
        this.userEvaluate = userEvaluate;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}

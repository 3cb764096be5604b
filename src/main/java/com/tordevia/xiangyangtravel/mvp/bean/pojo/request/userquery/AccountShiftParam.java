/*
 * Serializable holder for an account shift request: step index, ID card, old phone, real name and
 * sign, each with a getter and setter. Implementing Serializable lets an instance be passed
 * wherever Java serialization is used.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery;

import java.io.Serializable;

public class AccountShiftParam implements Serializable {

    /**
     * Primitive int, 0 until setApplyStepIndex is called; the class puts no bound on it.
     */
    private int applyStepIndex;
    private String idCard;
    private String oldPhone;
    private String realName;
    private String sign;

    public int getApplyStepIndex() {
        return applyStepIndex;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getOldPhone() {
        return oldPhone;
    }

    public String getRealName() {
        return realName;
    }

    public String getSign() {
        return sign;
    }

    public void setApplyStepIndex(int applyStepIndex) {
        this.applyStepIndex = applyStepIndex;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setOldPhone(String oldPhone) {
        this.oldPhone = oldPhone;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}

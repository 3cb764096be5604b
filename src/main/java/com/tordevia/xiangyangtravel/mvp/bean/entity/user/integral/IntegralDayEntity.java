/*
 * Stores one day's sign-in entry, a day number, a text value and a flag, each read and written
 * directly.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral;

public class IntegralDayEntity {
    private int day;
    private String getIntegral;
    /**
     * Read through isSign() and written through setSign(), not getIsSign or setIsSign.
     */
    private boolean isSign;

    public int getDay() {
        return day;
    }

    public String getGetIntegral() {
        return getIntegral;
    }

    public boolean isSign() {
        return isSign;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setGetIntegral(String getIntegral) {
        this.getIntegral = getIntegral;
    }

    public void setSign(boolean sign) {
        isSign = sign;
    }
}

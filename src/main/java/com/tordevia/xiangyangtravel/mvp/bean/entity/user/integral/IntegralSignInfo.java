/*
 * Carries a long integral value, a sign-in count and the same IntegralDayEntity list type that
 * IntegralHomeInfo uses, all stored and returned unchanged.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral;

import java.util.List;

public class IntegralSignInfo {
    /**
     * A long here, while IntegralDayEntity keeps its per-day value as a String.
     */
    private long integral;
    private int signInCount;
    private List<IntegralDayEntity> signInInfoList;

    public long getIntegral() {
        return integral;
    }

    public int getSignInCount() {
        return signInCount;
    }

    public List<IntegralDayEntity> getSignInInfoList() {
        return signInInfoList;
    }

    public void setIntegral(long integral) {
        this.integral = integral;
    }

    public void setSignInCount(int signInCount) {
        this.signInCount = signInCount;
    }

    public void setSignInInfoList(List<IntegralDayEntity> signInInfoList) {
        this.signInInfoList = signInInfoList;
    }
}

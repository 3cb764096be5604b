/*
 * Wraps one string flag, isGiveAway, which is stored and returned unchanged with no boolean
 * conversion.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.oneway;

public class OneWayGiveInfo {
    private String isGiveAway;

    public String getIsGiveAway() {
        return isGiveAway;
    }

    public void setIsGiveAway(String isGiveAway) {
        this.isGiveAway = isGiveAway;
    }
}

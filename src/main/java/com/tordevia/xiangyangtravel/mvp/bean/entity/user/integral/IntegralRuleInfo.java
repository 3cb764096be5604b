/*
 * Holds the points check-in rule text as one read-only string.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral;

/**
 * 积分签到规则
 */
public class IntegralRuleInfo {
    private String info;

    public String getInfo() {
        return info;
    }
}

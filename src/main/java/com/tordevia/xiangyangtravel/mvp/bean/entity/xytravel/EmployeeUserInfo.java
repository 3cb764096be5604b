/*
 * Wraps one String flag, ifEmployee, kept as text rather than as a boolean.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel;

public class EmployeeUserInfo {

    private String ifEmployee;

    public String getIfEmployee() {
        return ifEmployee;
    }

    public void setIfEmployee(String ifEmployee) {
        this.ifEmployee = ifEmployee;
    }
}

/*
 * Holds the answer to a logout check: an int flag that isCanLogout reads as a boolean, plus a
 * message string.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.user;

public class UserCancelInfo {
    private int isLogout;
    private String msg;

    public int getIsLogout() {
        return isLogout;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Only 1 means allowed; 0 and any other value return false.
     */
    public boolean isCanLogout() {
        return isLogout == 1;
    }

    public void setIsLogout(int isLogout) {
        this.isLogout = isLogout;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}

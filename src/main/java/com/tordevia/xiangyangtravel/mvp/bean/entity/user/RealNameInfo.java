/*
 * Holds the real-name authentication status as a boolean, read through isAuthStatus, that stays
 * false until set.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.user;

public class RealNameInfo {

    /**
     * authStatus : false
     */

    private boolean authStatus;

    public boolean isAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(boolean authStatus) {
        this.authStatus = authStatus;
    }
}

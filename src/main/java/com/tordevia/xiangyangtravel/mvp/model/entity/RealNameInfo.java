/*
 * Holds a single boolean, authStatus, which reads false until setAuthStatus stores another value.
 */
package com.tordevia.xiangyangtravel.mvp.model.entity;

public class RealNameInfo {

    private boolean authStatus;

    public boolean isAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(boolean authStatus) {
        this.authStatus = authStatus;
    }
}

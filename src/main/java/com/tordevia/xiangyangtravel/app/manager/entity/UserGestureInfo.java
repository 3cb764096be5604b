/*
 * Serializable record pairing a uid string with a gesture string and a boolean flag, accessed only
 * through plain getters and setters that do no validation.
 */
package com.tordevia.xiangyangtravel.app.manager.entity;

import java.io.Serializable;

public class UserGestureInfo implements Serializable {
    private String uid;
    private String gesture;
    private boolean isSet;

    public String getGesture() {
        return gesture;
    }

    public String getUid() {
        return uid;
    }

    public boolean isSet() {
        return isSet;
    }

    public void setGesture(String gesture) {
        this.gesture = gesture;
    }

    /**
     * The setter is named setSet to pair with the isSet accessor, and it writes the isSet field.
     */
    public void setSet(boolean set) {
        isSet = set;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}

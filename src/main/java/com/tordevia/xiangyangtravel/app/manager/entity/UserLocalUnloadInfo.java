/*
 * Serializable holder for a list of UserGestureInfo records; the list reference is stored and
 * returned as given, so it is null until set.
 */
package com.tordevia.xiangyangtravel.app.manager.entity;

import java.io.Serializable;
import java.util.List;

public class UserLocalUnloadInfo implements Serializable {
    List<UserGestureInfo> gestureInfos;

    public List<UserGestureInfo> getGestureInfos() {
        return gestureInfos;
    }

    public void setGestureInfos(List<UserGestureInfo> gestureInfos) {
        this.gestureInfos = gestureInfos;
    }
}

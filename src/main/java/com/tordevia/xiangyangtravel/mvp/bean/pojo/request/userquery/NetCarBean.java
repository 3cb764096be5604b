/*
 * Serializable holder for a busiUuid, an origin and a destination string, each with a getter and
 * setter. Unlike most neighbouring request holders, it has no sign field.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery;

import java.io.Serializable;

public class NetCarBean implements Serializable{

    private String busiUuid;
    private String destination;
    private String origin;

    public String getBusiUuid() {
        return busiUuid;
    }

    public void setBusiUuid(String busiUuid) {
        this.busiUuid = busiUuid;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }
}

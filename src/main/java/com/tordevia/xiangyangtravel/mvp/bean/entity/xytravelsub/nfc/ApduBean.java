/*
 * Pairs one command APDU with the response it drew, its status word and a sequence index, as a
 * mutable holder with no logic.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.nfc;

public class ApduBean {
    private String capdu;//命令apdu
    private String rapdu;//应答apdu
    /**
     * Starts as "8000", so an instance built with the no-argument constructor has a status word
     * before setSw is called; the four-argument constructor overwrites it with whatever it is
     * given, null included.
     */
    private String sw="8000";//响应码
    private int index;//序号

    public ApduBean() {
    }

    public ApduBean(String capdu, String rapdu, String sw, int index) {
        this.capdu = capdu;
        this.rapdu = rapdu;
        this.sw = sw;
        this.index = index;
    }

    public String getCapdu() {
        return capdu;
    }

    public int getIndex() {
        return index;
    }

    public String getRapdu() {
        return rapdu;
    }

    public String getSw() {
        return sw;
    }

    public void setCapdu(String capdu) {
        this.capdu = capdu;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setRapdu(String rapdu) {
        this.rapdu = rapdu;
    }

    public void setSw(String sw) {
        this.sw = sw;
    }
}

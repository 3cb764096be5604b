/*
 * Holds QR-code strings together with amount, count and timing values as a Serializable object,
 * with plain getters and setters and no logic. The nested Offqrlist class wraps one code string
 * per entry, and the outer object keeps a list of these next to the single onlineQrData string.
 * Every field is non-transient, so Java serialization writes the whole object, the key strings and
 * the list included.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel;

import java.io.Serializable;
import java.util.List;

public class BusQrcodeInfo implements Serializable{
    private String voucherNo;
    /**
     * The field and its accessors share the spelling banlance, so a rename must change the field,
     * getter and setter together to keep them paired.
     */
    private int banlance;
    private int refreshTime;
    /**
     * Null until setOffqrlist is called; the setter stores the caller's list itself, so later
     * changes to that list show through getOffqrlist.
     */
    private List<Offqrlist> offqrlist;
    private String onlineQrData;
    private String privKey;
    private String publicKey;
    private int count;
    /**
     * Unlike the other camelCase fields this name uses underscores, and its accessors keep that
     * form as getLeast_account_amount and setLeast_account_amount.
     */
    private int least_account_amount;
    private int indate;
    /**
     * Held in an int, so any value it carries must fit in 32 signed bits.
     */
    private int systemTime;

    public int getBanlance() {
        return banlance;
    }

    public int getCount() {
        return count;
    }

    public int getIndate() {
        return indate;
    }

    public int getLeast_account_amount() {
        return least_account_amount;
    }

    public List<Offqrlist> getOffqrlist() {
        return offqrlist;
    }

    public String getOnlineQrData() {
        return onlineQrData;
    }

    public String getPrivKey() {
        return privKey;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public int getRefreshTime() {
        return refreshTime;
    }

    public int getSystemTime() {
        return systemTime;
    }

    public String getVoucherNo() {
        return voucherNo;
    }

    public void setBanlance(int banlance) {
        this.banlance = banlance;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setIndate(int indate) {
        this.indate = indate;
    }

    public void setLeast_account_amount(int least_account_amount) {
        this.least_account_amount = least_account_amount;
    }

    public void setOffqrlist(List<Offqrlist> offqrlist) {
        this.offqrlist = offqrlist;
    }

    public void setOnlineQrData(String onlineQrData) {
        this.onlineQrData = onlineQrData;
    }

    public void setPrivKey(String privKey) {
        this.privKey = privKey;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    public void setRefreshTime(int refreshTime) {
        this.refreshTime = refreshTime;
    }

    public void setSystemTime(int systemTime) {
        this.systemTime = systemTime;
    }

    public void setVoucherNo(String voucherNo) {
        this.voucherNo = voucherNo;
    }

    /**
     * A non-static inner class: each instance keeps a hidden reference to a BusQrcodeInfo, so it
     * can only be built through an enclosing instance, and serializing an entry also writes that
     * enclosing object.
     */
    public class Offqrlist implements Serializable{
        private String qrcodeData;

        public String getQrcodeData() {
            return qrcodeData;
        }

        public void setQrcodeData(String qrcodeData) {
            this.qrcodeData = qrcodeData;
        }
    }
}

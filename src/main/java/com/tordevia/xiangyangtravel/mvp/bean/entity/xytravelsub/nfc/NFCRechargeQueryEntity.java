/*
 * Carries what one recharge-query entry shows: a card type, an icon, a title with its background,
 * a description and a tip value, all set and read through plain accessors.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.nfc;

public class NFCRechargeQueryEntity {
    /**
     * This class is not Serializable, unlike most beans here, and its int fields start at 0, which
     * stays the value of cardType, icon and titleBgResId until a setter runs.
     */
    private int cardType;
    private int icon;
    private String desc;
    private String tipValue;
    private String title;
    private int titleBgResId;

    public int getCardType() {
        return cardType;
    }

    public String getDesc() {
        return desc;
    }

    public int getIcon() {
        return icon;
    }

    public String getTipValue() {
        return tipValue;
    }

    public String getTitle() {
        return title;
    }

    public int getTitleBgResId() {
        return titleBgResId;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setTipValue(String tipValue) {
        this.tipValue = tipValue;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleBgResId(int titleBgResId) {
        this.titleBgResId = titleBgResId;
    }
}

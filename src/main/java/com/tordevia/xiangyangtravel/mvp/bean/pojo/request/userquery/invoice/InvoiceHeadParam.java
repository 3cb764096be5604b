/*
 * Holds every field of an invoice title record: the title text and type, tax and bank details,
 * contact data, the default flag and its ID. It implements Serializable, so an instance can be
 * passed whole through Java serialization. All fields are set one at a time through setters with
 * no constructor or validation, so ints start at 0 and strings at null.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.invoice;

import java.io.Serializable;

/**
 * 发票抬头请求参数
 *
 */
public class InvoiceHeadParam implements Serializable{
    /**
     * address : string
     * bankNumber : string
     * defaultSetting : 0
     * email : string
     * headContent : string
     * headPhone : string
     * headType : 0
     * id : 0
     * openBank : string
     * sign : string
     * taxNum : string
     * telephone : string
     */

    private String address; //地址
    private String bankNumber;//银行账号
    /**
     * defaultSetting uses 0 for yes and 1 for no, so the int default of 0 means a fresh object
     * counts as the default title unless setDefaultSetting(1) is called.
     */
    private int defaultSetting; //是否设置默认发票抬头（0是，1否）
    private String email; //邮箱
    private String headContent; //发票台头
    private String headPhone;//发票手机
    /**
     * headType 0 is personal and 1 is company; with no constructor it also starts at 0, meaning
     * personal.
     */
    private int headType;//发票类型：0表示个人，1表示企业
    /**
     * id holds this title's ID, and an object never passed to setId carries 0.
     */
    private int id;//当前发票台头 ID
    private String openBank;//开户行
    private String sign;//用户登录秘钥
    /**
     * taxNum, openBank and bankNumber are plain strings with no format check in this class.
     */
    private String taxNum;//税号
    private String telephone;//发票电话

    public String getAddress() {
        return address;
    }

    public String getBankNumber() {
        return bankNumber;
    }

    public int getDefaultSetting() {
        return defaultSetting;
    }

    public String getEmail() {
        return email;
    }

    public String getHeadContent() {
        return headContent;
    }

    public String getHeadPhone() {
        return headPhone;
    }

    public int getHeadType() {
        return headType;
    }

    public int getId() {
        return id;
    }

    public String getOpenBank() {
        return openBank;
    }

    public String getSign() {
        return sign;
    }

    public String getTaxNum() {
        return taxNum;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBankNumber(String bankNumber) {
        this.bankNumber = bankNumber;
    }

    public void setDefaultSetting(int defaultSetting) {
        this.defaultSetting = defaultSetting;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setHeadContent(String headContent) {
        this.headContent = headContent;
    }

    public void setHeadPhone(String headPhone) {
        this.headPhone = headPhone;
    }

    public void setHeadType(int headType) {
        this.headType = headType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOpenBank(String openBank) {
        this.openBank = openBank;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTaxNum(String taxNum) {
        this.taxNum = taxNum;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}

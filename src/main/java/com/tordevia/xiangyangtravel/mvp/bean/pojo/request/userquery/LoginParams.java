/*
 * Holder for a phone, password, registrationID and sign, built through a three-argument
 * constructor that leaves sign null. The password is stored as given; nothing in the class hashes
 * or masks it.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery;

public class LoginParams {

    private String sign;
    private String phone;
    private String password;
    private String registrationID;

    /**
     * The order is phone, password, registrationID, all strings, so the compiler cannot catch a
     * swap.
     */
    public LoginParams(String phone, String password, String registrationID) {
        this.phone = phone;
        this.password = password;
        this.registrationID = registrationID;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public String getRegistrationID() {
        return registrationID;
    }

    public String getSign() {
        return sign;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRegistrationID(String registrationID) {
        this.registrationID = registrationID;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}

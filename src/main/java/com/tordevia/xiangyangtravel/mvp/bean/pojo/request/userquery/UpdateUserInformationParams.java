/*
 * Holds the request fields for editing the user profile: phone, nickname, gender, birthday, head
 * picture and sign, all strings.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery;

/**
 * 修改用户信息入参
 */
public class UpdateUserInformationParams {
    private String phone;
    private String nickName;
    /**
     * Gender and birthday are strings, and no format or allowed values are checked here. Any field
     * left unset remains null.
     */
    private String gender;
    private String birthday;
    private String headPic;
    private String sign;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}

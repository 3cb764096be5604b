/*
 * Declares the JavaScript bridge calls that a web page can make for login, location, header
 * signing, sharing and navigation.
 */
package com.tordevia.xiangyangtravel.app.utils.h5tojava;

public interface NetCarJsToJava {
    void pay(String data);

    void goBack(String json);//返回按钮回调

    void login();

    void loglat();//获得用户当前经纬度

    void setHeader();  //设置通用传递参数

    void setSign(String txt1);

    void setwToken(String txt);

    void share(String url,String title,String image,String txt);

    void toJumpOther(String amount);
}

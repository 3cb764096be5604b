/*
 * Builds the JSON request header and an MD5 sign for outgoing requests. Each getHeaderAndSign
 * overload takes a fresh RequestHeader from getRequestHeader, which reads the cached user and the
 * clock. It then flattens the request parameters into key=value& pairs sorted by key, appends the
 * phone, timestamp, token and userId header string and a fixed salt, and hashes the result with
 * Md5Util. The overloads differ in their input type and in how the signed timestamp is chosen.
 * Nothing is kept between calls.
 */
package com.tordevia.xiangyangtravel.mvp.model.http;

import android.text.TextUtils;

import com.blankj.utilcode.util.DeviceUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;
import com.tordevia.xiangyangtravel.app.utils.ContextUtils;
import com.tordevia.xiangyangtravel.app.utils.data.Md5Util;
import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.model.pojo.request.userquery.RequestHeader;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.json.JSONObject;

public class SignHelper {

    /**
     * 获取requestHeader和sign这两个字段的值
     *
     * @param gson       配置的gson工具
     * @param dataObject 使用上的参数填充好的对象
     * @return 返回HeaderDataAndSign,里面有两个值:header和sign
     */
    public static HeaderDataAndSign getHeaderAndSign(Gson gson, Object dataObject) {
        // Header fields enter the signed string in the fixed order phone, timestamp, token,
        // userId, with empty text for missing values. With no cached user and timestamp 123 this
        // gives phone=&timestamp=123&token=&userId=.
        RequestHeader header = getRequestHeader();
        //拿到header
        String headerString = "phone=" + (TextUtils.isEmpty(header.getPhone()) ? "" : header.getPhone())
                + "&timestamp=" + (TextUtils.isEmpty(header.getTimestamp()) ? "" : header.getTimestamp())
                + "&token=" + (TextUtils.isEmpty(header.getToken()) ? "" : header.getToken())
                + "&userId=" + (TextUtils.isEmpty(header.getUserId()) ? "" : header.getUserId());
        StringBuilder dataStringBuilder = new StringBuilder();
        if (dataObject != null) {
            String dataString = gson.toJson(dataObject);
            // Round-tripping through JSON turns the object's fields into a string map, so only
            // fields present in Gson's output are signed. A nested object or array value makes
            // Gson throw here.
            Map<String, String> parameterMap = gson.fromJson(dataString, new TypeToken<Map<String, String>>() {
            }.getType());
            // Dropping the sign key lets an object that already carries a sign hash the same as
            // before that field was set.
            parameterMap.remove("sign");
            // TreeMap orders keys by natural string order, so field order in the class does not
            // matter. For example, fields b=2 and a=1 yield a=1&b=2&.
            Map<String, String> sortedParams = new TreeMap<>(parameterMap);
            //获取所有参数的Key
            Set<String> keySet = sortedParams.keySet();
            //遍历key值获取响应的参数
            for (String key : keySet) {
                String value = sortedParams.get(key);
                dataStringBuilder.append(key).append("=").append(value + "&");
            }
            // An object with no fields serialises to {}, which leaves the builder empty. It then
            // gets a single &, so the data part matches the null case.
            if (dataStringBuilder.toString().length() < 1) {
                dataStringBuilder.append("&");
            }
        } else {
            dataStringBuilder.append("&");
        }
        String dataString = dataStringBuilder.toString();
        // Example: data a=1 and the header above give data=a=1&phone=&timestamp=123&token=&userId=
        // followed by the salt. The trailing & of the data part joins it to phone=.
        String finalApiString = "data=" + dataString + headerString + "YOUR_SIGN_SALT";
        String md5Sign = Md5Util.getMd5(finalApiString);
        Logger.d( "====>>加密后的的sign:" + md5Sign);
        // The returned header JSON carries the same timestamp that was signed, plus device and
        // platform fields that take no part in the sign.
        return new HeaderDataAndSign(gson.toJson(header), md5Sign);
    }

    /**
     * 获取requestHeader和sign这两个字段的值
     *
     * @param gson         配置的gson工具
     * @param dataObject   实际的请求参数
     * @param oldTimeStamp 参与签名的时间戳,为空时使用请求头中的时间戳
     * @return 返回HeaderDataAndSign,里面有两个值:header和sign
     */
    public static HeaderDataAndSign getHeaderAndSign(Gson gson, JSONObject dataObject, String oldTimeStamp) {
        RequestHeader header = getRequestHeader();
        //拿到header
        String phone=TextUtils.isEmpty(header.getPhone())?"":header.getPhone();
        // An empty oldTimeStamp falls back to the fresh header's current time. Any other value
        // replaces it and is signed as given.
        if (TextUtils.isEmpty(oldTimeStamp)){
            if (TextUtils.isEmpty(header.getTimestamp())) {
                oldTimeStamp = "" ;
            }else {
                oldTimeStamp = header.getTimestamp();
            }
        }
        String timestamp = oldTimeStamp;
        // Writing the chosen timestamp back keeps the serialised header and the signed string in
        // agreement.
        header.setTimestamp(timestamp);
        String token = TextUtils.isEmpty(header.getToken())?"":header.getToken();
        String userId = TextUtils.isEmpty(header.getUserId())?"":header.getUserId();
        String headerString ="phone="+ phone
                +"&timestamp=" + timestamp
                + "&token="+ token
                + "&userId=" + userId;
        StringBuilder dataStringBuilder = new StringBuilder();
        if (dataObject != null) {
            // JSONObject.toString supplies the JSON text directly, so Gson is used only to parse
            // it into a string map.
            String dataString = dataObject.toString();
            Map<String, String> parameterMap = gson.fromJson(dataString, new TypeToken<Map<String, String>>() {
            }.getType());
            // The sign removal, key sorting and empty-data handling match the first overload.
            parameterMap.remove("sign");
            Map<String, String> sortedParams = new TreeMap<>(parameterMap);
            //获取所有参数的Key
            Set<String> keySet = sortedParams.keySet();
            //遍历key值获取响应的参数
            for (String key : keySet) {
                String value = sortedParams.get(key);
                dataStringBuilder.append(key).append("=").append(value + "&");
            }
            if (dataStringBuilder.toString().length() < 1) {
                dataStringBuilder.append("&");
            }
        } else {
            dataStringBuilder.append("&");
        }
        String dataString = dataStringBuilder.toString();
        String finalApiString = "data=" + dataString + headerString + "YOUR_SIGN_SALT";
        String md5Sign = Md5Util.getMd5(finalApiString);
        Logger.d( "====>>加密后的的sign:" + md5Sign);
        return new HeaderDataAndSign(gson.toJson(header), md5Sign);
    }

    /**
     * 获取请求头的用户信息
     */
    @Deprecated
    public static String getHeaderString(Gson gson) {
        // Serialises a fresh header without computing a sign.
        RequestHeader header = getRequestHeader();
        return gson.toJson(header);
    }

    /**
     * 获取请求头
     */
    private static RequestHeader getRequestHeader() {

        // With no cached user, userId, token and phone stay empty strings. A present user's values
        // are copied as they are, so a null is later turned into empty text by the callers'
        // isEmpty checks.
        User                user     = UserCacheImpl.getInstance().getUser(ContextUtils.obtainContext());
        RequestHeader       header   = new RequestHeader();
        String              userId   = "" ,token = "" ,phone = "" ;
        if (user!=null) {
            userId = user.getUserId();
            token = user.getToken();
            phone = user.getPhone();
        }
        header.setUserId(userId);
        header.setToken(token);
        header.setPhone(phone);
        // Milliseconds since the epoch, taken anew on every call.
        header.setTimestamp(String.valueOf(System.currentTimeMillis()));
        header.setClientVersion("5.0.0");

        // Device and platform values are serialised into the header JSON but are not part of the
        // signed string.
        header.setDeviceBrand(DeviceUtils.getManufacturer());
        header.setDeviceModel(DeviceUtils.getModel());
        header.setPlatform("Android");
        header.setPlatformVersion(DeviceUtils.getSDKVersionName());
        return header;
    }
}

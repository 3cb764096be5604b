/*
 * Holds the per-request header values: user id, token, phone, timestamp, client version, device
 * brand and model, platform, and platform version, all as strings. Every field has a setter, but
 * only user id, token, phone and timestamp have getters, so the device and version fields cannot
 * be read back through this class.
 */
package com.tordevia.xiangyangtravel.mvp.model.pojo.request.userquery;

/**
 * 请求头：用户信息、时间戳和设备信息
 */
public class RequestHeader {
    private String userId;
    private String token;
    private String phone;
    /**
     * The timestamp is a string, so a numeric time must be formatted by the caller before it is
     * passed to setTimestamp.
     */
    private String timestamp;
    private String clientVersion;
    private String deviceBrand;
    private String deviceModel;
    private String platform;
    private String platformVersion;

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public String getPhone() {
        return phone;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    public void setDeviceBrand(String deviceBrand) {
        this.deviceBrand = deviceBrand;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setPlatformVersion(String platformVersion) {
        this.platformVersion = platformVersion;
    }
}

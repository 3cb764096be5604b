package com.tordevia.xiangyangtravel.app.utils.netcarsign;

import android.net.Uri;

import com.tordevia.xiangyangtravel.app.utils.data.Md5Util;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Signatures of the ride-hailing partner: the parameters sorted by name as "k=v&...", followed by
 * "key=" and the partner key, hashed with MD5 (upper case). Also reads the JSON that the partner's
 * pages pass in their callback urls.
 */
public class NetCarSignUtils {

    private static final String APP_ID = "YOUR_NETCAR_APP_ID";
    private static final String APP_KEY = "YOUR_NETCAR_APP_KEY";

    /**
     * Sign of the given parameters (the sign entry itself is never part of them).
     */
    public static String netCarSign(Map<String, ?> params) {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, ?> entry : new TreeMap<>(params).entrySet()) {
            if (entry.getValue() != null && !"sign".equals(entry.getKey())) {
                builder.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
            }
        }
        builder.append("key=").append(APP_KEY);
        return Md5Util.getMd5(builder.toString()).toUpperCase();
    }

    /**
     * Query string for a partner page: the parameters plus appid, then the sign.
     */
    public static String newNetCarSign(SortedMap<String, Object> params) {
        params.put("appid", APP_ID);
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            builder.append(entry.getKey()).append('=').append(Uri.encode(String.valueOf(entry.getValue()))).append('&');
        }
        return builder.append("sign=").append(netCarSign(params)).toString();
    }

    /**
     * Query string that opens the partner's page for the user's partner token.
     */
    public static String netCarSign(String token) {
        SortedMap<String, Object> params = new TreeMap<>();
        params.put("token", token);
        return newNetCarSign(params);
    }

    /**
     * The JSON object carried in a callback url, e.g. "app://common_share?{...}" (url-encoded or
     * not).
     */
    public static JSONObject getParam(String url) throws JSONException {
        String decoded = Uri.decode(url);
        int start = decoded.indexOf('{');
        int end = decoded.lastIndexOf('}');
        if (start < 0 || end < start) {
            return new JSONObject();
        }
        return new JSONObject(decoded.substring(start, end + 1));
    }

    /**
     * The payment data of an order callback: the Alipay order string, or the WeChat pay
     * parameters as JSON text.
     */
    public static String payString(JSONObject order) {
        Object data = order.opt("data");
        return data == null ? "" : data.toString();
    }
}

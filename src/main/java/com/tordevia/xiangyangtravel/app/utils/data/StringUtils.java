package com.tordevia.xiangyangtravel.app.utils.data;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import com.tordevia.xiangyangtravel.app.utils.BToastUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Input checks of the login screens, hex and Base64 conversions.
 */
public class StringUtils {

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    /**
     * Mainland mobile number: 11 digits starting with 1.
     */
    public static boolean isPhoneNumber(String phone) {
        return phone != null && phone.matches("^1\\d{10}$");
    }

    /**
     * Letters and digits only, at least one of each.
     */
    public static boolean isLetterDigit(String text) {
        return text != null && text.matches("^(?=.*[0-9])(?=.*[a-zA-Z])[a-zA-Z0-9]+$");
    }

    /**
     * Checks the phone number and, when checkCode is set, that the code is given; the first
     * problem is toasted and false returned.
     */
    public static boolean isPossibleRequest(Context context, String phone, String code, boolean checkCode) {
        if (TextUtils.isEmpty(phone)) {
            BToastUtils.showText(context, "请输入手机号码");
            return false;
        }
        if (!isPhoneNumber(phone.trim())) {
            BToastUtils.showText(context, "手机号码格式有误");
            return false;
        }
        if (checkCode && TextUtils.isEmpty(code)) {
            BToastUtils.showText(context, "请输入验证码");
            return false;
        }
        return true;
    }

    /**
     * Keeps the first character of a name and masks the rest, e.g. "张三丰" becomes "张**".
     */
    public static String replaceName(String name) {
        if (TextUtils.isEmpty(name) || name.length() < 2) {
            return name;
        }
        StringBuilder builder = new StringBuilder(name.substring(0, 1));
        for (int i = 1; i < name.length(); i++) {
            builder.append('*');
        }
        return builder.toString();
    }

    /**
     * Upper-case hex, two digits per byte.
     */
    public static String bytesToHexString(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            chars[i * 2] = HEX[(bytes[i] >> 4) & 0x0F];
            chars[i * 2 + 1] = HEX[bytes[i] & 0x0F];
        }
        return new String(chars);
    }

    public static byte[] hexString2Bytes(String hex) {
        if (TextUtils.isEmpty(hex)) {
            return new byte[0];
        }
        if (hex.length() % 2 != 0) {
            hex = "0" + hex;
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }

    /**
     * The file's bytes as Base64 without line breaks, or null when it cannot be read.
     */
    public static String fileToBase64(File file) {
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return Base64.encodeToString(data, 0, read, Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Bitmap getBitmapFromBase64(String base64) {
        if (TextUtils.isEmpty(base64)) {
            return null;
        }
        byte[] data = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(data, 0, data.length);
    }
}

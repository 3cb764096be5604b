/*
 * Converts between byte arrays and uppercase two-digit hex strings for APDU data; hexStringToBytes
 * reverses the other two for even-length input.
 */
package com.tordevia.xiangyangtravel.app.service.nfc;

import java.util.Locale;

/**
 * 描述：APDU 十六进制字符串与字节数组互转
 */
public class NfcUtils {

    /**
     * 字节数组转十六进制字符串（大写），null 返回 null
     */
    public static String ba2HexString(byte[] ba) {
        if (ba == null) {
            return null;
        }
        return bytesToHexString(ba, ba.length);
    }

    /**
     * 前 len 个字节转十六进制字符串（大写）
     */
    public static String bytesToHexString(byte[] src, int len) {
        // len must be at most src.length; the result has exactly 2 * len characters.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < len; i++) {
            // & 0xFF passes the byte on as an int in 0..255, e.g. (byte) 0x9A as 154, printed
            // "9A".
            sb.append(String.format(Locale.US, "%02X", src[i] & 0xFF));
        }
        return sb.toString();
    }

    /**
     * 十六进制字符串转字节数组，空白忽略
     */
    public static byte[] hexStringToBytes(String hex) {
        String s = hex.replaceAll("\\s", "");
        // Half the digit count, rounded down: an odd-length "ABC" yields one byte 0xAB and drops
        // the C; a non-hex pair makes parseInt throw NumberFormatException.
        byte[] bytes = new byte[s.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(s.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }
}

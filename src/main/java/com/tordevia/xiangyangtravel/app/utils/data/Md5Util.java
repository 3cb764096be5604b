package com.tordevia.xiangyangtravel.app.utils.data;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 helpers: request signatures, salted passwords and the offline ride code.
 */
public class Md5Util {

    /**
     * Lower-case hex MD5 of the UTF-8 bytes.
     */
    public static String getMd5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return StringUtils.bytesToHexString(digest).toLowerCase();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Content of an offline ride code, as hex: the stored one-time code, the current time in
     * seconds (8 hex digits) and the MD5 of code, time and the two keys of the batch, so a reader
     * holding the keys can check it and its age without the network.
     */
    public static String getQrCodeContent(String offlineCode, String publicKey, String privKey) {
        String time = String.format("%08X", System.currentTimeMillis() / 1000);
        return offlineCode + time + getMd5(offlineCode + time + publicKey + privKey).toUpperCase();
    }
}

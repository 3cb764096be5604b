/*
 * Tells whether an intent came from the system's NFC tag dispatch.
 */
package com.tordevia.xiangyangtravel.app.utils.nfc;

import android.content.Intent;
import android.nfc.NfcAdapter;

/**
 * 描述：NFC 意图判断
 */
public class NFCUtils {

    /**
     * 是否为系统发现卡片后分发的意图
     */
    public static boolean isNFCAction(Intent intent) {
        if (intent == null) {
            return false;
        }
        String action = intent.getAction();
        // Any of the three discovery actions counts; a null action equals none of them and gives
        // false.
        return NfcAdapter.ACTION_NDEF_DISCOVERED.equals(action)
                || NfcAdapter.ACTION_TECH_DISCOVERED.equals(action)
                || NfcAdapter.ACTION_TAG_DISCOVERED.equals(action);
    }
}

/*
 * Failure callback of an NFC handler, carrying an integer code and a message.
 */
package com.tordevia.xiangyangtravel.app.service.nfc;

/**
 * nfc句柄的失败回调
 */
public interface NfcHandlerCallback {
    void onFail(int code, String msg);
}

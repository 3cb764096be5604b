/*
 * Declares the failure callback for commands, fail(code, message), with the code and message
 * constants it is given in Error.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.base;

public interface CommandCallback {

    void fail(int code, String message);

    /**
     * Each code goes with the message constant beside it, and SUCCESS (0) has no message. The
     * failure codes are 3 to 6.
     */
    interface Error {
        int SUCCESS = 0;
        String ERROR_MESSAGE_NO_ANSWER = "no answer";
        int ERROR_CODE_NFC_NO_ANSWER = 5;
        String ERROR_MESSAGE_NFC_CONNECT_INTERRUPTION = "nfc connect interruption";
        int ERROR_CODE_NFC_CONNECT_INTERRUPTION = 3;
        String ERROR_MESSAGE_NFC_COMMAND_ERROR = "nfc command error";
        int ERROR_CODE_NFC_COMMAND_ERROR = 4;
        String ERROR_MESSAGE_NFC_UNKNOWN = "nfc error unknown";
        int ERROR_CODE_NFC_UNKNOWN = 6;
    }
}

package com.tordevia.xiangyangtravel.app.utils.nfc;

import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.os.Bundle;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowIsoDep;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The card on the reader: IsoDep answers each command APDU from the card's table (uppercase hex,
 * command to response with status word), "6A82" for commands the card does not know. tag() is the
 * tag the platform hands to the app when such a card is tapped (NFC-A with ATQA 0800, ISO-DEP).
 */
@Implements(IsoDep.class)
public class ShadowCardIsoDep extends ShadowIsoDep {
    public static final Map<String, String> CARD = new HashMap<>();

    public static Tag tag(String uidHex) {
        Bundle nfcA = new Bundle();
        nfcA.putByteArray("atqa", new byte[]{0x08, 0x00});
        nfcA.putShort("sak", (short) 0x20);
        return Tag.createMockTag(hex(uidHex), new int[]{1, 3}, new Bundle[]{nfcA, new Bundle()}, 1L);
    }

    @Implementation
    @Override
    protected byte[] transceive(byte[] data) {
        StringBuilder command = new StringBuilder();
        for (byte b : data) {
            command.append(String.format(Locale.US, "%02X", b & 0xFF));
        }
        String response = CARD.get(command.toString());
        return hex(response == null ? "6A82" : response);
    }

    private static byte[] hex(String s) {
        byte[] bytes = new byte[s.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}

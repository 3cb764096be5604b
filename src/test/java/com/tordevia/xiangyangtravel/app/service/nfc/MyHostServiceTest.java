package com.tordevia.xiangyangtravel.app.service.nfc;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.nfc.cardemulation.HostApduService;
import android.os.Bundle;
import android.os.IMessenger;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.google.gson.internal.LinkedTreeMap;
import com.jess.arms.utils.ArmsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyHostServiceTest {

    /**
     * A reader's command APDU, as the platform hands it to the phone card: a command whose prefix
     * the last server round cached is answered on the spot.
     */
    @Test
    public void cachedCommandIsAnswered() throws RemoteException {
        MyHostService service = Robolectric.buildService(MyHostService.class).create().get();
        LinkedTreeMap<String, String> cached = new LinkedTreeMap<>();
        cached.put("805C0002", "000007D09000");
        ArmsUtils.obtainAppComponentFromContext(service).extras().put("map", cached);
        List<String> replies = new ArrayList<>();
        // The reader's end of the link, taking each reply as it comes over the binder.
        Messenger reader = new Messenger(new IMessenger.Stub() {
            @Override
            public void send(Message msg) {
                replies.add(NfcUtils.ba2HexString(msg.getData().getByteArray(HostApduService.KEY_DATA)));
            }
        });

        Message command = Message.obtain(null, HostApduService.MSG_COMMAND_APDU);
        Bundle data = new Bundle();
        data.putByteArray(HostApduService.KEY_DATA, NfcUtils.hexStringToBytes("805C000204"));
        command.setData(data);
        command.replyTo = reader;
        new Messenger(service.onBind(new Intent(HostApduService.SERVICE_INTERFACE))).send(command);
        ShadowLooper.idleMainLooper();

        assertEquals("000007D09000", replies.get(0));
    }
}

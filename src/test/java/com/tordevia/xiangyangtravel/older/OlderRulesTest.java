package com.tordevia.xiangyangtravel.older;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.common.DataParse;
import com.tordevia.xiangyangtravel.network.WebService;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class OlderRulesTest {

    @Before
    public void setUp() throws Exception {
        BackendServer.ensureStarted();
        OlderVersion.fresh();
    }

    @Test
    public void aListAnswerIsUnpacked() throws Exception {
        JSONArray stops = (JSONArray) DataParse.parse(WebService.getBusStopInfo(411, 2, 1));
        assertEquals(5, stops.length());
        assertEquals("北街", stops.getJSONObject(0).getString("name"));
    }

    @Test
    public void noDataIsBroadcastAndAnswersNull() {
        assertNull(DataParse.parse(WebService.getLineBusStop(411, "无此站", 0)));
        List<Intent> sent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertEquals("N0002", sent.get(sent.size() - 1).getAction());
    }

    @Test
    public void aTimeoutIsShown() {
        assertNull(DataParse.parse(R.string.error_timeout));
        assertEquals("网络连接超时", ShadowToast.getTextOfLatestToast());
    }
}

package com.tordevia.xiangyangtravel.older;

import static com.tordevia.xiangyangtravel.older.OlderVersion.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.activity.SetReminderActivity;
import com.tordevia.xiangyangtravel.dao.helper.ReminderDao;
import com.tordevia.xiangyangtravel.model.ReminderEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class OlderReminderTest {

    @Before
    public void setUp() throws Exception {
        BackendServer.ensureStarted();
        OlderVersion.fresh();
    }

    private SetReminderActivity reminderScreen(String lineNo, String stopName) {
        HashMap<String, String> data = new HashMap<>();
        data.put("lineName", lineNo + "路");
        data.put("lineNO", lineNo);
        data.put("upDown", "1");
        data.put("stopName", stopName);
        data.put("stopSerial", "2");
        data.put("endStop", "中原路口");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetReminderActivity.class).putExtra("reminder", data);
        return Robolectric.buildActivity(SetReminderActivity.class, intent).setup().get();
    }

    @Test
    public void setABoardingReminder() throws Exception {
        com.tordevia.xiangyangtravel.Tap.tap(reminderScreen("1", "人民广场").findViewById(R.id.save));
        ReminderDao dao = new ReminderDao();
        waitFor(() -> dao.getUpReminder(1, 1, "人民广场") != null);
        ReminderEntity reminder = dao.getUpReminder(1, 1, "人民广场");
        assertEquals(4, (int) reminder.getMessageType());
        assertEquals('R', reminder.getUuid().charAt(0));
    }

    @Test
    public void atMostThreeBoardingReminders() {
        ReminderDao dao = new ReminderDao();
        for (int line = 1; line <= 3; line++) {
            ReminderEntity reminder = new ReminderEntity();
            reminder.setCityNo(411);
            reminder.setLineNo(line);
            reminder.setLineName(line + "路");
            reminder.setUpDown(1);
            reminder.setStopName("北街");
            reminder.setMessageType(4);
            dao.saveReminder(reminder);
        }
        com.tordevia.xiangyangtravel.Tap.tap(reminderScreen("10", "人民广场").findViewById(R.id.save));
        assertEquals("您的上车提醒已达到上限3个，请先手动删除再设定", ShadowToast.getTextOfLatestToast());
        assertNull(dao.getUpReminder(10, 1, "人民广场"));
    }
}

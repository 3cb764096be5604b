/*
 * Robolectric tests cover older-version bus reminders. These include boarding reminders set from
 * SetReminderActivity, timed reminders booked through BookReminderActivity, switching a drop-off
 * reminder off in RemindersActivity, and the DownSchedule service being started twice.
 * reminderScreen builds SetReminderActivity from a map of line, direction and stop values passed
 * as the reminder extra. Several tests put reminders in place first through ReminderDao or
 * MinaService. Results are checked through ReminderDao, the latest toast or the lists on
 * RemindersActivity.
 */
package com.tordevia.xiangyangtravel.older;

import static com.tordevia.xiangyangtravel.older.OlderVersion.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.Tap;
import com.tordevia.xiangyangtravel.activity.BRChooseStopActivity;
import com.tordevia.xiangyangtravel.activity.BookReminderActivity;
import com.tordevia.xiangyangtravel.activity.MainActivity;
import com.tordevia.xiangyangtravel.activity.RemindersActivity;
import com.tordevia.xiangyangtravel.activity.SearchActivity;
import com.tordevia.xiangyangtravel.activity.SetReminderActivity;
import com.tordevia.xiangyangtravel.dao.helper.ReminderDao;
import com.tordevia.xiangyangtravel.model.ReminderEntity;
import com.tordevia.xiangyangtravel.network.MinaService;
import com.tordevia.xiangyangtravel.service.DownSchedule;
import com.tordevia.xiangyangtravel.view.ComposerLayout;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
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

    /**
     * For lineNo "1" the map holds lineName 1路 and lineNO 1, with upDown 1, so the later calls
     * getUpReminder(1, 1, stop) pass those same two values.
     */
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
        // The saved reminder is awaited before being read; its message type must then be 4 and its
        // uuid must start with R.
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

    @Test
    public void bookATimedReminderAndSeeItListed() throws Exception {
        MainActivity main = OlderVersion.main();
        ComposerLayout menu = main.findViewById(R.id.test);
        // Opening the menu's last child and then the view with id 100 leads to RemindersActivity.
        Tap.tap(menu.getChildAt(menu.getChildCount() - 1));
        Tap.tap(main.findViewById(100));
        RemindersActivity reminders = OlderVersion.opened(RemindersActivity.class);
        Tap.tap(reminders.findViewById(R.id.reminder_ib_add));
        BookReminderActivity book = OlderVersion.opened(BookReminderActivity.class);
        OlderVersion.pause();
        Tap.tap(book.findViewById(R.id.br_rl_line));
        // Each pick captures the for-result intent first, so receiveResult can match the picker's
        // result to its request.
        Intent askLine = shadowOf(book).peekNextStartedActivityForResult().intent;
        SearchActivity search = OlderVersion.opened(SearchActivity.class);
        ((EditText) search.findViewById(R.id.search_et)).setText("1路");
        waitFor(() -> search.findViewById(R.id.line_list) != null && ((ListView) search.findViewById(R.id.line_list)).getChildCount() > 0);
        OlderVersion.tapRow(search.findViewById(R.id.line_list), 0);
        shadowOf(book).receiveResult(askLine, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        OlderVersion.pause();
        Tap.tap(book.findViewById(R.id.br_rl_stop));
        Intent askStop = shadowOf(book).peekNextStartedActivityForResult().intent;
        BRChooseStopActivity choose = OlderVersion.opened(BRChooseStopActivity.class);
        ListView stops = choose.findViewById(R.id.br_stop_lv);
        // Five stops are expected on the chosen line, and row 1, the second stop, is picked.
        waitFor(() -> stops.getChildCount() == 5);
        OlderVersion.tapRow(stops, 1);
        shadowOf(book).receiveResult(askStop, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        OlderVersion.pause();
        Tap.tap(book.findViewById(R.id.br_rl_riqi));
        AlertDialog days = (AlertDialog) ShadowDialog.getLatestDialog();
        // Taps the first day in the dialog's list, then confirms with the positive button.
        OlderVersion.tapRow(days.getListView(), 0);
        OlderVersion.pause();
        Tap.tap(days.getButton(AlertDialog.BUTTON_POSITIVE));
        OlderVersion.pause();
        Tap.tap(book.findViewById(R.id.br_rl_shijian));
        // The time dialog is confirmed with the value it already shows.
        Tap.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        OlderVersion.pause();
        Tap.tap(book.findViewById(R.id.br_bt_save));
        // The book screen finishing marks the save as done; onResume is then called directly on
        // the reminders screen, after which the booked list must hold one row for 1路.
        waitFor(book::isFinishing);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(reminders);
        ListView booked = reminders.findViewById(R.id.lv_book);
        waitFor(() -> booked.getChildCount() == 1);
        assertEquals("1路", ((TextView) booked.getChildAt(0).findViewById(R.id.item_reminder_book_tv_lineName)).getText().toString());
    }

    @Test
    public void cancellingTheDaysOfABookedReminderKeepsThem() throws Exception {
        ReminderEntity booked = new ReminderEntity();
        booked.setCityNo(411);
        booked.setLineNo(1);
        booked.setLineName("1路");
        booked.setUpDown(1);
        booked.setStopName("人民广场");
        booked.setStopSerial(2);
        booked.setEndStop("中原路口");
        booked.setFlag(1);
        booked.setMessageType(3);
        booked.setWeek("1,3,");
        booked.setAlarmTime("07:30");
        // The reminder, with days 1,3, and time 07:30, is added through MinaService and then
        // passed as the extra to the book screen.
        new MinaService().addReminder(booked);
        BookReminderActivity book = Robolectric.buildActivity(BookReminderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BookReminderActivity.class).putExtra("reminder", booked)).setup().get();
        OlderVersion.pause();
        Tap.tap(book.findViewById(R.id.br_rl_riqi));
        OlderVersion.pause();
        // Cancelling the days dialog must keep the existing 1,3, selection, which is checked in
        // the stored reminder after the save.
        Tap.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE));
        OlderVersion.pause();
        // Tapped without running the main looper: the save thread hands its outcome to the main
        // thread, so the screen closes only once that runs.
        book.findViewById(R.id.br_bt_save).performClick();
        OlderVersion.pause();
        assertFalse(book.isFinishing());
        waitFor(book::isFinishing);
        assertEquals("1,3,", new ReminderDao().getAllReminder().get(0).getWeek());
    }

    @Test
    public void savingAReminderUnchangedKeepsItsStopCount() throws Exception {
        SetReminderActivity first = reminderScreen("1", "人民广场");
        // Row 1 of the stop-count dialog is chosen before the first save.
        Tap.tap(first.findViewById(R.id.reminder_stop_num));
        OlderVersion.pause();
        OlderVersion.tapRow(((AlertDialog) ShadowDialog.getLatestDialog()).getListView(), 1);
        OlderVersion.pause();
        Tap.tap(first.findViewById(R.id.save));
        ReminderDao dao = new ReminderDao();
        waitFor(() -> dao.getUpReminder(1, 1, "人民广场") != null);
        String saved = dao.getUpReminder(1, 1, "人民广场").getUuid();
        // A new screen for the same line and stop must show 提前1站提醒, read from the reminder saved
        // just before.
        SetReminderActivity again = reminderScreen("1", "人民广场");
        assertEquals("提前1站提醒", ((TextView) again.findViewById(R.id.stop_num)).getText().toString());
        OlderVersion.pause();
        Tap.tap(again.findViewById(R.id.save));
        // The wait ends only once the uuid differs from the first save's, so the check that
        // follows reads the reminder written by the second save.
        waitFor(() -> dao.getUpReminder(1, 1, "人民广场") != null && !saved.equals(dao.getUpReminder(1, 1, "人民广场").getUuid()));
        // Saving without changes must keep the stored stop count at 2.
        assertEquals(2, (int) dao.getUpReminder(1, 1, "人民广场").getStopNum());
    }

    @Test
    public void switchingADropOffReminderOff() throws Exception {
        ReminderDao dao = new ReminderDao();
        ReminderEntity reminder = new ReminderEntity();
        reminder.setCityNo(411);
        reminder.setLineNo(1);
        reminder.setLineName("1路");
        reminder.setUpDown(1);
        reminder.setStopName("北街");
        reminder.setStopNum(1);
        reminder.setFlag(1);
        // A drop-off reminder with flag 1 and message type 2 is stored directly; switching it off
        // must leave flag 2 in ReminderDao.
        reminder.setMessageType(2);
        dao.saveReminder(reminder);
        RemindersActivity reminders = Robolectric.buildActivity(RemindersActivity.class).setup().get();
        OlderVersion.pause();
        Tap.tap(((ListView) reminders.findViewById(R.id.lv_down)).getChildAt(0).findViewById(R.id.item_reminder_down_ib_kg));
        // The switch tap raises a dialog; the wait ends once it is no longer showing, and by then
        // no toast may have appeared.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(2, (int) dao.getDownReminder(1, 1, "北街").getFlag());
    }

    @Test
    public void aSecondDropOffReminderWhileTheWatchRuns() {
        // startCommand runs twice on one service instance, with start ids 1 and 2, before destroy;
        // the test passes if none of these calls throws.
        ServiceController<DownSchedule> watch = Robolectric.buildService(DownSchedule.class).create().startCommand(0, 1);
        watch.startCommand(0, 2);
        watch.destroy();
    }
}

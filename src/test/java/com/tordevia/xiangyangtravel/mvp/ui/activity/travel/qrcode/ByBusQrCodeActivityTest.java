/*
 * Drives the bus QR code screens against the shared backend: opening the code through its guide,
 * ticking the agreement from the page's JavaScript bridge, scanning the shown code as a bus reader
 * would and following the ride into the trip list, refreshing the code, the offline code's 30
 * second countdown, and switching to the employee code. showCode signs a fixture account in, opens
 * ByBusQrCodeActivity, sends a connectivity broadcast and waits for the expected balance. scan
 * decodes the displayed bitmap with ZXing into the hex of its first byte segment, and reader posts
 * that hex to the backend's /reader/scan. Each test that swaps RxJava's computation scheduler for
 * a TestScheduler resets the handler in finally.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travel.qrcode;

import static com.tordevia.xiangyangtravel.Tap.tap;
import static com.tordevia.xiangyangtravel.mvp.ui.activity.busquery.BusQueryTestSupport.await;
import static com.tordevia.xiangyangtravel.mvp.ui.activity.busquery.BusQueryTestSupport.login;
import static com.tordevia.xiangyangtravel.mvp.ui.activity.busquery.BusQueryTestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import org.robolectric.RuntimeEnvironment;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.ButtonRepeatUtils;
import com.tordevia.xiangyangtravel.app.constants.SPManager;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.BusQrcodeInfo;
import com.tordevia.xiangyangtravel.app.utils.usermodelutils.LoginJudjeUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.TimeUnit;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ByBusQrCodeActivityTest {

    @BeforeClass
    public static void startBackend() {
        // Runs once before the class's tests, so login and every screen below can reach the
        // backend.
        BackendServer.ensureStarted();
    }

    @Test
    public void openTheBusCodeThenRideWithIt() {
        Context context = RuntimeEnvironment.getApplication();
        login(context);
        BusQRcodeGuideActivity guide = Robolectric.buildActivity(BusQRcodeGuideActivity.class).setup().get();
        View agree = guide.findViewById(R.id.btn_buscode_agree);
        ((CheckBox) guide.findViewById(R.id.cb_buscode_agreement)).setChecked(true);
        com.tordevia.xiangyangtravel.Tap.tap(agree);
        await(guide::isFinishing);

        // After the agreement, the guide must have started the code screen and the user must count
        // as having opened the QR code.
        ByBusQrCodeActivity qrcode = next(guide, ByBusQrCodeActivity.class);
        assertTrue(LoginJudjeUtils.userIsOpenQR(context));
        // The platform tells a newly registered receiver the network state (a sticky broadcast).
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        TextView balance = qrcode.findViewById(R.id.tv_user_account);
        // "20.00" is the balance expected for the default fixture account that login signs in.
        await(() -> "20.00".contentEquals(balance.getText()));
        assertEquals(View.VISIBLE, qrcode.findViewById(R.id.layout_qr_show).getVisibility());
        ImageView code = qrcode.findViewById(R.id.iv_user_qrcode);
        // The test expects the generated code bitmap to be 400 pixels wide.
        assertEquals(400, ((BitmapDrawable) code.getDrawable()).getBitmap().getWidth());
    }

    /** A tap on the guide's text, which the page hands to the app on the web engine's thread, ticks the agreement. */
    @Test
    public void tappingTheGuidesTextTicksTheAgreement() throws InterruptedException {
        login(RuntimeEnvironment.getApplication());
        BusQRcodeGuideActivity guide = Robolectric.buildActivity(BusQRcodeGuideActivity.class).setup().get();
        // The bridge object is fetched as Robolectric recorded it under the JavaScript name
        // "android".
        BusQRcodeGuideActivity.busCodeJS page = (BusQRcodeGuideActivity.busCodeJS) shadowOf(guide.wvPrompt).getJavascriptInterface("android");
        Throwable[] failed = new Throwable[1];
        // onBodyClick runs on a separate thread, as a WebView calls its JavaScript interface off
        // the main thread, and anything it throws is kept in failed[0].
        Thread engine = new Thread(page::onBodyClick);
        engine.setUncaughtExceptionHandler((thread, e) -> failed[0] = e);
        engine.start();
        // join waits for the thread to end, then idling the main looper runs whatever the bridge
        // posted to it before the checks.
        engine.join();
        shadowOf(Looper.getMainLooper()).idle();
        // Null here means onBodyClick threw nothing while running off the main thread.
        assertNull(failed[0]);
        assertTrue(guide.cbAgreement.isChecked());
        assertTrue(guide.btnBuscode.isEnabled());
    }

    /** Opens the code screen of a signed-in account on a network and waits for its balance. */
    private static ByBusQrCodeActivity showCode(String phone, String balance) {
        Context context = RuntimeEnvironment.getApplication();
        // The phone picks the fixture account, and so the balance the caller expects to see.
        login(context, phone);
        ByBusQrCodeActivity qrcode = Robolectric.buildActivity(ByBusQrCodeActivity.class).setup().get();
        // The same connectivity broadcast as in the first test, sent again for this newly built
        // screen.
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        TextView account = qrcode.findViewById(R.id.tv_user_account);
        // Returns only once the shown balance equals the expected string, for example "10.00" for
        // the account used in the scan test.
        await(() -> balance.contentEquals(account.getText()));
        return qrcode;
    }

    @Test
    public void aReaderScansTheCodeThenTheRideIsRecorded() throws Exception {
        // The screen polls the code's status on RxJava's computation timers: this clock drives them.
        TestScheduler clock = new TestScheduler();
        // Every computation scheduler RxJava hands out is this clock until the handler is reset,
        // so timed work runs only on advanceTimeBy or triggerActions.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        try {
            ByBusQrCodeActivity qrcode = showCode("13900000008", "10.00");
            // The code on the screen is decoded, posted as scanned on line "1", and the backend's
            // answer must contain "status":0.
            assertTrue(reader(scan(((ImageView) qrcode.findViewById(R.id.iv_user_qrcode)).getDrawable()), "1").contains("\"status\":0"));
            // Seven virtual seconds let the screen's timed status check run, after which it is
            // expected to start QrcodeSuccessActivity.
            clock.advanceTimeBy(7, TimeUnit.SECONDS);
            await(() -> shadowOf(qrcode).peekNextStartedActivity() != null);
            QrcodeSuccessActivity success = next(qrcode, QrcodeSuccessActivity.class);
            // "2.00" is the amount the success screen must show for this ride.
            assertEquals("2.00", ((TextView) success.findViewById(R.id.tv_qr_amount)).getText().toString());

            // The app drops a second tap on an id within a second: an earlier test's tap on this id is not this user's.
            ReflectionHelpers.setStaticField(ButtonRepeatUtils.class, "lastButtonId", -1);
            tap(qrcode.findViewById(R.id.tv_title_more));
            BusRoutingActivity trips = next(qrcode, BusRoutingActivity.class);
            RecyclerView list = trips.findViewById(R.id.rv_route_list);
            BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
            // Both the data and a bound row 0 are awaited, because getChildAt(0) below needs a
            // laid-out child.
            await(() -> !rows.getData().isEmpty() && list.findViewHolderForAdapterPosition(0) != null);
            assertEquals("1路", ((TextView) list.getChildAt(0).findViewById(R.id.tv_trip_buscar)).getText().toString());
            // Tapping the row's card opens RoutingDetailActivity, whose consumed amount must match
            // the ride's "2.00".
            tap(list.getChildAt(0).findViewById(R.id.cv_route_content));
            RoutingDetailActivity detail = next(trips, RoutingDetailActivity.class);
            assertEquals("2.00", ((TextView) detail.findViewById(R.id.tv_order_consume)).getText().toString());
        } finally {
            // Resetting to null gives back RxJava's default computation scheduler, so later tests
            // run on real timers.
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
    }

    @Test
    public void refreshTheCode() throws Exception {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        try {
            ByBusQrCodeActivity qrcode = showCode("13900000001", "20.00");
            ImageView code = qrcode.findViewById(R.id.iv_user_qrcode);
            Drawable shown = code.getDrawable();
            TextView refresh = qrcode.findViewById(R.id.tv_code_refresh);
            // Right after the code shows, the label reads "已刷新", and three virtual seconds later
            // it must read "立即刷新".
            assertEquals("已刷新", refresh.getText().toString());
            clock.advanceTimeBy(3, TimeUnit.SECONDS);
            await(() -> "立即刷新".contentEquals(refresh.getText()));
            tap(refresh);
            // A reference compare: a new Drawable must be set, and its decoded bytes must differ
            // from the old one.
            await(() -> code.getDrawable() != shown);
            assertNotEquals(scan(shown), scan(code.getDrawable()));
            // After the refresh, the label must read "已刷新" again.
            assertEquals("已刷新", refresh.getText().toString());
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
    }

    @Test
    public void withoutANetworkTheOfflineCodeShowsForThirtySeconds() throws Exception {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        try {
            ByBusQrCodeActivity qrcode = showCode("13900000001", "20.00");
            // The offline batch is read from SPManager while the screen is still online, and
            // entries 0 and 1 are expected to be shown in turn.
            List<BusQrcodeInfo.Offqrlist> batch = SPManager.getInstance().getQrcodeInfo(qrcode).getOffqrlist();
            // A null active network makes the ConnectivityManager report no connection, and the
            // broadcast below tells the screen.
            shadowOf((ConnectivityManager) qrcode.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
            qrcode.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            // idle runs the broadcast's main-thread work, then triggerActions runs the RxJava work
            // due at the current virtual time without moving the clock.
            shadowOf(Looper.getMainLooper()).idle();
            clock.triggerActions();
            TextView countdown = qrcode.findViewById(R.id.tv_code_refresh);
            await(() -> "30秒后失效".contentEquals(countdown.getText()));
            ImageView code = qrcode.findViewById(R.id.iv_user_qrcode);
            // The test only requires the decoded hex to begin with the stored entry's data.
            assertTrue(scan(code.getDrawable()).startsWith(batch.get(0).getQrcodeData()));

            // Advancing exactly 30 seconds ends the countdown: the label must read "已失效" and a
            // dialog must be up, whose submit button is tapped next.
            clock.advanceTimeBy(30, TimeUnit.SECONDS);
            await(() -> "已失效".contentEquals(countdown.getText()));
            tap(ShadowDialog.getLatestDialog().findViewById(R.id.submit));
            // The actions due after the tap are run, so the next countdown restarts at "30秒后失效"
            // showing batch entry 1.
            clock.triggerActions();
            await(() -> "30秒后失效".contentEquals(countdown.getText()));
            assertTrue(scan(code.getDrawable()).startsWith(batch.get(1).getQrcodeData()));
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
    }

    @Test
    public void anEmployeeSwitchesToTheEmployeeCode() {
        // The code-type switch appears only after the backend answers for this account, hence the
        // wait before tapping it.
        ByBusQrCodeActivity qrcode = showCode("13900000008", "10.00");
        View codeType = qrcode.findViewById(R.id.ll_code_type);
        await(() -> codeType.getVisibility() == View.VISIBLE);
        tap(codeType);
        // The items sit in the first child of the dialog's content view, and child 1 is taken as
        // the employee code entry.
        ViewGroup items = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        tap(items.getChildAt(1));
        TextView number = qrcode.findViewById(R.id.tv_employee_no);
        // The screen must show the employee number "E0001" along with the employee name below.
        await(() -> "E0001".contentEquals(number.getText()));
        assertEquals("李员工", ((TextView) qrcode.findViewById(R.id.tv_employee_name)).getText().toString());
    }

    /** What a bus's reader reads from the code on the screen (the whole image is the code): its bytes, as hex. */
    @SuppressWarnings("unchecked")
    private static String scan(Drawable code) throws Exception {
        // Only a bitmap-backed drawable can be scanned; any other kind fails the cast.
        Bitmap bitmap = ((BitmapDrawable) code).getBitmap();
        // getPixels fills one ARGB int per pixel, row by row, so width times height ints hold the
        // whole image.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // The whole bitmap is passed, and the PURE_BARCODE hint below tells the reader the image
        // holds nothing but the code.
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)));
        StringBuilder hex = new StringBuilder();
        // BYTE_SEGMENTS holds the raw bytes of the code's byte-mode segments, and only the first
        // is turned into hex; a failed decode throws and fails the test.
        for (byte b : ((List<byte[]>) new QRCodeReader().decode(image, java.util.Map.of(DecodeHintType.PURE_BARCODE, true)).getResultMetadata().get(ResultMetadataType.BYTE_SEGMENTS)).get(0)) {
            // %02x of a Byte prints its unsigned value in two digits: 10 gives "0a" and -1 gives
            // "ff".
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    /** The reader's call to the backend stand-in (README): the code it scanned on a bus of the line. */
    private static String reader(String code, String lineNo) throws Exception {
        // ensureStarted yields the backend's base address, and the reader path is appended to it.
        HttpURLConnection call = (HttpURLConnection) new URL(BackendServer.ensureStarted() + "/reader/scan").openConnection();
        // doOutput makes HttpURLConnection send a body, which turns the default GET into a POST.
        call.setDoOutput(true);
        // The values are pasted into the JSON text as they are, so they must hold no quotes or
        // backslashes; hex digits and a line number never do.
        call.getOutputStream().write(("{\"qrcode\":\"" + code + "\",\"lineNo\":\"" + lineNo + "\"}").getBytes(StandardCharsets.UTF_8));
        // Reading the response sends the request, and an error status throws an IOException that
        // fails the test.
        return new String(call.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}

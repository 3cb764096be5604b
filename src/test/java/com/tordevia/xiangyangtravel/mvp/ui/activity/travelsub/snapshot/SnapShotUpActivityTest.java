/*
 * Walks the snapshot report under Robolectric. The guide screen leads to the upload form, and the
 * test answers the form's photo request itself. It then confirms the date, time and category
 * pickers in their dialogs, and checks the submit by the success dialog text. A second test
 * follows the guide's notes link and reads what its WebView was given. TravelTestSupport helpers
 * run the main looper while the backend answers on other threads.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.snapshot;

import static com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.TravelTestSupport.await;
import static com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.TravelTestSupport.click;
import static com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.TravelTestSupport.clickTextInDialog;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import com.luck.picture.lib.entity.LocalMedia;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.TravelTestSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SnapShotUpActivityTest {

    /**
     * Runs once before any test in the class, so every request below has a server.
     */
    @BeforeClass
    public static void backend() {
        backend.BackendServer.ensureStarted();
    }

    /** From the guide, a report with a photo, place, time and kind is uploaded. */
    @Test
    public void reportIsUploaded() throws Exception {
        // The test logs in first, because the await below expects the form's name field to show
        // the signed-in user, 张三.
        TravelTestSupport.login(RuntimeEnvironment.getApplication());
        SnapShotGuideActivity guide = Robolectric.buildActivity(SnapShotGuideActivity.class).setup().get();
        click(guide.findViewById(R.id.btn_upload));
        SnapShotUpActivity up = TravelTestSupport.next(guide, SnapShotUpActivity.class);
        // Both the category list and the prefilled name come from the backend. The category dialog
        // confirmed later needs mTypeList to be loaded.
        await(() -> up.mTypeList != null && "张三".equals(((EditText) up.findViewById(R.id.et_name)).getText().toString()));

        click(up.findViewById(R.id.ll_photo));
        // The photo tap starts a picker for a result. The test takes that request so it can answer
        // it as the picker would.
        Intent pick = shadowOf(up).getNextStartedActivityForResult().intent;
        // Only a real file path is needed for LocalMedia. The three bytes written into the file
        // are arbitrary.
        File photo = File.createTempFile("shot", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        chosen.add(new LocalMedia(photo.getPath()));
        // receiveResult delivers RESULT_OK to the form's onActivityResult, with the chosen list
        // under extra_result_media.
        shadowOf(up).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("extra_result_media", chosen));

        ((EditText) up.findViewById(R.id.et_bus_code)).setText("E12345");
        ((EditText) up.findViewById(R.id.et_line)).setText("1路");
        ((EditText) up.findViewById(R.id.et_content)).setText("车内拥挤");
        // Each picker dialog is confirmed with 确定 and its preselected value, so the date, time and
        // category keep their defaults.
        click(up.findViewById(R.id.tv_date));
        clickTextInDialog("确定");
        click(up.findViewById(R.id.tv_time));
        clickTextInDialog("确定");
        click(up.findViewById(R.id.tv_category));
        clickTextInDialog("确定");
        click(up.findViewById(R.id.btn_submit));
        // Success shows only as dialog text, so the test waits for that exact message.
        TravelTestSupport.awaitDialogText("上传随手拍成功！");
    }

    /** The guide's notes open the upload notes the backend gives. */
    @Test
    public void notesAreShown() {
        // No login is done here; the notes page is opened without one.
        SnapShotGuideActivity guide = Robolectric.buildActivity(SnapShotGuideActivity.class).setup().get();
        click(guide.findViewById(R.id.tv_protocol));
        ShotProtocolActivity notes = TravelTestSupport.next(guide, ShotProtocolActivity.class);
        WebView page = notes.findViewById(R.id.wv_protocol);
        // The notes arrive asynchronously. The shadow's last loadDataWithBaseURL record stays null
        // until the WebView is given the page.
        await(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        // The data passed to the WebView must equal the backend's notes text exactly.
        assertEquals("请上传清晰的车内照片，注明线路和车号。", shadowOf(page).getLastLoadDataWithBaseURL().data);
    }
}

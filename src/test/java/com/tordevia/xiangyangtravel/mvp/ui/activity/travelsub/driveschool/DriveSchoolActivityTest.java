/*
 * Tests driving-school registration. It signs in, opens the first class loaded into the list,
 * checks its licence class on the info screen, fills in the registration form and submits it. The
 * test counts the submission as done once a NoticePicDialog appears, and await fails after ten
 * seconds if it does not.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.driveschool;

import static com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.TravelTestSupport.await;
import static com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.TravelTestSupport.click;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.TravelTestSupport;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.sub.NoticePicDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DriveSchoolActivityTest {

    /**
     * Runs once for the class, so the blocking requests below have a backend to answer them.
     */
    @BeforeClass
    public static void backend() {
        backend.BackendServer.ensureStarted();
    }

    /** A class picked from the list shows its licence class and is applied for with name, phone and id card. */
    @Test
    public void registrationIsSent() {
        TravelTestSupport.login(RuntimeEnvironment.getApplication());
        DriveSchoolActivity list = Robolectric.buildActivity(DriveSchoolActivity.class).setup().get();
        RecyclerView classes = list.findViewById(R.id.rv_drive_list);
        // The class list loads asynchronously, so the cv_drive_school item is awaited before
        // tapping. next then throws unless DriveRegInfoActivity was started.
        click(TravelTestSupport.awaitItem(classes, R.id.cv_drive_school));
        DriveRegInfoActivity info = TravelTestSupport.next(list, DriveRegInfoActivity.class);
        // C is the licence class of the first class in the list.
        assertEquals("C", ((TextView) info.findViewById(R.id.tv_drive_type)).getText().toString());

        // Tapping btn_reserve_enroll comes before filling in the fields, so the three fields are
        // set only after it has run.
        click(info.findViewById(R.id.btn_reserve_enroll));
        ((EditText) info.findViewById(R.id.et_drive_name)).setText("张三");
        ((EditText) info.findViewById(R.id.et_drive_contact)).setText("13900000001");
        ((EditText) info.findViewById(R.id.et_drive_idcard)).setText("42060219900101123x");
        click(info.findViewById(R.id.btn_submit_contact));
        // The NoticePicDialog is the only sign of a completed registration that is checked here.
        await(() -> ShadowDialog.getLatestDialog() instanceof NoticePicDialog);
    }
}

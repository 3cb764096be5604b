/*
 * Runs the bus-advertising flow under Robolectric against a local backend. It signs in, waits for
 * the advertising list to load, opens the first space's detail screen, fills in the contact form
 * and submits it. The only check on the submission is that an AdvPicDialog appears afterwards.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.busadv;

import static com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.TravelTestSupport.await;
import static com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.TravelTestSupport.click;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.TravelTestSupport;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.sub.AdvPicDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BusAdvActivityTest {

    /**
     * Runs once before any test in the class, so the blocking requests that follow have a backend
     * to answer them.
     */
    @BeforeClass
    public static void backend() {
        backend.BackendServer.ensureStarted();
    }

    /** An advertising space picked from the list is applied for with a contact and a brief. */
    @Test
    public void applicationIsSent() {
        TravelTestSupport.login(RuntimeEnvironment.getApplication());
        BusAdvActivity list = Robolectric.buildActivity(BusAdvActivity.class).setup().get();
        RecyclerView spaces = list.findViewById(R.id.rv_adv_list);
        // The list fills asynchronously, so the first item holding cv_bus_adv is awaited rather
        // than read right after setup. next then throws unless that tap started
        // BusAdvDetailActivity.
        click(TravelTestSupport.awaitItem(spaces, R.id.cv_bus_adv));
        BusAdvDetailActivity detail = TravelTestSupport.next(list, BusAdvDetailActivity.class);

        click(detail.findViewById(R.id.btn_write_contact));
        ((EditText) detail.findViewById(R.id.et_adv_name)).setText("张三");
        ((EditText) detail.findViewById(R.id.et_adv_contact)).setText("13900000001");
        ((EditText) detail.findViewById(R.id.et_adv_brief)).setText("车身广告一个月");
        click(detail.findViewById(R.id.btn_submit_contact));
        // The AdvPicDialog is the only sign of a completed submission that is checked here. If it
        // never appears, await fails after ten seconds.
        await(() -> ShadowDialog.getLatestDialog() instanceof AdvPicDialog);
    }
}

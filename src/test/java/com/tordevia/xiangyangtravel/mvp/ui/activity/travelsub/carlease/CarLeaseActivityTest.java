/*
 * Tests car-lease booking. Tapping reserve before choosing a car only shows a toast. Once the
 * first loaded car is chosen, reserve opens the application form, which is filled in, given a
 * departure time from its picker and submitted. The LeasePicDialog appearing is taken as the
 * result of the submission.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.carlease;

import static com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.TravelTestSupport.await;
import static com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.TravelTestSupport.click;
import static com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.TravelTestSupport.clickTextInDialog;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.TravelTestSupport;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.sub.LeasePicDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CarLeaseActivityTest {

    @BeforeClass
    public static void backend() {
        backend.BackendServer.ensureStarted();
    }

    /** A car picked from the list is reserved with the trip, passengers, time and phone. */
    @Test
    public void carIsReserved() {
        TravelTestSupport.login(RuntimeEnvironment.getApplication());
        CarLeaseActivity list = Robolectric.buildActivity(CarLeaseActivity.class).setup().get();
        click(list.findViewById(R.id.btn_lease_reserve));
        // The toast is read right after the tap with no waiting, so this guard has to act on the
        // main thread without any request.
        assertEquals("请先选择车辆类型！", ShadowToast.getTextOfLatestToast());

        RecyclerView cars = list.findViewById(R.id.rv_lease_list);
        // The car list loads asynchronously, so the item holding cv_car_lease is awaited before it
        // is selected.
        click(TravelTestSupport.awaitItem(cars, R.id.cv_car_lease));
        click(list.findViewById(R.id.btn_lease_reserve));
        CarLeaseApplyActivity apply = TravelTestSupport.next(list, CarLeaseApplyActivity.class);

        ((EditText) apply.findViewById(R.id.et_start_address)).setText("火车站");
        ((EditText) apply.findViewById(R.id.et_end_address)).setText("机场");
        ((EditText) apply.findViewById(R.id.et_contact_phone)).setText("13900000001");
        ((EditText) apply.findViewById(R.id.et_passenger_num)).setText("5");
        click(apply.findViewById(R.id.tv_departure_time));
        // Taps the picker's 确定 without changing anything, so the departure time is whatever the
        // picker opens on.
        clickTextInDialog("确定");
        click(apply.findViewById(R.id.btn_lease_submit));
        // If the dialog never appears, await fails after ten seconds.
        await(() -> ShadowDialog.getLatestDialog() instanceof LeasePicDialog);
    }
}

/*
 * Robolectric tests of the lost-and-found screen with the backend running. One test waits for the
 * list to fill and then narrows it with a search word. The other taps an item's phone number,
 * confirms in the dialog and checks the dial intent it fires.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.lostfound;

import static com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.TravelTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.TravelTestSupport;
import com.tordevia.xiangyangtravel.mvp.ui.adapter.travelsub.LostFoundAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LostFoundActivityTest {

    @BeforeClass
    public static void backend() {
        backend.BackendServer.ensureStarted();
    }

    /** The list shows the found articles; a search word narrows it. */
    @Test
    public void listAndSearch() {
        LostFoundActivity activity = Robolectric.buildActivity(LostFoundActivity.class).setup().get();
        LostFoundAdapter adapter = (LostFoundAdapter) ((RecyclerView) activity.findViewById(R.id.rv_lost_found)).getAdapter();
        // Waits until the list holds at least two articles, so the later drop to exactly one can
        // only come from the search.
        await(() -> adapter.getData().size() >= 2);

        ((SearchView) activity.findViewById(R.id.sv_input_search_all)).setQuery("雨伞", false);
        // The query is set without submitting, so the screen has to filter on the text change
        // itself. The list must then shrink to the one matching article.
        await(() -> adapter.getData().size() == 1);
        assertEquals("雨伞", adapter.getData().get(0).getArticleName());
    }

    /** An article's contact number is dialled after the user confirms the call. */
    @Test
    public void contactIsCalled() {
        LostFoundActivity activity = Robolectric.buildActivity(LostFoundActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_lost_found);
        TravelTestSupport.click(TravelTestSupport.awaitItem(list, R.id.tv_contact_phone));
        TravelTestSupport.clickInDialog(R.id.submit);
        // getNextStartedActivity takes the intent the confirm button fired. It must be a dial
        // action, not a direct call, with the item's number as a tel: URI.
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0710-0000000", dial.getDataString());
    }
}

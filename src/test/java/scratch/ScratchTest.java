package scratch;

import android.view.View;
import android.view.ViewGroup;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.activity.MainActivity;
import com.tordevia.xiangyangtravel.Tap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScratchTest {
    @Test
    public void run() throws Exception {
        backend.BackendServer.ensureStarted();
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        Tap.tap(a.findViewById(R.id.main_tab_setting));
        android.widget.TextView t = a.getLocalActivityManager().getActivity("setting").findViewById(R.id.more_rl_set);
        System.out.println("DUMP size " + t.getTextSize() + " lines " + t.getLineCount() + " dm " + t.getResources().getDisplayMetrics() + " cfg " + t.getResources().getConfiguration() + " theme " + a.getLocalActivityManager().getActivity("setting").getThemeResId());
        android.widget.TextView t2 = Robolectric.buildActivity(com.tordevia.xiangyangtravel.activity.SettingActivity.class).setup().get().findViewById(R.id.more_rl_set);
        System.out.println("DUMP size " + t2.getTextSize() + " lines " + t2.getLineCount() + " dm " + t2.getResources().getDisplayMetrics()+ " " + t2.getWidth()+"x"+t2.getHeight());
    }
    static void dump(View v, String in) {
        String id = "";
        try { id = v.getResources().getResourceEntryName(v.getId()); } catch (Exception e) {}
        System.out.println("DUMP " + in + v.getClass().getSimpleName() + " " + id + " " + v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight() + " pad " + v.getPaddingTop());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), in + "  ");
    }
}

package ip.complexprogrammer.uz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import ip.complexprogrammer.uz.databinding.ActivityMainBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startsAndFailsToClosedPort() throws Exception {
        System.setProperty("ipapi.url", "http://127.0.0.1:9/");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        assertEquals(activity.getString(R.string.app_name), activity.getSupportActionBar().getTitle());
        ViewGroup content = activity.findViewById(android.R.id.content);
        ActivityMainBinding binding = ActivityMainBinding.bind(content.getChildAt(0));
        assertNotNull(binding.getRoot());
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(ServerErrorActivity.class.getName(), next.getComponent().getClassName());
    }
}

/*
 * Checks the start when the service cannot be reached. The screen still shows the app title with
 * activity_main as the content's root, and the failed start lookup opens ServerErrorActivity.
 */
package ip.complexprogrammer.uz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import ip.complexprogrammer.uz.databinding.ActivityMainBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Nothing listens on port 9 here, so the start lookup fails and ServerErrorActivity opens. */
    @Test
    public void startShowsTheScreenAndOpensServerErrorWhenTheServiceIsUnreachable() throws Exception {
        // This test has no rule, so the property is set by hand. Nothing must listen on port 9, so
        // that the connection is refused and the progress dialog still closes.
        System.setProperty("ipapi.url", "http://127.0.0.1:9/");
        MainActivity activity = AppRunner.launch();
        assertEquals(activity.getString(R.string.app_name), activity.getSupportActionBar().getTitle());
        ViewGroup content = activity.findViewById(android.R.id.content);
        ActivityMainBinding binding = ActivityMainBinding.bind(content.getChildAt(0));
        assertSame(content.getChildAt(0), binding.getRoot());
        assertEquals(ServerErrorActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}

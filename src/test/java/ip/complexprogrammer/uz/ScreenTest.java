/*
 * Exercises MainActivity's screen-level jobs while a local lookup server runs for each test: the
 * map button and MapsActivity, the no-connection path, the language menu, the about dialog, the
 * channel link, the ad reload loops, the rewarded ads and the bouncing dialog. Started activities
 * are read from the Robolectric shadow rather than launched. The main looper is idled by hand, so
 * posted work runs only when a test lets it.
 */
package ip.complexprogrammer.uz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.SupportMapFragment;

import ip.complexprogrammer.uz.services.ChangeLanguage;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The screen, menu, dialog and ad jobs of MainActivity, against the ipapi.co stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ScreenTest {
    @Rule
    public final ExternalResource server = AppRunner.serverRule();

    /**
     * Builds the two text extras MapsActivity reads. The values stay strings, because MapsActivity
     * parses them itself.
     */
    private static Bundle position(String latitude, String longitude) {
        Bundle bundle = new Bundle();
        bundle.putString("latitude_text", latitude);
        bundle.putString("longitude_text", longitude);
        return bundle;
    }

    /**
     * Checks the target class, and that the coordinates arrive as exactly the strings given, with
     * no reformatting.
     */
    private static void assertStartsMaps(Intent intent, String latitude, String longitude) {
        assertEquals(MapsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(latitude, intent.getStringExtra("latitude_text"));
        assertEquals(longitude, intent.getStringExtra("longitude_text"));
    }

    @Test
    public void mapButtonOpensTheLookedUpPosition() throws Exception {
        MainActivity activity = AppRunner.launch();
        activity.map.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // 41.2647 and 69.2163 are the coordinates the server's answer gives for the own address.
        assertStartsMaps(intent, "41.2647", "69.2163");
        // setup runs onCreate, which commits the map fragment, so it is the first fragment found.
        MapsActivity maps = Robolectric.buildActivity(MapsActivity.class, intent).setup().get();
        assertTrue(maps.getSupportFragmentManager().getFragments().get(0) instanceof SupportMapFragment);
    }

    @Test
    public void noConnectionOpensNoInternetAndSetsNoListener() {
        // With no active network info, the connectivity check sees nothing connected.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                .setActiveNetworkInfo(null);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(NoInternetActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // With no connection, the lookup button gets no click listener, so nothing on the screen
        // can start a request.
        assertNull(shadowOf(activity.ip_lookup).getOnClickListener());
    }

    @Test
    public void languageChoiceIsStoredAndRestartsTheScreenInIt() throws Exception {
        MainActivity activity = AppRunner.launch();
        // Choosing Russian stores "ru", finishes this screen and starts MainActivity again, so the
        // new screen reads the stored code.
        shadowOf(activity).clickMenuItem(R.id.russian);
        assertEquals("ru", ChangeLanguage.getLangCode(activity));
        assertTrue(activity.isFinishing());
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());

        // The restarted screen runs its own start lookup, and the test waits for it before
        // checking the menu.
        MainActivity russian = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        AppRunner.awaitLookup();
        RoboMenu menu = new RoboMenu(russian);
        russian.onCreateOptionsMenu(menu);
        // The menu hides the language already in use and leaves the other two choices visible.
        assertFalse(menu.findItem(R.id.russian).isVisible());
        assertTrue(menu.findItem(R.id.uzbek).isVisible() && menu.findItem(R.id.english).isVisible());
        // The button label shows that the resources really switched to Russian.
        assertEquals("Найти", russian.ip_lookup.getText().toString());
    }

    @Test
    public void aboutShowsTheManifestVersion() throws Exception {
        MainActivity activity = AppRunner.launch();
        shadowOf(activity).clickMenuItem(R.id.about);
        Dialog about = ShadowDialog.getLatestDialog();
        assertTrue(about.isShowing());
        assertEquals("Version 1.0", ((TextView) about.findViewById(R.id.version_label)).getText().toString());
    }

    @Test
    public void telegramOpensTheChannelOrToasts() throws Exception {
        MainActivity activity = AppRunner.launch();
        shadowOf(activity).clickMenuItem(R.id.telegram);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("https://t.me/sample_channel"), intent.getData());

        // checkActivities(true) makes startActivity fail when no activity can handle the intent,
        // so the second click ends in the error toast instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf(activity).clickMenuItem(R.id.telegram);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("No application can handle this request."));
    }

    @Test
    public void adLoopsStopOnPauseAndBackAndRestartOnResume() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        AppRunner.awaitLookup();
        MainActivity activity = controller.get();
        // After the start, the banner and native reloads are both waiting on the handler. Pause
        // removes both, and resume posts them again once the looper idles.
        assertEquals(2, pendingAdLoops(activity));
        controller.pause();
        assertEquals(0, pendingAdLoops(activity));
        controller.resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pendingAdLoops(activity));
        // Back finishes the screen and also clears both loops.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(0, pendingAdLoops(activity));
    }

    /** How many of the banner and native reloads wait on the activity's handler. */
    private static int pendingAdLoops(MainActivity activity) {
        // Read by reflection, so renaming handler, runnableBannerAd or runnableNativeAd in
        // MainActivity breaks this test without a compile error.
        Handler handler = ReflectionHelpers.getField(activity, "handler");
        int pending = 0;
        for (String loop : new String[] {"runnableBannerAd", "runnableNativeAd"}) {
            pending += handler.hasCallbacks(ReflectionHelpers.getField(activity, loop)) ? 1 : 0;
        }
        return pending;
    }

    @Test
    public void rewardedAdWithoutFillLooksUpTheOwnAddress() throws Exception {
        MainActivity activity = AppRunner.launch();
        AppRunner.lookUp(activity, "10.0.0.1");
        // With no ad filled, the failure path looks up the own address again and replaces the
        // reserved-address rows.
        activity.loadRewardedad();
        AppRunner.awaitLookup();
        assertTrue(AppRunner.rows(activity).startsWith("ip_tab | 213.230.64.10\ncity_tab | Tashkent\n"));
    }

    @Test
    public void rewardedInterstitialClosesTheScreenAndOpensMaps() throws Exception {
        MainActivity activity = AppRunner.launch();
        // With no ad filled, this closes the screen and opens MapsActivity at the given position.
        // Idling the looper lets the posted failure run.
        activity.loadRewardedInterstitialAd(position("1.5", "2.5"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertStartsMaps(shadowOf(activity).getNextStartedActivity(), "1.5", "2.5");
    }

    @Test
    public void dialogShowsCloseControlsAfterASecondAndRunsItsMode() throws Exception {
        MainActivity activity = AppRunner.launch();
        // The bounce never ends: frames run only as the test moves the clock.
        ShadowChoreographer.setPaused(true);
        // With mode 3, the click button closes the dialog and opens MapsActivity at the given
        // position.
        activity.show_dialog(3, position("1.5", "2.5"), "80.128.10.1");
        Dialog dialog = ShadowDialog.getLatestDialog();
        View close = dialog.findViewById(R.id.close_button);
        // The close control starts invisible and shows only after one second of looper time,
        // together with its background.
        assertEquals(View.INVISIBLE, close.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, close.getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.close_background).getVisibility());
        dialog.findViewById(R.id.click_button).performClick();
        assertFalse(dialog.isShowing());
        assertStartsMaps(shadowOf(activity).getNextStartedActivity(), "1.5", "2.5");

        // With mode 0, the click button only closes the dialog. The earlier intent was already
        // taken, so null here means nothing new was started.
        activity.show_dialog(0, position("1.5", "2.5"), "80.128.10.1");
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.click_button).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}

/*
 * Runs MainActivity under Robolectric against a local IpapiServer. startServer must run before an
 * activity is built, because ApiClient reads ipapi.url on every call. launch, lookUp and
 * awaitLookup step the main looper until each request's progress dialog closes. rows turns the
 * visible result table into the text the tests compare.
 */
package ip.complexprogrammer.uz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import ipapi.IpapiServer;

import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start (README "Run"): starts the ipapi.co stand-in, runs MainActivity against it, prints the
 * rows of the start lookup and, when the property address is given, types it and prints the rows
 * of its lookup. Not named like a test, so only the run command runs it; the tests share its helpers.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRunner {
    /** The public address a NAT would show, a Tashkent address of the stand-in's data. */
    static final String PUBLIC_ADDRESS = "213.230.64.10";

    /** Starts the stand-in on a free port and points the app at it. */
    static HttpServer startServer() throws Exception {
        // Port 0 lets the system choose a free port. The tests expect the own-address lookup to
        // show PUBLIC_ADDRESS.
        HttpServer server = IpapiServer.start(0, PUBLIC_ADDRESS);
        System.setProperty("ipapi.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        return server;
    }

    /** Runs the stand-in around each test. */
    static ExternalResource serverRule() {
        // before overwrites ipapi.url for each test, so a test that changed the property cannot
        // affect the next one. after stops the server with no grace delay.
        return new ExternalResource() {
            private HttpServer server;

            @Override
            protected void before() throws Exception {
                server = startServer();
            }

            @Override
            protected void after() {
                server.stop(0);
            }
        };
    }

    /** Runs the main thread until the progress dialog of the pending lookup is gone. */
    static void awaitLookup() throws InterruptedException {
        // Up to 500 rounds of 20 ms, about ten seconds. The answer arrives off the main thread and
        // reaches the main looper only while this loop sleeps and idles.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Assumes the latest dialog is the lookup's progress dialog. If no dialog was ever
            // shown, getLatestDialog gives null and this line throws.
            if (!ShadowDialog.getLatestDialog().isShowing()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("the lookup did not land");
    }

    /** Starts MainActivity as the launcher does and waits for its own-address lookup. */
    static MainActivity launch() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        awaitLookup();
        return activity;
    }

    static void lookUp(MainActivity activity, String address) throws InterruptedException {
        activity._ip.setText(address);
        activity.ip_lookup.performClick();
        awaitLookup();
    }

    /** One line a visible row of the table: its id and the texts of its visible views. */
    static String rows(Activity activity) {
        // The table is taken to be the parent of ip_tab, so every row must be a direct child of
        // that same parent.
        ViewGroup table = (ViewGroup) activity.findViewById(R.id.ip_tab).getParent();
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < table.getChildCount(); i++) {
            View row = table.getChildAt(i);
            if (row.getVisibility() == View.VISIBLE) {
                // Each line starts with the row's entry name, such as city_tab, followed by texts
                // like " | Tashkent". A row without an id would make this throw.
                rows.append(activity.getResources().getResourceEntryName(row.getId()));
                appendTexts(row, rows);
                rows.append('\n');
            }
        }
        return rows.toString();
    }

    private static void appendTexts(View view, StringBuilder rows) {
        // A hidden view hides everything under it, so a row contributes only the texts a user can
        // see.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A Button is a TextView, so button labels appear too, as in "map_tab | Map".
        if (view instanceof TextView) {
            rows.append(" | ").append(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                appendTexts(((ViewGroup) view).getChildAt(i), rows);
            }
        }
    }

    @Test
    public void run() throws Exception {
        HttpServer server = startServer();
        try {
            MainActivity activity = launch();
            System.out.print("== own address\n" + rows(activity));
            // The run command can pass one extra address as -Daddress=…; without it, only the
            // own-address rows are printed.
            String address = System.getProperty("address");
            if (address != null) {
                lookUp(activity, address);
                System.out.print("== " + address + "\n" + rows(activity));
            }
        } finally {
            server.stop(0);
        }
    }
}

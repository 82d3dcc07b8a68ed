/*
 * Checks what the result table shows after each kind of lookup: the own address at start, a typed
 * public address, a malformed one, a reserved one, a return to the own address, and an HTTP error.
 * Each test gets a new local server through the rule, launches MainActivity and compares the text
 * from AppRunner.rows.
 */
package ip.complexprogrammer.uz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The lookups of MainActivity against the ipapi.co stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LookupTest {
    @Rule
    public final ExternalResource server = AppRunner.serverRule();

    @Test
    public void startShowsTheOwnAddress() throws Exception {
        MainActivity activity = AppRunner.launch();
        // Only the leading rows are fixed here. The full table is the assertion message, so it is
        // printed on failure.
        assertTrue(AppRunner.rows(activity), AppRunner.rows(activity).startsWith(
                "ip_tab | 213.230.64.10\ncity_tab | Tashkent\nregion_tab | Tashkent\ncountry_tab | UZ\n"));
    }

    @Test
    public void typedAddressShowsItsRows() throws Exception {
        MainActivity activity = AppRunner.launch();
        AppRunner.lookUp(activity, "80.128.10.1");
        assertEquals("ip_tab | 80.128.10.1\ncity_tab | Frankfurt am Main\nregion_tab | Hesse\n"
                + "country_tab | DE\nin_eu_tab | true\nposition_tab | 50.1109 / 8.6821\nmap_tab | Map\n"
                + "timezone_tab | Europe/Berlin (+0100)\ncountry_calling_code_tab | +49\n"
                + "currency_tab | EUR\nlanguages_tab | de\nasn_tab | AS3320\norg_tab | Deutsche Telekom AG\n",
                AppRunner.rows(activity));
    }

    @Test
    public void invalidInputShowsOnlyTheReason() throws Exception {
        MainActivity activity = AppRunner.launch();
        AppRunner.lookUp(activity, "256.1.1.1");
        // For a malformed address, the reason row holds the app's own invalid_ip text, not a
        // message from the service, and only the ip and reason rows stay visible.
        assertEquals("ip_tab | 256.1.1.1\nreason_tab | " + activity.getString(R.string.invalid_ip) + "\n",
                AppRunner.rows(activity));
    }

    @Test
    public void reservedAddressShowsOnlyTheServiceReason() throws Exception {
        MainActivity activity = AppRunner.launch();
        AppRunner.lookUp(activity, "10.0.0.1");
        assertEquals("ip_tab | 10.0.0.1\nreason_tab | Reserved IP Address\n", AppRunner.rows(activity));
    }

    @Test
    public void myIpLooksUpTheOwnAddressAgain() throws Exception {
        MainActivity activity = AppRunner.launch();
        AppRunner.lookUp(activity, "10.0.0.1");
        activity.my_ip.performClick();
        AppRunner.awaitLookup();
        assertTrue(AppRunner.rows(activity).startsWith("ip_tab | 213.230.64.10\ncity_tab | Tashkent\n"));
    }

    @Test
    public void httpErrorShowsTheBodyInAToast() throws Exception {
        // The extra path makes the server answer with an error whose body, "Not Found", becomes
        // the toast. Only this test's property changes, because the rule resets it before the next
        // test.
        System.setProperty("ipapi.url", System.getProperty("ipapi.url") + "no/such/");
        AppRunner.launch();
        assertEquals("Not Found", ShadowToast.getTextOfLatestToast());
    }
}

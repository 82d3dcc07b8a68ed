/*
 * Checks three rules without a server. ActivityMainBinding must bind every view and name a missing
 * one. MainActivity.isValid must accept only four-part addresses in range. ChangeLanguage must
 * fall back to the device language until a code is stored.
 */
package ip.complexprogrammer.uz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import ip.complexprogrammer.uz.databinding.ActivityMainBinding;
import ip.complexprogrammer.uz.services.ChangeLanguage;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The binding of activity_main, the address pattern and the stored language. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void bindingBindsEveryViewAndNamesAMissingOne() {
        ActivityMainBinding binding = ActivityMainBinding.inflate(LayoutInflater.from(context));
        assertEquals(R.id.utc_offset_tab, binding.utcOffsetTab.getId());
        ((ViewGroup) binding.utcOffsetTab.getParent()).removeView(binding.utcOffsetTab);
        try {
            // Removing the row also removes the views inside it, so bind fails on utc_offset. It
            // reports this as a NullPointerException whose message ends with that full resource
            // name.
            ActivityMainBinding.bind(binding.getRoot());
            throw new AssertionError("bind accepted a layout without utc_offset_tab");
        } catch (NullPointerException e) {
            assertTrue(e.getMessage(), e.getMessage().endsWith(":id/utc_offset"));
        }
    }

    @Test
    public void isValidTakesFourPartsOfZeroTo255WithoutLeadingZeros() {
        assertTrue(MainActivity.isValid("255.0.0.255"));
        assertFalse(MainActivity.isValid("256.0.0.1"));
        // Leading zeros are refused, so this fails even though every part is in range.
        assertFalse(MainActivity.isValid("01.2.3.4"));
        assertFalse(MainActivity.isValid("1.2.3"));
        assertFalse(MainActivity.isValid("1.2.3.4.5"));
        // A trailing dot is refused as well: the input must be exactly four parts with nothing
        // after the last.
        assertFalse(MainActivity.isValid("1.2.3.4."));
        assertFalse(MainActivity.isValid(""));
    }

    @Test
    public void langCodeIsTheDeviceLanguageUntilOneIsSet() {
        // The application is new for each test, so no code is stored yet and the device language
        // comes back.
        assertEquals(Locale.getDefault().getLanguage(), ChangeLanguage.getLangCode(context));
        ChangeLanguage.setLocal(context, "uz");
        assertEquals("uz", ChangeLanguage.getLangCode(context));
    }
}

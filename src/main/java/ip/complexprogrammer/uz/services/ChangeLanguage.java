/*
 * Keeps the chosen language code in the private "settings" preferences and switches resources to
 * it. setLocal writes the code, then sets the JVM default locale and the given context's resource
 * configuration. getLangCode reads the code back. Screens already showing text keep their old
 * strings until they are recreated.
 */
package ip.complexprogrammer.uz.services;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * The app's language: a code such as "uz", "en" or "ru" kept in the app's preferences.
 */
public class ChangeLanguage {
    private static final String PREFERENCES = "settings";
    private static final String LANG_CODE = "lang_code";

    /** Stores the code and applies its locale to the context's resources. */
    public static void setLocal(Context context, String lang_code) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
                .putString(LANG_CODE, lang_code).apply();
        Locale locale = new Locale(lang_code);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /** The stored code, else the device's language. */
    public static String getLangCode(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
                .getString(LANG_CODE, Locale.getDefault().getLanguage());
    }
}

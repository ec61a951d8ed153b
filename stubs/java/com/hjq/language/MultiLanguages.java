// Stand-in for the MultiLanguages library (com.hjq.language), not served by the registry.
package com.hjq.language;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import java.util.Locale;

/**
 * The app's own language, apart from the system's: kept in SharedPreferences and applied to the
 * resources of the contexts it is given. Without a choice the system language is the app's.
 */
public final class MultiLanguages {

    private static final String PREFS_NAME = "language_setting";
    private static final String KEY_LANGUAGE = "key_language";

    private MultiLanguages() {}

    /** The language the app shows now. */
    public static Locale getAppLanguage(Context context) {
        String tag = prefs(context).getString(KEY_LANGUAGE, null);
        if (tag == null || tag.isEmpty()) return getSystemLanguage(context);
        return Locale.forLanguageTag(tag);
    }

    /**
     * Makes [locale] the app's language and applies it to [context]'s resources. Returns true when
     * this changed the language (the screens then need to be made again to show it).
     */
    public static boolean setAppLanguage(Context context, Locale locale) {
        boolean changed = !locale.equals(getAppLanguage(context));
        prefs(context).edit().putString(KEY_LANGUAGE, locale.toLanguageTag()).apply();
        apply(context, locale);
        if (context.getApplicationContext() != context) apply(context.getApplicationContext(), locale);
        return changed;
    }

    /** Forgets the choice: the app follows the system language again. Returns true on a change. */
    public static boolean clearAppLanguage(Context context) {
        Locale before = getAppLanguage(context);
        prefs(context).edit().remove(KEY_LANGUAGE).apply();
        Locale system = getSystemLanguage(context);
        apply(context, system);
        return !before.equals(system);
    }

    public static Locale getSystemLanguage(Context context) {
        LocaleList locales = Resources.getSystem().getConfiguration().getLocales();
        return locales.isEmpty() ? Locale.getDefault() : locales.get(0);
    }

    @SuppressWarnings("deprecation")
    private static void apply(Context context, Locale locale) {
        Resources resources = context.getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}

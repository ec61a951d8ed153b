// Stand-in for the MultiLanguages library (com.hjq.language), not served by the registry.
package com.hjq.language;

import java.util.Locale;

/** The locales the app offers, by name. */
public final class LocaleContract {

    private LocaleContract() {}

    public static Locale getSimplifiedChineseLocale() {
        return Locale.SIMPLIFIED_CHINESE;
    }

    public static Locale getTraditionalChineseLocale() {
        return Locale.TRADITIONAL_CHINESE;
    }

    public static Locale getEnglishLocale() {
        return Locale.ENGLISH;
    }

    public static Locale getJapaneseLocale() {
        return Locale.JAPANESE;
    }

    public static Locale getKoreanLocale() {
        return Locale.KOREAN;
    }
}

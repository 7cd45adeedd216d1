/*
 * Holds a pair of display name and language code, and builds the fixed list of languages the app
 * offers, in Korean, English, Japanese order, whose positions serve as the selection indexes.
 */
package locale;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LocaleOption {
    /**
     * The codes come from Locale's language getters, so they are lowercase ISO codes such as ko,
     * en and ja.
     */
    static private final String KOREAN_LANGUAGE = Locale.KOREAN.getLanguage();
    static private final String ENGLISH_LANGUAGE = Locale.ENGLISH.getLanguage();
    static private final String JAPANESE_LANGUAGE = Locale.JAPANESE.getLanguage();

    private String name;
    private String locale;

    private LocaleOption(String name, String locale) {
        this.name = name;
        this.locale = locale;
    }

    static List<LocaleOption> supportedLocales() {
        List<LocaleOption> supportedLocales = new ArrayList<LocaleOption>();
        supportedLocales.add(new LocaleOption("한국어", KOREAN_LANGUAGE));
        supportedLocales.add(new LocaleOption("English", ENGLISH_LANGUAGE));
        supportedLocales.add(new LocaleOption("日本語", JAPANESE_LANGUAGE));

        return supportedLocales;
    }

    public String getLocale() {
        return locale;
    }

    public String getName() {
        return name;
    }
}

package locale;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import com.valvalix.instawash.ui.SplashActivity;

import java.util.List;
import java.util.Locale;

import app.util2.AppPrefs;
import network.RetrofitClientProvider;

/**
 * Reads and applies the persisted language setting. All indexes refer to the fixed order of
 * SUPPORTED_LOCALES.
 */
public class LocaleManager {

    private Context context;

    private static final List<LocaleOption> SUPPORTED_LOCALES = LocaleOption.supportedLocales();

    public LocaleManager(Context base) {
        context = base;
    }

    /**
     * The returned context carries the new configuration. Callers must use it as their base
     * context, or the locale is not applied.
     */
    @TargetApi(Build.VERSION_CODES.N)
    private static Context applyLocaleApi24(Context context, Locale locale) {
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);

        return context.createConfigurationContext(configuration);
    }

    /**
     * Changes the existing Resources in place and returns the same context.
     */
    private static Context applyLocaleLegacy(Context context, Locale locale) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;

        // Layout direction is set only on Lollipop and later; earlier versions keep their current
        // direction.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            configuration.setLayoutDirection(locale);
        }

        resources.updateConfiguration(configuration, resources.getDisplayMetrics());

        return context;
    }

    /**
     * Also replaces the process-wide default Locale, so locale-sensitive formatting follows the
     * app setting rather than the device.
     */
    public static Context updateBaseContextLocale(Context context) {
        Locale locale = new Locale(AppPrefs.getLanguageSetting(context));
        Locale.setDefault(locale);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return applyLocaleApi24(context, locale);
        } else {
            return applyLocaleLegacy(context, locale);
        }
    }

    /**
     * Get a list of all supported locales' names.
     *
     * @return array containing all locales' names.
     */
    public String[] getLocaleNames() {
        String[] localeNames = new String[SUPPORTED_LOCALES.size()];
        for (LocaleOption locale : SUPPORTED_LOCALES) {
            // Names land in list order, so position i here and localeAtIndex(i) refer to the same
            // option.
            localeNames[SUPPORTED_LOCALES.indexOf(locale)] = locale.getName();
        }
        return localeNames;
    }

    /**
     * Get the index of the persisted locale in {@link #getLocaleNames() getLocaleNames}.
     *
     * @return currently set locale position
     */
    public int getSelectedLocaleIndex() {
        // Compared case-insensitively against the stored language code. A value that matches no
        // option gives 0.
        String currentLocale = AppPrefs.getLanguageSetting(context);
        for (LocaleOption locale : SUPPORTED_LOCALES) {
            if (currentLocale.equalsIgnoreCase(locale.getLocale())) {
                return SUPPORTED_LOCALES.indexOf(locale);
            }
        }

        return 0;
    }

    public String localeAtIndex(int index) {
        // An out-of-range index, including -1 from an empty selection, falls back to the first
        // option instead of throwing.
        if (index < 0 || index >= SUPPORTED_LOCALES.size()) {
            index = 0;
        }
        return SUPPORTED_LOCALES.get(index).getLocale();
    }

    /**
     * 주어진 locale 값이 app 에서 제공하는 locale 목록에 있는지 확인
     *
     * @param locale - 확인할 locale
     */
    public boolean matchLocal(String locale) {
        // False for any code not in the list, for example a country-qualified "ko_KR".
        boolean isSame = false;
        for (LocaleOption lc : SUPPORTED_LOCALES) {
            if (locale.equalsIgnoreCase(lc.getLocale())) {
                isSame = true;
                break;
            }
        }
        return isSame;
    }

    /**
     * Set the locale and restart the app to put it into effect.
     *
     * @param locale  the new locale to be set
     * @param context the context used to restart the app.
     */
    public void set(String locale, Context context) {
        // The preference is saved before the restart so the new activities read the new language.
        AppPrefs.setLanguageSetting(context, locale);

        // Cleared after the setting is stored, so anything built from the client afterwards sees
        // the new language.
        RetrofitClientProvider.clear();

        Intent intent = new Intent(context, SplashActivity.class);
        // NEW_TASK allows starting from a non-activity context. CLEAR_TASK removes the existing
        // back stack, so no screen survives with the old locale.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}

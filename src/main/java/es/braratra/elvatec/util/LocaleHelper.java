package es.braratra.elvatec.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Keeps the app in the language of the chosen store, whatever the device language: the choice is
 * saved and applied again to every screen that is created.
 */
public class LocaleHelper {

    private static final String SELECTED_LANGUAGE = "LocaleHelper.Selected.Language";
    private static final String SELECTED_COUNTRY = "LocaleHelper.Selected.Country";

    private LocaleHelper() {
    }

    /**
     * Applies the saved language, or the device one when none was chosen yet.
     */
    public static void onCreate(Context context) {
        if (context != null) {
            SharedPreferences preferences = getPreferences(context);
            String language = preferences.getString(SELECTED_LANGUAGE, Locale.getDefault().getLanguage());
            String country = preferences.getString(SELECTED_COUNTRY, Locale.getDefault().getCountry());
            updateResources(context, language, country);
        }
    }

    /**
     * The saved language code, or the device one when none was chosen yet.
     */
    public static String getLanguage(Context context) {
        return getPreferences(context).getString(SELECTED_LANGUAGE, Locale.getDefault().getLanguage());
    }

    /**
     * Saves the language and country and applies them now.
     */
    public static void setLocale(Context context, String language, String country) {
        if (context == null || TextUtils.isEmpty(language)) {
            return;
        }
        getPreferences(context).edit()
                .putString(SELECTED_LANGUAGE, language)
                .putString(SELECTED_COUNTRY, country != null ? country : "")
                .apply();
        updateResources(context, language, country);
    }

    private static SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    @SuppressWarnings("deprecation")
    private static void updateResources(Context context, String language, String country) {
        Locale locale = new Locale(language, country != null ? country : "");
        Locale.setDefault(locale);
        for (Resources resources : new Resources[]{context.getResources(), context.getApplicationContext().getResources()}) {
            Configuration configuration = new Configuration(resources.getConfiguration());
            configuration.setLocale(locale);
            configuration.setLayoutDirection(locale);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
    }
}

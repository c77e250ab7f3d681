/*
 * Applies the user's chosen language to a context. The stored language JSON is read from
 * preferences and turned into a Language, whose locale language and country then become the time
 * formatter locale, the JVM default locale and the configuration of the context's resources.
 * Callers get back a new context built for that locale.
 */
package co.taltevio.ptvtruck.custom;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.annotation.NonNull;

import co.taltevio.ptvtruck.constants.AppConstants;
import co.taltevio.ptvtruck.data.models.Language;
import co.taltevio.ptvtruck.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LanguageHelper {

    private LanguageHelper() {
    }

    @NonNull
    public static Context applyCurrentLanguage(@NonNull Context context) {
        return LanguageHelper.applyCurrentLanguage(context, new ArrayList<>());
    }

    @NonNull
    public static Context applyCurrentLanguage(@NonNull Context context, List<Language> allSupportedLanguages) {
        // Read under the APP_LANGUAGE key, giving null when nothing is stored; Language.fromJson
        // decides how that case resolves.
        String systemLanguage = PreferenceHelper.getStringFromPreferences(AppConstants.APP_LANGUAGE, null);
        Language currentUserLanguage = Language.fromJson(systemLanguage, allSupportedLanguages);
        return setLocale(currentUserLanguage, context);
    }

    @NonNull
    public static Context setLocale(Language language, @NonNull Context context) {
        Locale locale = new Locale(language.getLocaleLanguage(), language.getLocaleCountry());
        TimeUtils.setTimeFormatterLocale(locale);
        return setDeviceLocale(locale, context);
    }

    @NonNull
    private static Context setDeviceLocale(Locale locale, Context context) {
        Locale.setDefault(locale);
        Resources res = context.getResources();
        Configuration configuration = res.getConfiguration();
        configuration.setLocale(locale);
        Context newContext = context.createConfigurationContext(configuration);
        // Besides the new context, the existing Resources are updated in place, so code still
        // using the old context also sees the locale.
        res.updateConfiguration(configuration, res.getDisplayMetrics());
        return newContext;
    }
}

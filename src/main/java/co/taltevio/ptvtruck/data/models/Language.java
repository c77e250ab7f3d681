/*
 * Models a selectable app language as locale language and country codes plus English and native
 * names, stored as Gson JSON in preferences under "language1". fromJson turns a stored value into
 * a Language, falling back to the app config default on empty or unparseable input. On one pass
 * only, it migrates a stored plain language code by matching it against the bundled supported
 * list. Equality and hashing use only the two locale codes, and getStringLanguage joins them as
 * language_country.
 */
package co.taltevio.ptvtruck.data.models;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.custom.PTVTruckApplication;
import co.taltevio.ptvtruck.custom.PreferenceHelper;
import co.taltevio.ptvtruck.utils.AssetsUtils;
import co.taltevio.ptvtruck.utils.GsonUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class Language {

    private static final Gson GSON = GsonUtils.getGson();

    private static final String LANGUAGE_STRING_FORMAT = "%s_%s";

    @SerializedName("language")
    private String localeLanguage;
    @SerializedName("country")
    private String localeCountry;

    @SerializedName("english_name")
    private String nameEnglish;
    @SerializedName("native_name")
    private String nameNative;

    /**
     * Selection flag for display; not part of equals or hashCode.
     */
    private boolean selected;

    public Language() {
    }

    public Language(String language, String country, String nameEnglish, String nameNative) {
        this.localeLanguage = language;
        this.localeCountry = country;
        this.nameEnglish = nameEnglish;
        this.nameNative = nameNative;
    }

    @NonNull
    public static Language fromJson(String json, @NonNull List<Language> languages) {
        try {
            return fromJson(json);
        } catch (Exception e) {
            Timber.e(e,"Exception setting a language");
            String deviceLang = Locale.getDefault().getLanguage();
            for (Language language : languages) {
                if (language.getLocaleLanguage().equals(deviceLang)) {
                    PreferenceHelper.saveStringToPreferences(language.toJson(), "language1");
                    return language;
                }
            }

            return PTVTruckApplication.getAppConfig().getDefaultLanguage();
        }
    }

    @NonNull
    public static Language fromJson(String json) {
        // Returns before the migration flag is read or set, so empty input never consumes the
        // one-time migration.
        if (TextUtils.isEmpty(json)) {
            return PTVTruckApplication.getAppConfig().getDefaultLanguage();
        }

        Language language = null;

        /*
        Migration before, string code was stored in the Shared Preferences.
         */
        if (!PreferenceHelper.getIsUpdatedTo322()) {
            // A stored bare code such as "de" that equals a supported language's code is rewritten
            // as that language's JSON. The flag is set even with no match, so later calls go
            // straight to JSON parsing.
            for (Language lang : AssetsUtils.getSupportedLanguages()) {
                if (lang.getLocaleLanguage().equals(json)) {
                    PreferenceHelper.saveStringToPreferences(lang.toJson(), "language1");
                    language = lang;
                    break;
                }
            }
            PreferenceHelper.setIsUpdatedTo322(true);
        }

        if (language == null) {
            try {
                // Parse failures are logged and replaced by the configured default.
                language = GSON.fromJson(json, Language.class);
            } catch (Exception e) {
                Timber.e(e);
                language = PTVTruckApplication.getAppConfig().getDefaultLanguage();
            }
        }

        return language;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        //noinspection SimplifiableIfStatement
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Language language = (Language) o;

        // Both locale codes are dereferenced directly here and in hashCode, so they must be
        // non-null; names and the selected flag do not affect equality.
        if (!localeLanguage.equals(language.localeLanguage)) {
            return false;
        }
        return localeCountry.equals(language.localeCountry);

    }

    @Override
    public int hashCode() {
        int result = localeLanguage.hashCode();
        result = 31 * result + localeCountry.hashCode();
        return result;
    }

    public String getLocaleCountry() {
        return localeCountry;
    }

    public String getLocaleLanguage() {
        return localeLanguage;
    }

    public String getNameEnglish() {
        return nameEnglish;
    }

    public String getNameNative() {
        return nameNative;
    }

    @NonNull
    public String getStringLanguage() {
        // A null country is printed as "null", e.g. "de_null".
        return String.format(Locale.getDefault(), LANGUAGE_STRING_FORMAT, getLocaleLanguage(), getLocaleCountry());
    }

    @NonNull
    public String getWebPage() {
        // Returns the same global URL string whatever the language.
        return PTVTruckApplication.getInstance().getString(R.string.app_url_global);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String toJson() {
        return GSON.toJson(this);
    }
}

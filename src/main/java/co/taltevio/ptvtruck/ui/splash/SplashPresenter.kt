/*
 * Handles the splash screen's startup work. On each resume it either asks the view for the crash
 * dialog, or applies the stored app language and logs an app-open event to Adjust. The language is
 * read from and written back to the "language1" preference as JSON, and the "isUpdate" flag limits
 * the reset to the default language to one run. checkForUpdates answers the view at once with null
 * update info, so the activity's timer starts right away.
 */
package co.taltevio.ptvtruck.ui.splash

import android.content.Context
import co.taltevio.ptvtruck.BuildConfig
import co.taltevio.ptvtruck.custom.LanguageHelper
import co.taltevio.ptvtruck.custom.PreferenceHelper
import co.taltevio.ptvtruck.data.managers.analytics.adjust.AdjustAnalyticsManager
import co.taltevio.ptvtruck.data.managers.analytics.adjust.AdjustEventType
import co.taltevio.ptvtruck.data.models.AvailableLanguages
import co.taltevio.ptvtruck.data.models.Language
import co.taltevio.ptvtruck.models.Endpoint
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

class SplashPresenter @Inject constructor(
    private val view: SplashMvp.View,
    private val context: Context,
    @param:Named("TruckEndpoint")
    private val endpoint: Endpoint,
    private val languages: AvailableLanguages,
    private val adjustAnalyticsManager: AdjustAnalyticsManager
) : SplashMvp.Presenter {

    /**
     * Only the uat and production flavors get a full address, filled into POV_URL_FORMAT with the
     * endpoint URL, API version, path, stored language and app secret; other flavors get the bare
     * path.
     */
    private val povUrl: String
        get() {
            val currentLanguage = Language.fromJson(PreferenceHelper.getStringFromPreferences("language1", null))
            return if (BuildConfig.FLAVOR == "uat"
                || BuildConfig.FLAVOR == "production"
            ) {
                String.format(
                    Locale.getDefault(),
                    POV_URL_FORMAT,
                    endpoint.url,
                    "api/v3",
                    "/mobile_versions",
                    currentLanguage.stringLanguage,
                    "YOUR_POV_APP_SECRET"
                )
            } else {
                "/mobile_versions"
            }
        }

    override fun checkForUpdates() {
        Timber.d("Splash checkForUpdates")
        // Null means no update information, so the activity opens home at its target time.
        view.onPoVResult(null)
    }

    /**
     * Resolves the stored language against the available list, applies it as the locale and saves
     * it back, so the stored JSON matches the applied locale.
     */
    private fun setDefaultLanguage() {
        val language = Language.fromJson(PreferenceHelper.getStringFromPreferences("language1", null),
                languages.languages)

        LanguageHelper.setLocale(language, context)
        PreferenceHelper.saveStringToPreferences(language.toJson(), "language1")
    }

    override fun setAppLanguage(isFromCrash: Boolean) {
        // A crash restart skips the locale setup and the APP_OPEN event.
        if (isFromCrash) {
            view.showAppCrashedDialog()
        } else {
            val isLanguageSelected =
                PreferenceHelper.getBooleanFromPreferences("isLanguageSelected", false)
            // Defaults to true, so the reset branch can run on the first launch where the other
            // two conditions hold.
            val isUpdate =
                PreferenceHelper.getBooleanFromPreferences("isUpdate", true)
            val lang =
                PreferenceHelper.getStringFromPreferences("language1", null)
            val currentLng = Language.fromJson(lang, languages.languages)
            // A missing stored language counts as English
            val isEnglishLanguage = lang == null || currentLng.stringLanguage.startsWith("en")
            // Example: isUpdate is unset, a language has been chosen and the stored language is
            // English. isUpdate is saved as false and the default language is applied. On later
            // launches isUpdate reads false, so only the else branch runs.
            if (isUpdate && isLanguageSelected && isEnglishLanguage) {
                PreferenceHelper.saveBooleanToPreferences(false, "isUpdate")
                setDefaultLanguage()
            } else {
                LanguageHelper.setLocale(currentLng, context)
            }

            adjustAnalyticsManager.logEvent(AdjustEventType.APP_OPEN)
        }
    }

    override fun cancel() {
    }

    companion object {

        private const val POV_TIMEOUT_SECONDS = 5

        /**
         * Five %s slots, filled in order by povUrl.
         */
        private const val POV_URL_FORMAT = "%s/%s/%s?language=%s&app_secret=%s"
        const val POV_INSTALL_URL_KEY = "install_url"
    }
}

/*
 * Shows a screen listing services with their privacy links. onCreateView inflates the layout, then
 * onViewCreated sets the toolbar title, builds four PrivacyService entries from string resources
 * and appends one PrivacyServiceView per entry to the layout's container. Tapping an entry passes
 * that entry's link to IntentUtils.openExternalUrl. The rows can only be built after inflation,
 * because the container is found through requireView().
 */
package co.taltevio.ptvtruck.ui.settings.privacy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import co.taltevio.ptvtruck.R
import co.taltevio.ptvtruck.di.component.AppComponent
import co.taltevio.ptvtruck.ui.shared.base.BaseFragment
import co.taltevio.ptvtruck.utils.IntentUtils

class SettingsPrivacyServicesFragment : BaseFragment() {

    /**
     * Empty because the shown code uses no injected fields.
     */
    override fun injectDependencies(appComponent: AppComponent) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false so the parent adds the view itself; container only supplies layout
        // parameters.
        return inflater.inflate(R.layout.fragment_settings_privacy_services, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeDefaultToolbar(getString(R.string.list_used_services))

        // Rows appear in this array's order, since each entry is appended in turn; the third
        // argument is read back as link.
        val services = arrayOf(
            PrivacyService(
                getString(R.string.service_title_google_conversion_trakcing),
                getString(R.string.service_subtitle_google_conversion_trakcing),
                getString(R.string.used_service_GoogleConversionTracking_url_privacy)
            ),
            PrivacyService(
                getString(R.string.service_title_crashlytics),
                getString(R.string.service_subtitle_crashlytics),
                getString(R.string.used_service_Crashlytics_url_privacy)
            ),
            PrivacyService(
                getString(R.string.service_title_firebase),
                getString(R.string.service_subtitle_firebase),
                getString(R.string.used_service_Firebase_url_privacy)
            ),
            PrivacyService(
                getString(R.string.service_title_adjust),
                getString(R.string.service_subtitle_adjust),
                getString(R.string.used_service_Adjust_url_privacy)
            ),
        )

        services.forEach { service ->
            val container = requireView().findViewById<LinearLayout>(R.id.container)
            val privacyView = PrivacyServiceView(requireContext())
            privacyView.setData(service)
            // Each listener captures its own service, so a tap opens that row's link and not the
            // last one built.
            privacyView.setOnClickListener {
                IntentUtils.openExternalUrl(requireContext(), service.link)
            }
            container.addView(privacyView)
        }
    }

    companion object {

        /**
         * Takes no arguments, so nothing needs saving in a Bundle for recreation.
         */
        fun newInstance() = SettingsPrivacyServicesFragment()
    }
}

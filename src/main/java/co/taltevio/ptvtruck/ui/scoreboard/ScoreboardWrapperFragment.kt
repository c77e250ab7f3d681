package co.taltevio.ptvtruck.ui.scoreboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.taltevio.ptvtruck.R
import co.taltevio.ptvtruck.api.ApiService
import co.taltevio.ptvtruck.custom.PTVTruckApplication
import co.taltevio.ptvtruck.data.managers.user.CurrentUser
import co.taltevio.ptvtruck.di.component.AppComponent
import co.taltevio.ptvtruck.ui.shared.base.BaseFragment
import co.taltevio.ptvtruck.ui.webview.WebViewFragment
import java.util.Locale

/**
 * Drawer screen showing the signed-in user's ranks page in a child web view under the app toolbar.
 */
class ScoreboardWrapperFragment : BaseFragment() {

    /**
     * Nothing to inject, because the user and the endpoint are read statically in getUrl.
     */
    override fun injectDependencies(appComponent: AppComponent) {

    }

    override fun shouldShowNoInternetPopup(): Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_scoreboard_wrapper, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A recreated fragment gets its web view back from the child fragment manager.
        if (childFragmentManager.findFragmentById(R.id.scoreboardContainer) == null) {
            // Adding again would put a second web view into the same container on top of the
            // first.
            childFragmentManager.beginTransaction()
                .add(R.id.scoreboardContainer, WebViewFragment.newInstance(getUrl()))
                .commit()
        }

        initializeDefaultToolbar(getString(R.string.scoreboard))

        trackScreen("Scoreboard")
    }

    /**
     * The endpoint URL ends with a slash and the format adds one before "api", so the endpoint's
     * own is dropped. The rank id is the user's id; values are not URL-encoded.
     */
    private fun getUrl(): String {
        // With no signed-in user, the id and token are null, which String.format writes as "null"
        // for most conversions.
        val user = CurrentUser.getInstance().user
        return String.format(
            Locale.getDefault(),
            ApiService.SCOREBOARD_URL,
            PTVTruckApplication.getEndpoint().url.trimEnd('/'),
            user?.userId,
            user?.authToken,
            CurrentUser.getInstance().language
        )
    }

    companion object {
        @JvmStatic
        fun newInstance() = ScoreboardWrapperFragment()
    }
}

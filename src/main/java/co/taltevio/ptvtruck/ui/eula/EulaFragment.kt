/*
 * Shows a two-step agreement screen. The user first reads the EULA, and the accept button then
 * swaps in the terms of service, so a second tap asks the presenter to confirm. The presenter
 * calls back exit(), either at once or after a network call. exit() stores both preference flags
 * as false, notifies the optional listener and removes the fragment. onStop cancels any pending
 * presenter work.
 */
package co.taltevio.ptvtruck.ui.eula

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ScrollView
import androidx.annotation.StringRes
import co.taltevio.ptvtruck.R
import co.taltevio.ptvtruck.custom.PreferenceHelper
import co.taltevio.ptvtruck.custom.views.PTVTruckTextView
import co.taltevio.ptvtruck.di.component.AppComponent
import co.taltevio.ptvtruck.interfaces.EulaListener
import co.taltevio.ptvtruck.ui.shared.base.BaseFragment
import javax.inject.Inject

class EulaFragment : BaseFragment(), EulaMvp.View {

    companion object {
        @JvmStatic
        fun newInstance(listener: EulaListener?): EulaFragment {
            val eulaFragment = EulaFragment()
            eulaFragment.eulaListener = listener
            return eulaFragment
        }
    }

    private var eulaListener: EulaListener? = null

    @Inject
    lateinit var presenter: EulaMvp.Presenter

    /**
     * Which agreement is on screen; it starts at the EULA and only ever moves forward to
     * STATE_TOS.
     */
    private var eulaState = EulaState.STATE_EULA

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun injectDependencies(appComponent: AppComponent) {
        // Builds the EULA subcomponent with a module that wraps this fragment as the view, then
        // fills the presenter field.
        appComponent.plus(EulaModule(this)).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_eula, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        init()
    }

    override fun onStop() {
        presenter.cancel()
        super.onStop()
    }

    private fun init() {
        trackScreen("EULA")

        // One button drives both steps: the first tap advances from the EULA to the terms, and any
        // later tap confirms.
        requireView().findViewById<FrameLayout>(R.id.acceptButton).setOnClickListener {
            if (eulaState == EulaState.STATE_EULA) {
                eulaState = EulaState.STATE_TOS
                // Scrolls back to the top so the newly shown terms start at their beginning rather
                // than where the EULA was left.
                requireView().findViewById<ScrollView>(R.id.eulaScrollContainer).smoothScrollTo(0, 0)
                requireView().findViewById<PTVTruckTextView>(R.id.eulaTitle).text = getString(eulaState.title)
                requireView().findViewById<PTVTruckTextView>(R.id.eulaText).text = getString(eulaState.text)
            } else {
                presenter.onUserConfirmation()
            }
        }
    }

    override fun exit() {
        // Both flags are written as false before the listener is told and the fragment is removed.
        PreferenceHelper.saveBooleanToPreferences(false, "SHOW_EULA")
        PreferenceHelper.saveBooleanToPreferences(false, "SHOW_EULA_383")
        eulaListener?.onEulaAccepted()
        removeFragment()
    }

    /**
     * Pairs each step with the string resources for its title and body, which the click handler
     * reads after changing state.
     */
    enum class EulaState(@StringRes val title: Int, @StringRes val text: Int) {
        STATE_EULA(R.string.eula_title, R.string.eula_text),
        STATE_TOS(R.string.tos_title, R.string.tos_text)
    }

}

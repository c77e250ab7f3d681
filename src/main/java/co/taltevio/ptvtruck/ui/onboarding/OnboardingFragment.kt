/*
 * Shows a five-page tutorial pager with close, create-account and sign-in buttons, and decides
 * where closing leads based on a flag passed at creation. newInstance stores that flag in the
 * arguments, and onViewCreated reads it back before building the UI, pages and listeners, so the
 * close handler and onStart both see the right value. When the user is logged in, onStart removes
 * the screen during initial onboarding, and the login buttons are hidden in every mode. Each time
 * the fragment stops, false is written to the "isFirstTime" preference.
 */
package co.taltevio.ptvtruck.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import co.taltevio.ptvtruck.R
import co.taltevio.ptvtruck.adapters.TutorialPagerAdapter
import co.taltevio.ptvtruck.custom.PreferenceHelper
import co.taltevio.ptvtruck.data.managers.user.CurrentUser
import co.taltevio.ptvtruck.di.component.AppComponent
import co.taltevio.ptvtruck.extensions.gone
import co.taltevio.ptvtruck.helpers.NavigationHelper
import co.taltevio.ptvtruck.interfaces.UserLoginListener
import co.taltevio.ptvtruck.ui.eula.EulaFragment
import co.taltevio.ptvtruck.ui.login.LoginChooserFragment
import co.taltevio.ptvtruck.ui.login.SignUpChooserFragment
import co.taltevio.ptvtruck.ui.shared.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_onboarding.*

const val INITIAL_ONBOARDING_EXTRA = "INITIAL_ONBOARDING_EXTRA"

class OnboardingFragment : BaseFragment() {

    private var isInitialOnboarding = false

    override fun injectDependencies(appComponent: AppComponent) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(co.taltevio.ptvtruck.R.layout.fragment_onboarding, container, false)
    }

    // isInitialOnboarding is used so onboarding knows that it's followed by EulaFragment (initial onboarding),
    // or opened from another part of the App
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getBoolean already yields false for a missing key, and the elvis operator covers null
        // arguments when the fragment was built without newInstance. This must run before
        // initListeners and before onStart, because both branch on the flag.
        isInitialOnboarding = arguments?.getBoolean(INITIAL_ONBOARDING_EXTRA) ?: false
        initUi()
        initFragments()
        initListeners()
    }

    override fun onStart() {
        super.onStart()
// Assume that if user is logged in (probably registered), onboardings, and login screen after them should not be visible.
// If user is here, it means we have to show EULA now which is after onboarding and login screen.
        if (CurrentUser.getInstance().isLoggedIn && isInitialOnboarding) {
            removeFragment()
        }
    }

    override fun onStop() {
        super.onStop()
        // The write happens on every stop, including when the app goes to the background. So the
        // preference is cleared even if the user never presses close.
        PreferenceHelper.saveBooleanToPreferences(false, "isFirstTime")
    }

    private fun initFragments() {
        val fragments = ArrayList<Fragment>()
        fragments.addAll(
            listOf(
                TutorialFragment.newInstance(R.drawable.onboarding_parking_filters, R.string.onboarding_title_1),
                TutorialFragment.newInstance(R.drawable.onboarding_parkings_on_route, R.string.onboarding_title_2),
                TutorialFragment.newInstance(R.drawable.onboarding_friends, R.string.onboarding_title_3),
                TutorialFragment.newInstance(R.drawable.onboarding_community, R.string.onboarding_title_4),
                TutorialFragment.newInstance(R.drawable.onboarding_navigate, R.string.onboarding_title_5)
            )
        )
        // childFragmentManager is used because the tutorial pages are nested inside this fragment
        // rather than in the activity.
        onboardingViewPager.adapter = TutorialPagerAdapter(childFragmentManager, fragments)
        pagerIndicator.setViewPager(onboardingViewPager)
    }

    private fun initListeners() {
        closeButton.setOnClickListener {
            // In initial onboarding, closing replaces this screen with the EULA. When the screen
            // was opened from elsewhere, closing navigates back using this fragment's tag.
            if (isInitialOnboarding){
                removeFragment()
                showEula()
            } else {
                NavigationHelper.withFragment(this).setFragmentType(tag).goBack()
            }
        }
        // Both account buttons open a chooser with LoginAction.DEFAULT and differ only in which
        // chooser they open.
        createAccountButton.setOnClickListener {
            NavigationHelper.withFragment(this).replace(
                SignUpChooserFragment.newInstance(UserLoginListener.LoginAction.DEFAULT),
                false
            )
        }
        signInButton.setOnClickListener {
            NavigationHelper.withFragment(this).replace(
                LoginChooserFragment.newInstance(UserLoginListener.LoginAction.DEFAULT),
                false
            )
        }
    }

    private fun initUi() {
        trackScreen("Intro")
        // Login state is checked once, when the view is built. A login that completes later does
        // not hide the container until the view is recreated.
        if (CurrentUser.getInstance().isLoggedIn) {
            loginContainer.gone()
        }
    }

    private fun showEula() {
        addFragment(EulaFragment.newInstance(null), false)
    }

    companion object {

        @JvmStatic
        fun newInstance(isInitialOnboarding: Boolean): OnboardingFragment {
            // Setting arguments inside apply, before the fragment is attached, lets the flag
            // survive fragment recreation, because Android restores the arguments bundle.
            return OnboardingFragment().apply {
                val bundle = Bundle()
                bundle.putBoolean(INITIAL_ONBOARDING_EXTRA, isInitialOnboarding)
                arguments = bundle
            }
        }
    }

}

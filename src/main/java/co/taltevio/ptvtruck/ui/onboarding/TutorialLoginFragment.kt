/*
 * Provides a tutorial page with a sign-in-or-register button and a skip button. Skip always
 * navigates back using this fragment's tag. Sign-in also goes back if the user is already logged
 * in; otherwise it adds a LoginChooserFragment with LoginAction.ONBOARDING. No arguments are
 * needed, because behaviour depends only on CurrentUser.
 */
package co.taltevio.ptvtruck.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.taltevio.ptvtruck.R
import co.taltevio.ptvtruck.data.managers.user.CurrentUser
import co.taltevio.ptvtruck.di.component.AppComponent
import co.taltevio.ptvtruck.helpers.NavigationHelper
import co.taltevio.ptvtruck.interfaces.UserLoginListener
import co.taltevio.ptvtruck.ui.login.LoginChooserFragment
import co.taltevio.ptvtruck.ui.shared.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_tutorial_login.*

class TutorialLoginFragment : BaseFragment() {

    override fun injectDependencies(appComponent: AppComponent) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_tutorial_login, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
    }

    private fun initListeners() {
        signInOrRegisterButton.setOnClickListener {
            // Login state is read at click time rather than when the view is built. A login
            // completed while this page stays alive therefore turns the button into a plain back
            // action.
            if (CurrentUser.getInstance().isLoggedIn) {
                NavigationHelper.withFragment(this).setFragmentType(tag).goBack()
            } else {
                addFragment(LoginChooserFragment.newInstance(UserLoginListener.LoginAction.ONBOARDING), false)
            }
        }
        skipLoginButton.setOnClickListener {
            NavigationHelper.withFragment(this).setFragmentType(tag).goBack()
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(): TutorialLoginFragment {
            // The instance carries no arguments, since both click handlers read state only when
            // they fire.
            return TutorialLoginFragment()
        }
    }
}

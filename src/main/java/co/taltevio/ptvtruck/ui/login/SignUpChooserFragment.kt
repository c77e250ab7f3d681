/*
 * Lets the user begin sign-up with Google or with the email form, or go back to sign-in. Setup
 * mirrors the login chooser. injectDependencies builds the subcomponent through AppComponent.plus,
 * and onViewCreated wires the buttons once the view exists. Google sign-up goes to the shared base
 * presenter. The email button opens SignUpFragment without forwarding the "loginAction" argument,
 * while the sign-in button passes that action back to LoginChooserFragment.
 */
package co.taltevio.ptvtruck.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import co.taltevio.ptvtruck.R
import co.taltevio.ptvtruck.di.component.AppComponent
import co.taltevio.ptvtruck.helpers.NavigationHelper
import co.taltevio.ptvtruck.interfaces.UserLoginListener
import co.taltevio.ptvtruck.ui.shared.base.BaseActivity
import co.taltevio.ptvtruck.ui.signup.SignUpFragment

import javax.inject.Inject

class SignUpChooserFragment : BaseLoginFragment(), SignUpChooserMvp.View {

    @Inject
    lateinit var presenter: SignUpChooserMvp.Presenter

    companion object {

        @JvmStatic
        fun newInstance(action: UserLoginListener.LoginAction): SignUpChooserFragment {
            return SignUpChooserFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("loginAction", action)
                }
            }
        }

    }

    /**
     * The module supplies this fragment as the View, so the injected presenter calls back into
     * this instance.
     */
    override fun injectDependencies(appComponent: AppComponent) {
        appComponent
            .plus(SignUpChooserModule(this))
            .inject(this)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_sign_up_chooser, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUi()
        initListeners()

    }

    private fun initUi() {
        // The toolbar reuses the sign_in title string with a dark back icon.
        initializeDefaultToolbar(R.string.sign_in, BaseActivity.MenuIcon.BACK_DARK)
    }

    private fun initListeners() {
        requireView().findViewById<LinearLayout>(R.id.googleButton).setOnClickListener {
            presenter.startGoogleLogin()
        }

        requireView().findViewById<LinearLayout>(R.id.emailButton).setOnClickListener {
            // SignUpFragment is created without arguments, so the stored login action stops here
            // on this path.
            NavigationHelper
                .withFragment(this)
                .replace(SignUpFragment.newInstance(), false)
        }

        // Going to sign-in passes on the action this fragment was created with, or
        // LoginAction.DEFAULT when none was given.
        requireView().findViewById<TextView>(R.id.signInButton).setOnClickListener {
            val action = arguments?.getSerializable("loginAction") as? UserLoginListener.LoginAction
                ?: UserLoginListener.LoginAction.DEFAULT
            NavigationHelper
                .withFragment(this)
                .replace(LoginChooserFragment.newInstance(action), false)
        }
    }

    /**
     * Gives BaseLoginFragment the injected presenter instance.
     */
    override fun providePresenter(): SignUpChooserMvp.Presenter {
        return presenter
    }
}

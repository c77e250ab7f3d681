/*
 * Lets the user sign in with email and password or with Google, switch to the sign-up chooser, or
 * open the web password-reset page. Dagger fills the presenter through LoginChooserModule in
 * injectDependencies. onViewCreated then inflates nothing more and only wires the click handlers.
 * Clicks go to the presenter, which reports field problems back through setUsernameError and
 * setPasswordError. The "loginAction" argument is handed to SignUpChooserFragment and back, so
 * moving between the two choosers keeps the action.
 */
package co.taltevio.ptvtruck.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import co.taltevio.ptvtruck.R
import co.taltevio.ptvtruck.custom.PTVTruckApplication
import co.taltevio.ptvtruck.data.managers.user.CurrentUser
import co.taltevio.ptvtruck.di.component.AppComponent
import co.taltevio.ptvtruck.enums.ContactProvider
import co.taltevio.ptvtruck.helpers.NavigationHelper
import co.taltevio.ptvtruck.interfaces.UserLoginListener
import co.taltevio.ptvtruck.ui.shared.base.BaseActivity
import co.taltevio.ptvtruck.utils.IntentUtils

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import javax.inject.Inject

class LoginChooserFragment : BaseLoginFragment(), LoginChooserMvp.View {

    /**
     * Set by injectDependencies; being lateinit, any click handled before injection would throw
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: LoginChooserMvp.Presenter

    companion object {

        /**
         * Stores only the action, so the sign-up button later reads it back under "loginAction".
         */
        @JvmStatic
        fun newInstance(action: UserLoginListener.LoginAction): LoginChooserFragment {
            return LoginChooserFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("loginAction", action)
                }
            }
        }

        /**
         * Also stores the provider and the flag under "contactProvider" and "onlyFriends", next to
         * the action.
         */
        @JvmStatic
        fun newInstance(action: UserLoginListener.LoginAction, provider: ContactProvider, onlyFriendsLogin: Boolean): LoginChooserFragment {
            return LoginChooserFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("contactProvider", provider)
                    putBoolean("onlyFriends", onlyFriendsLogin)
                    putSerializable("loginAction", action)
                }
            }
        }

    }

    /**
     * AppComponent.plus creates the subcomponent with a module that supplies this fragment as the
     * View, so the injected presenter talks back to this instance.
     */
    override fun injectDependencies(appComponent: AppComponent) {
        appComponent
            .plus(LoginChooserModule(this))
            .inject(this)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_login_chooser, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both init steps run only after a view exists, since they use requireView, which throws
        // when no view has been created.
        initUi()
        initListeners()
    }

    private fun initUi() {
        initializeDefaultToolbar(R.string.sign_in, BaseActivity.MenuIcon.BACK_DARK)
    }

    private fun initListeners() {

        requireView().findViewById<LinearLayout>(R.id.googleButton).setOnClickListener {
            presenter.startGoogleLogin()
        }

        requireView().findViewById<TextView>(R.id.signInButton).setOnClickListener {
            // Raw text is sent as typed; blank checks happen in the presenter, not here.
            val username = requireView().findViewById<TextInputEditText>(R.id.usernameInput).text.toString()
            val password = requireView().findViewById<TextInputEditText>(R.id.passwordInput).text.toString()
            presenter.onEmailLoginClicked(username, password)
        }

        // Switching to sign-up replaces this fragment and passes on the action this fragment was
        // created with, or LoginAction.DEFAULT when none was given.
        requireView().findViewById<TextView>(R.id.createAccountButton).setOnClickListener {
            val action = arguments?.getSerializable("loginAction") as? UserLoginListener.LoginAction
                ?: UserLoginListener.LoginAction.DEFAULT
            NavigationHelper
                .withFragment(this)
                .replace(SignUpChooserFragment.newInstance(action), false)
        }

        requireView().findViewById<TextView>(R.id.forgotPasswordButton).setOnClickListener {
            // The user's language is read at click time, so a language changed after the screen
            // opened is still used.
            val locale = CurrentUser.getInstance().language

            // Builds the reset address from the current endpoint's base URL, e.g. a language of
            // "de" yields that base followed by password/new?language=de.
            IntentUtils.openInternalUrl(context, PTVTruckApplication.getEndpoint().url + "password/new?language=$locale")
        }
    }

    /**
     * A valid value clears the field's error with null; an invalid one shows the given message, or
     * blank_field_error when the presenter passes null, as its local blank check does.
     */
    override fun setUsernameError(valid: Boolean, errorMessage: String?) {
        requireView().findViewById<TextInputLayout>(R.id.usernameInputLayout).error =
            if (!valid) {
                errorMessage ?: getString(R.string.blank_field_error)
            } else null
    }

    /**
     * Same rule as the username field: null on valid, otherwise the server message or
     * blank_field_error.
     */
    override fun setPasswordError(valid: Boolean, errorMessage: String?) {
        requireView().findViewById<TextInputLayout>(R.id.passwordInputLayout).error =
            if (!valid) {
                errorMessage ?: getString(R.string.blank_field_error)
            } else null
    }

    /**
     * Gives BaseLoginFragment the injected presenter, so the base class shares the same instance
     * the click handlers use.
     */
    override fun providePresenter(): LoginChooserMvp.Presenter {
        return presenter
    }
}

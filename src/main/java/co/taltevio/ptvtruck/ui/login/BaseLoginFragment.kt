/*
 * Shared base for login screens, with the presenter supplied by a subclass through
 * providePresenter. In onViewCreated it reads the contact provider, friends-only flag and login
 * action from its arguments and hands the first two to the presenter's init. The presenter then
 * calls back through the view methods: showGoogleLogin starts the sign-in activity, whose result
 * returns through onActivityResult to finishGoogleLogin, and setUserInfo turns the profile into a
 * TruckUser for truckLogin. Login ends in showEula, showSignUp, onLoginFailure or finishLogin, and
 * accepting the EULA also leads to finishLogin. providePresenter is called at each use, so every
 * call reaches whatever instance the subclass returns at that moment.
 */
package co.taltevio.ptvtruck.ui.login

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import co.taltevio.ptvtruck.R
import co.taltevio.ptvtruck.custom.EventBusClasses
import co.taltevio.ptvtruck.data.managers.user.CurrentUser
import co.taltevio.ptvtruck.enums.ContactProvider
import co.taltevio.ptvtruck.helpers.NavigationHelper
import co.taltevio.ptvtruck.interfaces.EulaListener
import co.taltevio.ptvtruck.interfaces.UserLoginListener
import co.taltevio.ptvtruck.models.TruckUser
import co.taltevio.ptvtruck.receivers.FirebaseRegistrationService
import co.taltevio.ptvtruck.ui.addparking.AddParkingFragment
import co.taltevio.ptvtruck.ui.eula.EulaFragment
import co.taltevio.ptvtruck.ui.shared.base.BaseFragment
import co.taltevio.ptvtruck.ui.signup.SignUpFragment
import co.taltevio.ptvtruck.utils.GooglePlayServicesUtils
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.GoogleApiClient
import de.greenrobot.event.EventBus
import timber.log.Timber

/**
 * Tags the sign-in intent so that onActivityResult handles only that result.
 */
private const val REQUEST_GOOGLE_SIGN_IN = 91

abstract class BaseLoginFragment : BaseFragment(), BaseLoginMvp.View {

    private var progressDialog: ProgressDialog? = null
    private var loginListener: UserLoginListener? = null
    /**
     * Replaced in onViewCreated by the action passed in the arguments; finishLogin hands it on.
     */
    private var action = UserLoginListener.LoginAction.DEFAULT

    private var googleSignInClient: GoogleSignInClient? = null
    private var googleApiClient: GoogleApiClient? = null

    /**
     * Stays null when the arguments carry no provider, and onStart relies on that.
     */
    private var selectedContactProvider: ContactProvider? = null

    abstract fun providePresenter(): BaseLoginMvp.Presenter

    /**
     * Passed to EulaFragment so that accepting the EULA reaches the private onEulaAccepted and
     * finishes the login.
     */
    private val eulaListener = object : EulaListener {

        override fun onEulaAccepted() = this@BaseLoginFragment.onEulaAccepted()
    }

    private fun initProgressDialog() {
        progressDialog = ProgressDialog(activity)
        progressDialog?.apply {
            setTitle(getString(R.string.app_name))
            setMessage(getString(R.string.loading))
            setProgressStyle(ProgressDialog.STYLE_SPINNER)
        }
    }

    private fun initUi() {
        initWebView()
        initProgressDialog()
    }

    private fun onEulaAccepted() {
        finishLogin()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_GOOGLE_SIGN_IN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            providePresenter().finishGoogleLogin(task)
        }
    }

    private fun initWebView() {
    }

    override fun onStart() {
        super.onStart()
        // A user already logged in who opened the screen without choosing a provider has nothing
        // left to do here, so the fragment closes. With a provider set, it stays open.
        if (CurrentUser.getInstance().isLoggedIn && selectedContactProvider == null) {
            removeFragment()
        }
    }

    override fun onStop() {
        super.onStop()
        googleApiClient?.disconnect()
        progressDialog?.dismiss()
        // Stops any presenter work still running, so no result reaches this view after it stops.
        providePresenter().cancel()
    }

    override fun onLoginFailure() {
        Toast.makeText(activity, getString(R.string.login_unsuccessful), Toast.LENGTH_SHORT).show()
    }

    /**
     * Order matters: this fragment closes first, with its own action queued behind its closing,
     * and only once the screen it was opened from is back does the listener pass the action on,
     * so that screen carries it out.
     */
    override fun finishLogin() {
        // Firebase registration only starts on devices that have Play Services.
        if (GooglePlayServicesUtils.getInstance().hasPlayServices()) {
            FirebaseRegistrationService.start(requireContext())
        }
        EventBus.getDefault().post(EventBusClasses.UserLoggedIn())
        Toast.makeText(activity, getString(R.string.login_successful), Toast.LENGTH_SHORT).show()
        hideProgress()
        progressDialog?.dismiss()
        removeFragment()
        onUserLoggedIn(action)
        // Runs the queued removal now, so the listener below acts only after this fragment is
        // gone.
        parentFragmentManager.executePendingTransactions()
        loginListener?.onUserLoggedIn(action)
    }

    override fun onUserLoggedIn(loginAction: UserLoginListener.LoginAction) {
        // With ONBOARDING the fragment is removed. With ADD_NEW_PARKING it is replaced by
        // AddParkingFragment, and any other action is only logged.
        when (loginAction) {
            UserLoginListener.LoginAction.ONBOARDING -> {
                removeFragment()
            }
            UserLoginListener.LoginAction.ADD_NEW_PARKING -> {
                NavigationHelper.withFragment(this)
                       .setFragmentType("fragmentTypeInNavigationView")
                       .replace(AddParkingFragment.newInstance(), false)
            }
            else -> Timber.e("Unknown truckLogin action")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        loginListener = activity as? UserLoginListener

        // A missing provider stays null here and reaches the presenter as ContactProvider.UNKNOWN.
        selectedContactProvider = arguments?.getSerializable(CONTACT_PROVIDER) as ContactProvider?
        val onlyFriendsLogin = arguments?.getBoolean(ONLY_FRIENDS, false) ?: false
        action = arguments?.getSerializable(LOGIN_ACTION) as UserLoginListener.LoginAction

        providePresenter().init(selectedContactProvider ?: ContactProvider.UNKNOWN,
                onlyFriendsLogin)
    }

    override fun setUserInfo(firstName: String?, lastName: String?, email: String?, id: String?,
            provider: ContactProvider, imageURL: String) {

        val user = TruckUser()
        user.firstName = firstName
        user.lastName = lastName
        user.email = email
        // The user stores the provider's key, not the enum itself.
        user.provider = provider.key
        user.uid = id
        user.avatarUrl = imageURL

        providePresenter().truckLogin(user, provider)
    }

    override fun showEula() {
        addFragment(EulaFragment.newInstance(eulaListener), false)
    }

    override fun showGoogleLogin(googleSignInOptions: GoogleSignInOptions) {
        val context = context
        // When the fragment has no context, no sign-in is launched.
        if (context != null) {
            googleSignInClient = GoogleSignIn.getClient(context, googleSignInOptions)
            // The selected account comes back through onActivityResult with
            // REQUEST_GOOGLE_SIGN_IN.
            startActivityForResult(googleSignInClient!!.signInIntent, REQUEST_GOOGLE_SIGN_IN)
        }
    }

    override fun showSignUp(user: TruckUser) {
        addFragment(SignUpFragment.newInstance(user), false)
    }

    /**
     * Argument keys read in onViewCreated.
     */
    companion object {
        const val CONTACT_PROVIDER = "contactProvider"
        const val ONLY_FRIENDS = "onlyFriends"
        const val LOGIN_ACTION = "loginAction"
    }
}

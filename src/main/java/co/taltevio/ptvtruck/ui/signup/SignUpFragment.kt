/*
 * Hosts the registration screen in two modes: email sign-up with password fields, or social
 * sign-up prefilled from a TruckUser passed in the arguments. Dagger injects the presenter, which
 * receives the raw form values and photo paths and answers through the View callbacks. A
 * successful sign-up shows the EULA. Accepting it starts Firebase registration when Play Services
 * are available, posts UserLoggedIn on the EventBus and removes the fragment. The user field, set
 * in onViewCreated, decides which mode initUI sets up.
 */
package co.taltevio.ptvtruck.ui.signup

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import co.taltevio.ptvtruck.R
import co.taltevio.ptvtruck.custom.EventBusClasses
import co.taltevio.ptvtruck.data.managers.user.CurrentUser
import co.taltevio.ptvtruck.di.component.AppComponent
import co.taltevio.ptvtruck.extensions.visible
import co.taltevio.ptvtruck.interfaces.EulaListener
import co.taltevio.ptvtruck.models.TruckUser
import co.taltevio.ptvtruck.receivers.FirebaseRegistrationService
import co.taltevio.ptvtruck.ui.eula.EulaFragment
import co.taltevio.ptvtruck.ui.shared.base.BaseActivity
import co.taltevio.ptvtruck.ui.shared.base.BaseFragment
import co.taltevio.ptvtruck.utils.GooglePlayServicesUtils
import co.taltevio.ptvtruck.utils.ImageUtils
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import de.greenrobot.event.EventBus
import java.io.File
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_sign_up.*
import timber.log.Timber

class SignUpFragment : BaseFragment(), SignUpMvp.View {

    @Inject
    lateinit var presenter: SignUpMvp.Presenter

    /**
     * Null selects email sign-up; a TruckUser from the arguments selects social sign-up and
     * prefills the fields.
     */
    private var user: TruckUser? = null

    override fun injectDependencies(appComponent: AppComponent) {
        // Builds the sign-up subcomponent with this fragment as the View and fills the lateinit
        // presenter, which must be set before onViewCreated calls presenter.init().
        appComponent.plus(SignUpModule(this)).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_sign_up, container, false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the cropper's request code is handled here; other codes go to the base class.
        // Result codes other than OK and the cropper error, such as a cancel, do nothing.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)

            when (resultCode) {
                Activity.RESULT_OK -> {
                    // Rebuilds the path from the cache directory and the last segment of the
                    // result URI, e.g. a URI ending in crop_1.jpg gives <cacheDir>/crop_1.jpg.
                    val imageFile = File(StringBuilder().append(context?.cacheDir).append(File.separator).append(result.uri.lastPathSegment).toString())
                    val filePath = imageFile.absolutePath

                    // The photo is shown locally before the upload is requested.
                    ImageUtils.loadImageFromFile(requireContext(), filePath, userPhoto)
                    presenter.uploadImage(filePath)

                }

                CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE -> {
                    Timber.e(CropImage::class.java.simpleName + " " + CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE)
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHasOptionsMenu(true)
        initializeDefaultToolbar("", "", BaseActivity.MenuIcon.BACK_DARK)
        // Read before presenter.init() so the mode is already known when initUI runs.
        user = arguments?.getParcelable<TruckUser>(SignUpFragment.EXTRA_USER)

        presenter.init()

        trackScreen("Registration")
    }

    override fun initUI() {
        user?.let {
            initSocialSignUp(it)
        } ?: run {
            initEmailSignUp()
        }

        addPhotoButton.setOnClickListener {
            // Oval crop with a fixed aspect ratio; starting it with this fragment routes the
            // result back to onActivityResult here.
            CropImage.activity().apply {
                setCropShape(CropImageView.CropShape.OVAL)
                setFixAspectRatio(true)
                start(requireContext(), this@SignUpFragment)
            }
        }
    }

    override fun setFirstNameError(valid: Boolean, errorMessage: String?) {
        // Valid clears the error; invalid shows the presenter's message, or the default string if
        // that is null, e.g. (false, null) shows error_first_name. The next setters follow the
        // same rule.
        firstNameInputLayout.error = if (valid) null else errorMessage ?: getString(R.string.error_first_name)
    }

    override fun setLastNameError(valid: Boolean, errorMessage: String?) {
        lastNameInputLayout.error = if (valid) null else errorMessage ?: getString(R.string.error_last_name)
    }

    override fun setNicknameError(valid: Boolean, errorMessage: String?) {
        nicknameInputLayout.error = if (valid) null else errorMessage ?: getString(R.string.error_nickname)
    }

    override fun setEmailError(valid: Boolean, errorMessage: String?) {
        emailInputLayout.error = if (valid) null else errorMessage ?: getString(R.string.error_email_address)
    }

    override fun setPasswordError(valid: Boolean, errorMessage: String?) {
        passwordInputLayout.error = if (valid) null else errorMessage ?: getString(R.string.error_password_invalid)
    }

    override fun setPasswordMatchError(valid: Boolean) {
        // There is no custom message here; a mismatch always shows error_password_match.
        confirmPasswordInputLayout.error = if (!valid) getString(R.string.error_password_match) else null
    }

    override fun onSignUpSuccess() {
        // UserLoggedIn is posted only after the EULA is accepted, not at this point.
        showEula()
    }

    override fun onSignUpFailure(error: String) {
        showMessage(error)
    }

    /**
     * Initialize email sign up fields. Declare click listeners etc.
     */
    private fun initEmailSignUp() {
        with(firstNameInput) {
            requestFocus()
        }

        // Password fields are made visible only on this path; the social path leaves them as the
        // layout defines them.
        passwordInputLayout.visible()
        confirmPasswordInputLayout.visible()

        registerButton.setOnClickListener {
            with(presenter) {
                // Passes raw, untrimmed text; the fragment runs no checks of its own.
                onEmailSignUpClicked(emailInput.text.toString(),
                        nicknameInput.text.toString(),
                        firstNameInput.text.toString(),
                        lastNameInput.text.toString(),
                        newsletterCheckbox.isChecked,
                        passwordInput.text.toString(),
                        confirmPasswordInput.text.toString())
            }
        }
    }

    /**
     * User that signs up using social network,
     * in this case we have his profile picture, and we are going to set it.
     * Also, we don't need a password from him, so it has to be hidden so it won't disturb his signup too much
     */

    /**
     * Initialize social sign up fields. Is there enough data to prefill first name, last name, email etc.
     */

    private fun initSocialSignUp(user: TruckUser) {
        ImageUtils.loadImage(userPhoto, user.avatarUrl)

        // Nickname takes focus first, then each blank field below requests it and the last request
        // wins, so a blank first name beats a blank last name, which beats a blank email.
        with(nicknameInput) {
            requestFocus()
        }

        if (!user.email.isNullOrBlank()) emailInput.setText(user.email) else emailInput.requestFocus()

        if (!user.lastName.isNullOrBlank()) lastNameInput.setText(user.lastName) else lastNameInput.requestFocus()

        if (!user.firstName.isNullOrBlank()) firstNameInput.setText(user.firstName) else firstNameInput.requestFocus()

        registerButton.setOnClickListener {
            with(presenter) {
                // The original TruckUser is sent along with the edited values, with no password.
                onSocialSignUpClicked(user,
                        emailInput.text.toString(),
                        nicknameInput.text.toString(),
                        firstNameInput.text.toString(),
                        lastNameInput.text.toString(),
                        newsletterCheckbox.isChecked)
            }
        }
    }

    /**
     * Lazy, so every showEula call reuses one listener instance, which forwards to the private
     * onEulaAccepted.
     */
    private val eulaListener by lazy {
        object : EulaListener {
            override fun onEulaAccepted() {
                this@SignUpFragment.onEulaAccepted()
            }
        }
    }

    private fun onEulaAccepted() {
        with(context) {
            // Firebase registration starts only with Play Services available and a non-null
            // context; the toast, the event and the removal happen either way.
            if (GooglePlayServicesUtils.getInstance().hasPlayServices() && this != null) {
                FirebaseRegistrationService.start(this)
            }
            Toast.makeText(context, getString(R.string.registered_successfully), Toast.LENGTH_LONG).show()
            EventBus.getDefault().post(EventBusClasses.UserLoggedIn())
            removeFragment()
        }
    }

    override fun showEula() {
        addFragment(EulaFragment.newInstance(eulaListener), false)
    }

    override fun onStart() {
        super.onStart()

        with(CurrentUser.getInstance()) {
            // Closes the screen whenever it starts with a user already logged in.
            if (isLoggedIn) {
                removeFragment()
            }
        }
    }

    companion object {

        const val EXTRA_USER = "USER"

        /**
         * Sets no arguments, so user stays null and the email path is used.
         */
        fun newInstance(): SignUpFragment {
            return SignUpFragment()

        }

        fun newInstance(user: TruckUser): SignUpFragment {
            return SignUpFragment().also {
                it.arguments = Bundle().apply {
                    // Stored under EXTRA_USER, the key that onViewCreated reads back.
                    putParcelable(EXTRA_USER, user)
                }
            }
        }
    }
}

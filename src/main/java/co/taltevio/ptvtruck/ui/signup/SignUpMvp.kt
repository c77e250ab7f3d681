/*
 * Defines the contract between the sign-up screen and its presenter. The presenter takes raw form
 * values and image paths, and the view shows per-field errors, the sign-up outcome and the EULA.
 */
package co.taltevio.ptvtruck.ui.signup

import co.taltevio.ptvtruck.models.TruckUser
import co.taltevio.ptvtruck.ui.shared.base.BasePresenter
import co.taltevio.ptvtruck.ui.shared.base.BaseView

interface SignUpMvp {

    interface Presenter : BasePresenter {
        fun init()
        fun onEmailSignUpClicked(email: String, nickname: String, firstName: String, lastName: String, newsletterSubscription: Boolean, password: String, confirmedPassword: String)
        fun onSocialSignUpClicked(user: TruckUser, email: String, nickname: String, firstName: String, lastName: String, newsletterSubscription: Boolean)
        /**
         * The fragment calls this with an absolute file path in the cache directory, not a URI
         * string.
         */
        fun uploadImage(uri: String)
    }

    interface View : BaseView {
        fun setFirstNameError(valid: Boolean, errorMessage: String?)

        fun setLastNameError(valid: Boolean, errorMessage: String?)

        fun setNicknameError(valid: Boolean, errorMessage: String?)

        fun setEmailError(valid: Boolean, errorMessage: String?)

        fun setPasswordError(valid: Boolean, errorMessage: String?)

        /**
         * Takes no message, so the view shows a fixed mismatch text.
         */
        fun setPasswordMatchError(valid: Boolean)

        fun onSignUpFailure(error: String)

        fun onSignUpSuccess()

        fun initUI()

        fun showEula()
    }
}

/*
 * Contract for email sign-in: the presenter checks credentials and reports each field's error back
 * through the view's setters.
 */
package co.taltevio.ptvtruck.ui.login

class LoginChooserMvp {

    interface View : BaseLoginMvp.View {

        fun setUsernameError(valid: Boolean, errorMessage: String?)
        fun setPasswordError(valid: Boolean, errorMessage: String?)

    }

    interface Presenter : BaseLoginMvp.Presenter {

        fun onEmailLoginClicked(username: String, password: String)

    }
}

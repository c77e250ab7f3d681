/*
 * Contract between the login view and its presenter. The fragment drives the presenter's methods,
 * and the presenter answers through the view's methods.
 */
package co.taltevio.ptvtruck.ui.login

import co.taltevio.ptvtruck.enums.ContactProvider
import co.taltevio.ptvtruck.models.TruckUser
import co.taltevio.ptvtruck.ui.shared.base.BasePresenter
import co.taltevio.ptvtruck.ui.shared.base.BaseView
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.Task

class BaseLoginMvp {

    interface View : BaseView {

        fun finishLogin()

        fun onLoginFailure()

        /**
         * Called with the profile from a provider; the view builds a TruckUser from it and passes
         * it back to truckLogin.
         */
        fun setUserInfo(firstName: String?, lastName: String?, email: String?, id: String?,
                provider: ContactProvider, imageURL: String)

        fun showEula()

        fun showGoogleLogin(googleSignInOptions: GoogleSignInOptions)

        fun showSignUp(user: TruckUser)

    }

    interface Presenter : BasePresenter {

        /**
         * Takes the sign-in task from the activity result that the view got after showGoogleLogin.
         */
        fun finishGoogleLogin(task: Task<GoogleSignInAccount>)

        fun init(selectedContactProvider: ContactProvider, onlyFriendsLogin: Boolean)

        fun startGoogleLogin()

        fun truckLogin(user: TruckUser, selectedContactProvider: ContactProvider)

    }

}

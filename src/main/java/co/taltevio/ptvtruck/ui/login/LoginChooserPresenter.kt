/*
 * Runs email sign-in for the login chooser. onEmailLoginClicked first validates both fields, and
 * startEmailLogin then calls the email interactor on the io scheduler and handles results on the
 * main thread. Progress is shown before the call and hidden after it ends either way. Success
 * stores the user and starts the base presenter's favorites and language steps. An HTTP error
 * whose body names the email or password field is shown on that field, and any other failure goes
 * to the observer's generic handling.
 */
package co.taltevio.ptvtruck.ui.login

import co.taltevio.ptvtruck.data.interactors.Interactors
import co.taltevio.ptvtruck.data.managers.analytics.AnalyticsManager
import co.taltevio.ptvtruck.data.managers.analytics.adjust.AdjustAnalyticsManager
import co.taltevio.ptvtruck.data.managers.user.CurrentUser
import co.taltevio.ptvtruck.data.models.RxSchedulers
import co.taltevio.ptvtruck.data.network.models.EmailLoginRequestBody
import co.taltevio.ptvtruck.data.network.models.LoginResponseWrapper
import co.taltevio.ptvtruck.data.rx.ErrorHandlingSingleObserver
import co.taltevio.ptvtruck.utils.RetrofitUtils

import javax.inject.Inject

import retrofit2.HttpException

import timber.log.Timber

/**
 * Most dependencies are only forwarded to BaseLoginPresenter; just the view and the email
 * interactor are kept here.
 */
class LoginChooserPresenter @Inject constructor(
    private val view: LoginChooserMvp.View,
    analyticsManager: AnalyticsManager,
    adjustAnalyticsManager: AdjustAnalyticsManager,
    private val emailLoginInteractor: Interactors.EmailLoginInteractor,
    socialLoginInteractor: Interactors.SocialLoginInteractor,
    getFavoritesInteractor: Interactors.GetFavoritesInteractor,
    editProfileInteractor: Interactors.EditProfileInteractor,
    getTermsOfServiceInteractor: Interactors.GetTermsOfServiceInteractor,
    rxSchedulers: RxSchedulers
) : BaseLoginPresenter(
    view,
    analyticsManager,
    adjustAnalyticsManager,
    socialLoginInteractor,
    getFavoritesInteractor,
    editProfileInteractor,
    getTermsOfServiceInteractor,
    rxSchedulers
), LoginChooserMvp.Presenter {

    override fun onEmailLoginClicked(username: String, password: String) {
        // No request is sent when either field is blank.
        if (validInput(username, password)) {
            startEmailLogin(username, password)
        }
    }

    // region Helper methods
    private fun startEmailLogin(username: String, password: String) {
        view.showProgress()

        emailLoginInteractor
            .execute(EmailLoginRequestBody(username, password))
            .subscribeOn(rxSchedulers.ioThreadScheduler)
            .observeOn(rxSchedulers.mainThreadScheduler)
            .doAfterTerminate { view.hideProgress() }
            .subscribe(object : ErrorHandlingSingleObserver<LoginResponseWrapper>(compositeDisposable, view) {
                override fun onSuccess(response: LoginResponseWrapper) {
                    // The user is stored before the follow-up calls start.
                    CurrentUser.getInstance().setUser(response.truckUser)

                    getUserFavorites()
                    updateUserLanguage()
                }

                override fun onError(t: Throwable) {
                    // Tracks whether a field error was shown; only then is the generic error
                    // handling skipped.
                    var handled = false

                    try {
                        if (t is HttpException) {
                            // A missing or unparsable error body leaves errorResponse null and
                            // handled false. The body is peeked, so the generic handler can still
                            // read the server's message.
                            val errorResponse = RetrofitUtils.getErrorObject(t.response()?.errorBody()?.source()?.peek()?.readUtf8())

                            errorResponse?.messages?.forEach {
                                // Only the first message of each listed field is shown; keys other
                                // than email and password are ignored and leave handled false.
                                when (it.key) {
                                    "email" -> {
                                        view.setUsernameError(false, it.value[0])
                                        handled = true
                                    }
                                    "password" -> {
                                        view.setPasswordError(false, it.value[0])
                                        handled = true
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // A failure while reading the body, such as an empty message list, is
                        // logged, and the finally block still hands the error on unless a field
                        // was already marked.
                        Timber.e(e)
                    } finally {
                        if (!handled) super.onError(t)
                    }
                }
            })
    }

    /**
     * Both checks always run, so both fields' errors are refreshed each time; e.g. username "  "
     * and password "x" set a blank_field_error on the username and clear the password error.
     */
    private fun validInput(username: String, password: String): Boolean {
        val validUsername = username.isNotBlank()
        view.setUsernameError(validUsername, null)
        val validPassword = password.isNotBlank()
        view.setPasswordError(validPassword, null)

        return validUsername && validPassword
    }
    // endregion
}

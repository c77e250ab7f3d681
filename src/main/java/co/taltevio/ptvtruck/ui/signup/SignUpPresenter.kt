/*
 * Runs the sign-up form. It checks the fields, marks each one valid or invalid on the view, and
 * then sends either an email/password registration or a social registration through interactors.
 * Work runs on the IO scheduler and results come back on the main thread. An optional avatar
 * upload saves its URL in presenter state, and later sign-up requests read that value. Each
 * observer is given the shared CompositeDisposable, which cancel() clears. On success the
 * presenter logs analytics and stores the user. On failure, server field messages are mapped back
 * onto the form.
 */
package co.taltevio.ptvtruck.ui.signup

import android.util.Patterns

import co.taltevio.ptvtruck.data.interactors.Interactors
import co.taltevio.ptvtruck.data.managers.analytics.AnalyticsManager
import co.taltevio.ptvtruck.data.managers.analytics.adjust.AdjustAnalyticsManager
import co.taltevio.ptvtruck.data.managers.analytics.adjust.AdjustEventType
import co.taltevio.ptvtruck.data.managers.user.CurrentUser
import co.taltevio.ptvtruck.data.models.RxSchedulers
import co.taltevio.ptvtruck.data.network.models.EmailSignUpRequestBody
import co.taltevio.ptvtruck.data.network.models.LoginResponseWrapper
import co.taltevio.ptvtruck.data.network.models.SocialIdentity
import co.taltevio.ptvtruck.data.network.models.SocialSignUpRequestWrapper
import co.taltevio.ptvtruck.data.rx.ErrorHandlingDisposableObserver
import co.taltevio.ptvtruck.data.rx.ErrorHandlingSingleObserver
import co.taltevio.ptvtruck.models.TruckUser
import co.taltevio.ptvtruck.utils.RetrofitUtils

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import retrofit2.HttpException

import timber.log.Timber

/**
 * A password needs at least this many characters, so a 5-character password fails and a
 * 6-character one passes.
 */
private const val MIN_PASSWORD_LENGTH = 6

class SignUpPresenter @Inject constructor(private val view: SignUpMvp.View,
                                           private val socialSignUpInteractor: Interactors.SocialSignUpInteractor,
                                           private val emailSignUpInteractor: Interactors.EmailSignUpInteractor,
                                           private val uploadImageInteractor: Interactors.UploadImageInteractor,
                                           private val analyticsManager: AnalyticsManager,
                                           private val rxSchedulers: RxSchedulers,
                                           private val adjustAnalyticsManager: AdjustAnalyticsManager) : SignUpMvp.Presenter {

    private val compositeDisposable = CompositeDisposable()
    /**
     * This stays empty until uploadImage emits a URL. Email sign-up sends it as the avatar, and
     * social sign-up uses it only when the social account has no avatar.
     */
    private var avatarUrl: String = ""

    override fun cancel() {
        // clear() disposes the current subscriptions but leaves the container usable, so later
        // sign-up or upload calls can still subscribe.
        compositeDisposable.clear()
    }

    override fun init() {
        view.initUI()
        adjustAnalyticsManager.logEvent(AdjustEventType.START_REGISTRATION)
    }

    override fun onEmailSignUpClicked(email: String, nickname: String, firstName: String, lastName: String, newsletterSubscription: Boolean, password: String, confirmedPassword: String) {
        // Validation updates every field's error state before returning, so the user sees all
        // problems at once, and the request is sent only when every check passes.
        if (validEmailSignUpInput(email, nickname, firstName, lastName, password, confirmedPassword)) {
            startEmailSignUp(email, nickname, firstName, lastName, newsletterSubscription, password)
        }
    }

    override fun onSocialSignUpClicked(user: TruckUser, email: String, nickname: String, firstName: String, lastName: String, newsletterSubscription: Boolean) {
        // Social sign-up skips both password checks; only name, nickname and email are validated.
        if (validBasicInput(email, nickname, firstName, lastName)) {
            startSocialSignUp(user, email, nickname, firstName, lastName, newsletterSubscription)
        }
    }

    override fun uploadImage(uri: String) {
        view.showProgress()
        uploadImageInteractor.execute(uri)
                .subscribeOn(rxSchedulers.ioThreadScheduler)
                .observeOn(rxSchedulers.mainThreadScheduler)
                .doAfterTerminate {
                    view.hideProgress()
                }
                .subscribeWith(object : ErrorHandlingDisposableObserver<String>(compositeDisposable, view) {
                    override fun onNext(url: String) {
                        // If more than one URL is emitted, the last one wins. The value is read
                        // when a sign-up starts, not when it is built into the request later.
                        avatarUrl = url
                    }
                })
    }

    // Shows server-side field errors on the form; anything unmapped is reported as an unknown error.
    private fun onSignUpError(t: Throwable) {
        // This stays false unless at least one known field key is found. The finally block relies
        // on it to decide whether to report an unknown error.
        var handled = false
        try {
            // A failure that is not an HttpException, such as a connection error, makes this cast
            // throw. The catch below logs it, and finally reports an unknown error.
            val body = (t as HttpException).response()?.errorBody()?.string()
            val error = RetrofitUtils.getErrorObject(body)?.messages ?: emptyMap()
            // Only these four keys are shown, each with its first message. For example, a body
            // holding only a "password" entry leaves handled false and ends in onUnknownError. An
            // empty message list throws and stops the loop, but fields already shown keep handled
            // true.
            error.entries.forEach {
                val key = it.key
                when (key) {
                    "email" -> {
                        view.setEmailError(false, it.value[0])
                        handled = true
                    }
                    "first_name" -> {
                        view.setFirstNameError(false, it.value[0])
                        handled = true
                    }
                    "last_name" -> {
                        view.setLastNameError(false, it.value[0])
                        handled = true
                    }
                    "nick_name" -> {
                        view.setNicknameError(false, it.value[0])
                        handled = true
                    }
                }
            }
        } catch (e: Throwable) {
            Timber.e(e)
        } finally {
            // finally runs after the catch too, so a parse failure still reaches the unknown-error
            // path.
            if (!handled) {
                view.onUnknownError()
            }
        }
    }

    private fun onSignUpSuccess(truckUser: TruckUser) {
        // Any exception here is only logged. If storing the user throws, the view never receives
        // onSignUpSuccess and gets no error either.
        try {
            analyticsManager.sendEvent("Registered")
            adjustAnalyticsManager.logEvent(AdjustEventType.FINISH_REGISTRATION)
            CurrentUser.getInstance().setUser(truckUser)
            RetrofitUtils.logEmptyAuthTokenIfNecessary(truckUser)
            view.onSignUpSuccess()
        } catch (e: Exception) {
            Timber.e(e, "Error registering in %s", SignUpPresenter::class.java.simpleName)
        }
    }

    private fun startEmailSignUp(email: String, nickname: String, firstName: String, lastName: String, newsletterSubscription: Boolean, password: String) {
        view.showProgress()
        // avatarUrl is read at this moment. If an upload is still in progress, the request goes
        // out with the previous value, which may be empty.
        emailSignUpInteractor.execute(EmailSignUpRequestBody(email, nickname, firstName, lastName, avatarUrl, password, newsletterSubscription))
                .subscribeOn(rxSchedulers.ioThreadScheduler)
                .observeOn(rxSchedulers.mainThreadScheduler)
                .doAfterTerminate {
                    view.hideProgress()
                }
                .subscribeWith(object : ErrorHandlingSingleObserver<LoginResponseWrapper>(compositeDisposable, view) {
                    // This override sends the failure to onSignUpError so that server field
                    // messages reach the form.
                    override fun onError(t: Throwable) {
                        onSignUpError(t)
                    }

                    override fun onSuccess(t: LoginResponseWrapper) {
                        onSignUpSuccess(t.truckUser)
                    }
                })
    }

    private fun startSocialSignUp(user: TruckUser, email: String, nickname: String, firstName: String, lastName: String, newsletterSubscription: Boolean) {
        view.showProgress()
        val truckUser = TruckUser().apply {
            this.email = email
            this.nickname = nickname
            this.firstName = firstName
            this.lastName = lastName
            setNewsletterSubscription(newsletterSubscription)
            // For example, a social user with a blank avatar plus an earlier upload gives the
            // uploaded URL. A social user with its own avatar keeps that one.
            this.avatarUrl = if (user.avatarUrl.isNullOrBlank()) this@SignUpPresenter.avatarUrl else user.avatarUrl
        }
        // A null uid or provider is sent as an empty string rather than stopping the request.
        val identity = SocialIdentity(user.uid ?: "",
                user.provider ?: "")
        val socialSignUpRequestWrapper = SocialSignUpRequestWrapper(truckUser, identity)
        socialSignUpInteractor.execute(socialSignUpRequestWrapper)
                .subscribeOn(rxSchedulers.ioThreadScheduler)
                .observeOn(rxSchedulers.mainThreadScheduler)
                .doAfterTerminate {
                    view.hideProgress()
                }
                .subscribeWith(object : ErrorHandlingSingleObserver<LoginResponseWrapper>(compositeDisposable, view) {
                    override fun onError(t: Throwable) {
                        onSignUpError(t)
                    }

                    override fun onSuccess(t: LoginResponseWrapper) {
                        onSignUpSuccess(t.truckUser)
                    }
                })
    }

    private fun validBasicInput(email: String, nickname: String, firstName: String, lastName: String): Boolean {
        var valid = true
        // The first argument means "valid". The view is updated before the result is combined into
        // valid, so later fields still get their error state after an earlier one has failed.
        view.setFirstNameError(!firstName.isBlank(), null)
        valid = valid && !firstName.isBlank()
        view.setLastNameError(!lastName.isBlank(), null)
        valid = valid && !lastName.isBlank()
        view.setNicknameError(!nickname.isBlank(), null)
        valid = valid && !nickname.isBlank()
        // The email is matched against Android's built-in address pattern. A blank string does not
        // match, so it is marked invalid.
        view.setEmailError(Patterns.EMAIL_ADDRESS.matcher(email).matches(), null)
        valid = valid && Patterns.EMAIL_ADDRESS.matcher(email).matches()
        return valid
    }

    private fun validEmailSignUpInput(email: String, nickname: String, firstName: String, lastName: String, password: String, confirmedPassword: String): Boolean {
        var valid = validBasicInput(email, nickname, firstName, lastName)
        // For example, "abc12" with the same confirmation shows only a password-length error,
        // while "abcdef" with "abcdeg" shows only the match error.
        view.setPasswordError(password.length >= MIN_PASSWORD_LENGTH, null)
        valid = valid && password.length >= MIN_PASSWORD_LENGTH
        view.setPasswordMatchError(password == confirmedPassword)
        valid = valid && password == confirmedPassword
        return valid
    }
}

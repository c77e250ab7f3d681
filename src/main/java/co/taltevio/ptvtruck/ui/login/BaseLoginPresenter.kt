/*
 * Runs the Google-based login flow, from starting sign-in to finishing or asking for terms
 * acceptance. init or startGoogleLogin shows the Google sign-in screen, finishGoogleLogin hands
 * the account details to the view, and truckLogin exchanges the uid and provider with the backend.
 * After a successful login the user is stored in CurrentUser, then the favorites fetch and the
 * language update run, each counted in callCounter. When the last of them finishes, checkForEula
 * either shows the EULA or finishes login. Every request subscribes on the IO scheduler, observes
 * on the main scheduler and is given compositeDisposable, which cancel clears.
 */
package co.taltevio.ptvtruck.ui.login

import co.taltevio.ptvtruck.custom.PreferenceHelper
import co.taltevio.ptvtruck.data.interactors.Interactors
import co.taltevio.ptvtruck.data.managers.analytics.AnalyticsManager
import co.taltevio.ptvtruck.data.managers.analytics.adjust.AdjustAnalyticsManager
import co.taltevio.ptvtruck.data.managers.analytics.adjust.AdjustEventType
import co.taltevio.ptvtruck.data.managers.user.CurrentUser
import co.taltevio.ptvtruck.data.models.RxSchedulers
import co.taltevio.ptvtruck.data.network.models.LoginResponseWrapper
import co.taltevio.ptvtruck.data.network.models.SocialIdentity
import co.taltevio.ptvtruck.data.network.models.TermsOfServiceResponse
import co.taltevio.ptvtruck.data.rx.ErrorHandlingSingleObserver
import co.taltevio.ptvtruck.enums.ContactProvider
import co.taltevio.ptvtruck.models.TruckUser
import co.taltevio.ptvtruck.models.retrofit.body.EditProfileBody
import co.taltevio.ptvtruck.models.retrofit.body.User
import co.taltevio.ptvtruck.models.retrofit.wrappers.ParkingListResponse
import co.taltevio.ptvtruck.models.retrofit.wrappers.UserInfoResponse
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.Task
import io.reactivex.disposables.CompositeDisposable
import retrofit2.HttpException
import timber.log.Timber
import java.util.concurrent.atomic.AtomicInteger

open class BaseLoginPresenter(
    protected var baseView: BaseLoginMvp.View,
    private val analyticsManager: AnalyticsManager,
    private val adjustAnalyticsManager: AdjustAnalyticsManager,
    private val socialLoginInteractor: Interactors.SocialLoginInteractor,
    private val getFavoritesInteractor: Interactors.GetFavoritesInteractor,
    private val editProfileInteractor: Interactors.EditProfileInteractor,
    private val getTermsOfServiceInteractor: Interactors.GetTermsOfServiceInteractor,
    val rxSchedulers: RxSchedulers
) : BaseLoginMvp.Presenter {
    /**
     * Passed to every observer below; clearing it in cancel stops pending requests from delivering
     * results.
     */
    val compositeDisposable = CompositeDisposable()
    /**
     * Set by init and startGoogleLogin; truckLogin uses its own parameter instead.
     */
    private var selectedContactProvider = ContactProvider.UNKNOWN

    // Pending post-login calls; the EULA check runs once all of them have finished
    private val callCounter = AtomicInteger()
    private var onlyFriendsLogin = false

    /**
     * Reached only when the counter drops to zero. On error, progress is hidden but neither the
     * EULA nor finishLogin is shown, so login stays unfinished.
     */
    private fun checkForEula() {
        getTermsOfServiceInteractor.execute()
            .subscribeOn(rxSchedulers.ioThreadScheduler)
            .observeOn(rxSchedulers.mainThreadScheduler)
            .subscribe(object : ErrorHandlingSingleObserver<TermsOfServiceResponse>(
                compositeDisposable,
                baseView
            ) {
                override fun onError(throwable: Throwable) {
                    Timber.e("Error checking for EULA")
                    baseView.hideProgress()
                }

                override fun onSuccess(termsOfServiceResponse: TermsOfServiceResponse) {
                    // When the latest terms are already accepted, both stored EULA flags are
                    // cleared before finishing, so the EULA is not shown again.
                    if (!termsOfServiceResponse.response.userAcceptedLatestTos) {
                        baseView.showEula()
                    } else {
                        PreferenceHelper.saveBooleanToPreferences(false, "SHOW_EULA")
                        PreferenceHelper.saveBooleanToPreferences(false, "SHOW_EULA_383")
                        baseView.finishLogin()
                    }
                }
            })
    }

    /**
     * With both follow-up calls started, the counter goes 0→1→2; the first completion takes it to
     * 1 and the second to 0, which triggers the EULA check once.
     */
    private fun decrementCallCounter() {
        if (callCounter.decrementAndGet() == 0) {
            checkForEula()
        }
    }

    /**
     * Called before each request is subscribed, so the call is counted before its callback can
     * decrement.
     */
    private fun incrementCallCounter() {
        callCounter.incrementAndGet()
    }

    /**
     * The Adjust login-click event is logged for every provider; only GOOGLE also sends the
     * Login/provider event.
     */
    private fun sendAnalyticsEvents(selectedContactProvider: ContactProvider) {
        adjustAnalyticsManager.logEvent(AdjustEventType.LOGIN_BUTTON_CLICK)
        when (selectedContactProvider) {
            ContactProvider.GOOGLE -> analyticsManager.sendEventWithData(
                "Login",
                "provider",
                "Google"
            )
            else -> {
                //Do nothing
            }
        }
    }

    override fun cancel() {
        compositeDisposable.clear()
    }

    /**
     * A failed task reports login failure. A successful task with a null result does nothing, and
     * a missing photo URL is passed as an empty string.
     */
    override fun finishGoogleLogin(task: Task<GoogleSignInAccount>) {
        if (task.isSuccessful) {
            task.result?.run {
                baseView.setUserInfo(givenName,
                        familyName,
                        email,
                        id,
                        ContactProvider.GOOGLE,
                        photoUrl?.toString() ?: "")
            }
        } else {
            baseView.onLoginFailure()
        }
    }

    /**
     * Saves the ids of the user's favorite places as strings. If parkingPlaces is null, nothing is
     * saved, but the counter is still decremented.
     */
    fun getUserFavorites() {
        baseView.showProgress()
        incrementCallCounter()
        getFavoritesInteractor.getFavorites()
            .subscribeOn(rxSchedulers.ioThreadScheduler)
            .observeOn(rxSchedulers.mainThreadScheduler)
            .subscribe(object : ErrorHandlingSingleObserver<ParkingListResponse>(
                compositeDisposable,
                baseView
            ) {
                override fun onSuccess(response: ParkingListResponse) {
                    try {
                        response.parkingPlaces?.let { places ->
                            val favorites = mutableListOf<String>()
                            places.forEach { place ->
                                favorites.add(place.details.id.toString())
                            }
                            PreferenceHelper.saveFavorites(favorites)
                        }
                    } catch (exception: Exception) {
                        Timber.e(exception, "Error fetching favorite places in %s", javaClass.simpleName)
                    } finally {
                        // In finally, so the counter still reaches zero if reading a place throws.
                        decrementCallCounter()
                    }
                }

                override fun onError(throwable: Throwable) {
                    Timber.e(throwable, "Error fetching favorite places in %s", this::class.java.simpleName)
                    // A failed fetch still counts as finished, so the EULA check is not blocked.
                    decrementCallCounter()
                }
            })
    }

    /**
     * GOOGLE starts sign-in at once; UNKNOWN only records the choice and waits for a later
     * startGoogleLogin.
     */
    override fun init(selectedContactProvider: ContactProvider, onlyFriendsLogin: Boolean) {
        this.onlyFriendsLogin = onlyFriendsLogin
        this.selectedContactProvider = selectedContactProvider
        when (selectedContactProvider) {
            ContactProvider.GOOGLE -> startGoogleLogin()
            ContactProvider.UNKNOWN -> {
                //Do nothing
            }
        }
    }

    override fun startGoogleLogin() {
        selectedContactProvider = ContactProvider.GOOGLE
        sendAnalyticsEvents(selectedContactProvider)
        // Email and profile are requested so that finishGoogleLogin gets the name, email and photo
        // from the account.
        baseView.showGoogleLogin(GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestProfile()
                .build())
    }

    /**
     * A null uid or provider is sent as an empty string. Progress is hidden after success or
     * error, though the follow-up calls show it again.
     */
    override fun truckLogin(user: TruckUser, selectedContactProvider: ContactProvider) {
        baseView.showProgress()
        socialLoginInteractor
                .execute(SocialIdentity(user.uid ?: "", user.provider ?: ""))
                .subscribeOn(rxSchedulers.ioThreadScheduler)
                .observeOn(rxSchedulers.mainThreadScheduler)
                .doAfterTerminate {
                    baseView.hideProgress()
                }
                .subscribe(object : ErrorHandlingSingleObserver<LoginResponseWrapper>(compositeDisposable,
                        baseView) {
                    override fun onSuccess(response: LoginResponseWrapper) {
                        val truckUser = response.truckUser
                        // GOOGLE needs no extra step; any other provider is only logged, and login
                        // still continues.
                        when (selectedContactProvider) {
                            ContactProvider.GOOGLE -> {
                            }
                            else -> {
                                Timber.e("Provider not supported: %s", selectedContactProvider.key)
                            }
                        }

                        // Stored before updateUserLanguage runs, because that call reads the
                        // language from CurrentUser.
                        CurrentUser.getInstance().setUser(truckUser)
                        getUserFavorites()
                        updateUserLanguage()
                    }

                    override fun onServerError(errorMessage: String?) {
                        baseView.onLoginFailure()
                    }

                    override fun onError(t: Throwable) {
                        // A 404 means the identity has no account, so the view is sent to sign-up
                        // with the same TruckUser; other errors get the base handling.
                        if (t is HttpException && t.code() == 404) {
                            baseView.showSignUp(user)
                        } else super.onError(t)
                    }
                })
    }

    /**
     * Sends a profile edit containing only the current user's language. Success and failure both
     * decrement, so the EULA check runs either way.
     */
    fun updateUserLanguage() {
        baseView.showProgress()
        incrementCallCounter()
        val user = User(language = CurrentUser.getInstance().language)
        editProfileInteractor.execute(EditProfileBody(user))
                .subscribeOn(rxSchedulers.ioThreadScheduler)
                .observeOn(rxSchedulers.mainThreadScheduler)
                .subscribe(object : ErrorHandlingSingleObserver<UserInfoResponse>(compositeDisposable,
                        baseView) {
                    override fun onSuccess(userInfoResponse: UserInfoResponse) {
                        decrementCallCounter()
                    }

                    override fun onError(throwable: Throwable) {
                        Timber.e(throwable, "Language not updated upon user login!")
                        decrementCallCounter()
                    }
                })
    }
}

/*
 * Edits the user's nickname and phone. It checks both inputs locally and shows each field's state
 * on the view, then sends the edit request on the IO scheduler and handles the result on the main
 * thread. On success the cached user's nickname is updated and the view is told to finish. On an
 * HTTP error the server's per-field messages are shown next to the matching inputs, and anything
 * else goes to the generic error handler. Every subscription is tracked in compositeDisposable,
 * which cancel clears.
 */
package co.taltevio.ptvtruck.ui.profile

import android.telephony.PhoneNumberUtils
import co.taltevio.ptvtruck.data.interactors.Interactors
import co.taltevio.ptvtruck.data.managers.user.CurrentUser
import co.taltevio.ptvtruck.data.models.RxSchedulers
import co.taltevio.ptvtruck.data.rx.ErrorHandlingSingleObserver
import co.taltevio.ptvtruck.models.retrofit.body.EditProfileBody
import co.taltevio.ptvtruck.models.retrofit.body.User
import co.taltevio.ptvtruck.models.retrofit.wrappers.UserInfoResponse
import co.taltevio.ptvtruck.utils.RetrofitUtils
import io.reactivex.disposables.CompositeDisposable
import retrofit2.HttpException
import timber.log.Timber
import javax.inject.Inject

class EditProfilePresenter @Inject constructor(
    private val view: EditProfileMvp.View,
    private val editProfileInteractor: Interactors.EditProfileInteractor,
    private val rxSchedulers: RxSchedulers
) : EditProfileMvp.Presenter {

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Both checks always run, even when the first one fails, so each field's error state is
     * refreshed in a single pass. False is passed for an invalid field and true for a valid one,
     * with no message text.
     */
    private fun validInput(nickname: String, phone: String): Boolean {
        var valid = true

        // check NICKNAME
        if (nickname.isBlank()) {
            valid = false
            view.setNicknameError(false, null)
        } else {
            view.setNicknameError(true, null)
        }

        // check PHONE
        if (!PhoneNumberUtils.isGlobalPhoneNumber(phone) && !phone.isBlank()) {
            valid = false
            view.setPhoneError(false, null)
        } else {
            view.setPhoneError(true, null)
        }

        return valid
    }

    override fun cancel() {
        // clear disposes the pending request but leaves the container usable, so a later
        // editProfile can still add to it.
        compositeDisposable.clear()
    }

    override fun editProfile(nickname: String, phone: String) {
        if (validInput(nickname, phone)) {
            view.showProgress()
            editProfileInteractor.execute(EditProfileBody(User(nickname, phone, CurrentUser.getInstance().language)))
                .subscribeOn(rxSchedulers.ioThreadScheduler)
                .observeOn(rxSchedulers.mainThreadScheduler)
                .doAfterTerminate { view.hideProgress() }
                .subscribe(object :
                    ErrorHandlingSingleObserver<UserInfoResponse>(compositeDisposable, view) {
                    override fun onSuccess(response: UserInfoResponse) {
                        // Only the nickname is copied from the response into the cached user. The
                        // phone is not written back here.
                        val savedUser = CurrentUser.getInstance().user
                        savedUser?.nickname = response.userInfo?.nickname
                        CurrentUser.getInstance().updateUser(savedUser)
                        view.finishEditing()
                    }

                    override fun onError(t: Throwable) {
                        var errorHandled = false

                        try {
                            if (t is HttpException) {
                                val errorModel =
                                    RetrofitUtils.getErrorObject(t.response()?.errorBody()?.source()?.peek()?.readUtf8())
                                val messages = errorModel?.messages.orEmpty()

                                // show field errors returned by the server next to the matching inputs
                                messages.forEach { entry ->
                                    when (entry.key) {
                                        "nick_name" -> {
                                            view.setNicknameError(false, entry.value[0])
                                            errorHandled = true
                                        }
                                        "phone" -> {
                                            view.setPhoneError(false, entry.value[0])
                                            errorHandled = true
                                        }
                                    }
                                }
                            }
                        } catch (ex: Exception) {
                            Timber.e(ex)
                        } finally {
                            // Falls back to the generic handler whenever no field error was shown:
                            // for a non-HTTP error, when parsing threw, or when no key matched.
                            if (!errorHandled) {
                                super.onError(t)
                            }
                        }
                    }
                })
        }
    }
}

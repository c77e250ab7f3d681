/*
 * Presenter for the add-friends screen. It sends friend requests through the friend-request
 * interactor and reports progress, success and errors back to the view. Each request is subscribed
 * on the IO scheduler, and its results are delivered on the main thread. The observer receives the
 * shared CompositeDisposable, and cancel clears that disposable.
 */
package co.taltevio.ptvtruck.ui.friends

import co.taltevio.ptvtruck.R
import co.taltevio.ptvtruck.data.interactors.Interactors
import co.taltevio.ptvtruck.data.managers.analytics.AnalyticsManager
import co.taltevio.ptvtruck.data.managers.resources.ResourceManager
import co.taltevio.ptvtruck.data.models.RxSchedulers
import co.taltevio.ptvtruck.data.rx.ErrorHandlingCompletableObserver
import co.taltevio.ptvtruck.enums.FriendshipStatus
import co.taltevio.ptvtruck.models.UserInfo
import co.taltevio.ptvtruck.models.retrofit.wrappers.UpdateFriendshipWrapper

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class AddFriendsPresenter @Inject constructor(
        private val view: AddFriendsMvp.View,
        private val friendRequestInteractor: Interactors.FriendRequestInteractor,
        private val contactListInteractor: Interactors.ContactListInteractor,
        private val analyticsManager: AnalyticsManager,
        private val resourceManager: ResourceManager,
        private val rxSchedulers: RxSchedulers) : AddFriendsMvp.Presenter {

    private val contactList: MutableList<UserInfo> = mutableListOf()
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    override fun cancel() {
        // Uses clear rather than dispose, so the same CompositeDisposable can still accept new
        // requests after the fragment restarts.
        compositeDisposable.clear()
    }

    override fun init() {
        view.hideProgress()
    }

    override fun onAddFriendClicked(userInfo: UserInfo) {
        view.showProgress()

        // Sends a REQUESTED status for the tapped user's id. Because doAfterTerminate follows
        // observeOn, it hides progress on the main thread after onComplete or an error callback
        // has run.
        friendRequestInteractor
                .execute(UpdateFriendshipWrapper(userInfo.id, FriendshipStatus.REQUESTED))
                .subscribeOn(rxSchedulers.ioThreadScheduler)
                .observeOn(rxSchedulers.mainThreadScheduler)
                .doAfterTerminate { view.hideProgress() }
                .subscribe(object : ErrorHandlingCompletableObserver(compositeDisposable, view) {
                    override fun onComplete() {
                        analyticsManager.sendEventWithData("Added a friend",
                                "friendId", userInfo.id,
                                "First name", userInfo.firstName,
                                "Last name", userInfo.lastName,
                                "email", userInfo.email)
                        // Lets the view mark that user's row as requested in the adapter.
                        view.setFriendshipRequested(userInfo.id)
                    }

                    override fun onServerError(error: String?) {
                        // The check is exact string equality with R.string.error. For example, the
                        // generic error text is swapped for friend_request_send_error, while any
                        // other server message passes through unchanged.
                        var errorMessage = error
                        // Replace the generic error with a friend request specific message
                        if (errorMessage == resourceManager.getString(R.string.error)) {
                            errorMessage = resourceManager.getString(R.string.friend_request_send_error)
                        }
                        
                        // A null error is shown as an empty message.
                        view.showMessage(errorMessage ?: "")
                    }
                })
    }

    override fun refreshContactList() {
        contactList.clear()
    }
}

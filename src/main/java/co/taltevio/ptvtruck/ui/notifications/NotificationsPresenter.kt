/*
 * Loads notifications and friend requests through interactors and passes the results to the
 * NotificationsMvp.View. Both requests run on the io scheduler and deliver on the main scheduler.
 * Each shows progress before it starts and hides it after it ends, and both hand their observer
 * one CompositeDisposable that cancel() clears. A loaded response becomes one flat list, with a
 * title row and the friend requests first and the other notifications after them. Answering a
 * request sends the sender id and new status to the friend request interactor, and once that
 * completes the item is removed from the view.
 */
package co.taltevio.ptvtruck.ui.notifications

import co.taltevio.ptvtruck.R
import co.taltevio.ptvtruck.custom.PTVTruckApplication
import co.taltevio.ptvtruck.data.interactors.Interactors
import co.taltevio.ptvtruck.data.models.RxSchedulers
import co.taltevio.ptvtruck.data.rx.ErrorHandlingCompletableObserver
import co.taltevio.ptvtruck.data.rx.ErrorHandlingSingleObserver
import co.taltevio.ptvtruck.enums.FriendshipStatus
import co.taltevio.ptvtruck.interfaces.NotificationItemType
import co.taltevio.ptvtruck.interfaces.NotificationListItem
import co.taltevio.ptvtruck.models.NotificationListTitle
import co.taltevio.ptvtruck.models.retrofit.FriendRequest
import co.taltevio.ptvtruck.models.retrofit.wrappers.NotificationsResponse
import co.taltevio.ptvtruck.models.retrofit.wrappers.UpdateFriendshipWrapper

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import timber.log.Timber

class NotificationsPresenter @Inject constructor(
    val view: NotificationsMvp.View,
    private val notificationsInteractor: Interactors.NotificationsInteractor,
    private val friendRequestInteractor: Interactors.FriendRequestInteractor,
    private val rxSchedulers: RxSchedulers
) : NotificationsMvp.Presenter {

    /**
     * Shared by both requests and handed to each ErrorHandling observer, so clearing it in
     * cancel() disposes whatever is still pending.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun cancel() {
        // clear() rather than dispose() keeps the container usable, so getNotifications can
        // subscribe again after onStart.
        compositeDisposable.clear()
    }

    override fun getNotifications() {

        view.showProgress()
        notificationsInteractor.execute()
            .subscribeOn(rxSchedulers.ioThreadScheduler)
            .observeOn(rxSchedulers.mainThreadScheduler)
            .doAfterTerminate { view.hideProgress() }
            .subscribe(object : ErrorHandlingSingleObserver<NotificationsResponse>(compositeDisposable, view) {
                override fun onSuccess(response: NotificationsResponse) {
                    // Create a list of items to be shown in RecyclerView
                    val notificationList: MutableList<NotificationListItem> = mutableListOf()

                    // Any exception while building or showing the list is logged and swallowed,
                    // leaving the view with its previous content.
                    try {
                        // Add Friend Request Items with Friend Request Category
                        val friendRequests = response.notifications.requests
                        val notifications = response.notifications.notifications

                        // Example: 2 requests and 3 notifications give 6 rows (title, 2 requests,
                        // 3 notifications) with a count of 2. With no requests the title is left
                        // out, and the list starts with the notifications.
                        if (friendRequests.isNotEmpty()) {
                            notificationList.add(
                                NotificationListTitle(
                                    PTVTruckApplication.getInstance().getString(R.string.friend_requests),
                                    NotificationItemType.TYPE_TITLE_FRIEND_REQUEST
                                )
                            )
                            notificationList.addAll(friendRequests)
                        }

                        // Add Notifications to notification list
                        if (notifications.isNotEmpty()) {
                            notificationList.addAll(notifications)
                        }

                        view.showNotifications(notificationList, friendRequests.size)
                    } catch (e: Exception) {
                        Timber.e(e, "Error fetching notifications in onSuccess")
                    }
                }
            })
    }

    override fun onFriendRequestAction(request: NotificationListItem?, status: FriendshipStatus) {
        // Only FriendRequest items are acted on. Null or any other item type is ignored, and no
        // progress is shown for it.
        if (request is FriendRequest) {
            view.showProgress()
            friendRequestInteractor.execute(UpdateFriendshipWrapper(request.senderId, status))
                .subscribeOn(rxSchedulers.ioThreadScheduler)
                .observeOn(rxSchedulers.mainThreadScheduler)
                .doAfterTerminate { view.hideProgress() }
                .subscribe(object : ErrorHandlingCompletableObserver(compositeDisposable, view) {
                    override fun onComplete() {
                        // Runs on the main scheduler after success only, so on error the item
                        // stays in the list and no toast appears.
                        view.removeNotificationListItem(request)
                        if (status == FriendshipStatus.ACCEPTED) {
                            view.onFriendshipAcceptedSuccess(request.name)
                        }
                    }
                })
        }
    }
}

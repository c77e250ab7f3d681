/*
 * Loads the friend list through the interactor on the io scheduler and delivers it to the view on
 * the main scheduler. init() sets up the view first and then fetches. Progress is shown before the
 * request and hidden once it terminates. The observer receives the composite and the view, and
 * cancel() clears that composite.
 */
package co.taltevio.ptvtruck.ui.friends

import co.taltevio.ptvtruck.data.interactors.Interactors
import co.taltevio.ptvtruck.data.models.RxSchedulers
import co.taltevio.ptvtruck.data.rx.ErrorHandlingSingleObserver
import co.taltevio.ptvtruck.models.retrofit.wrappers.UserInfoListResponse

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class FriendListPresenter @Inject
constructor(
    private val view: FriendListMvp.View,
    private val friendListInteractor: Interactors.FriendListInteractor,
    private val rxSchedulers: RxSchedulers
) : FriendListMvp.Presenter {

    private val compositeDisposable = CompositeDisposable()

    private fun getFriends() {
        view.showProgress()
        friendListInteractor.execute()
            .subscribeOn(rxSchedulers.ioThreadScheduler)
            .observeOn(rxSchedulers.mainThreadScheduler)
            .doAfterTerminate({ view.hideProgress() })
            .subscribe(object : ErrorHandlingSingleObserver<UserInfoListResponse>(
                compositeDisposable, view
            ) {
                override fun onSuccess(userInfoListResponse: UserInfoListResponse) {
                    // A null list becomes an empty one, so the view shows its empty state.
                    view.showFriendList(userInfoListResponse.userInfoList ?: emptyList())
                }
            })
    }

    override fun cancel() {
        // clear() keeps the composite usable, unlike dispose(), so a later init() from onStart can
        // add new requests.
        compositeDisposable.clear()
    }

    override fun init() {
        view.initUi()
        getFriends()
    }
}

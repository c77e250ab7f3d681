/*
 * Loads favourite parking places off the main thread and hands them to the view, showing progress
 * for the duration of the call.
 */
package co.taltevio.ptvtruck.ui.favorites

import co.taltevio.ptvtruck.data.interactors.Interactors
import co.taltevio.ptvtruck.data.models.RxSchedulers
import co.taltevio.ptvtruck.data.rx.ErrorHandlingSingleObserver
import co.taltevio.ptvtruck.models.retrofit.wrappers.ParkingListResponse
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class FavoritesPresenter @Inject constructor(
        private val view: FavoritesMvp.View,
        private val getFavoritesInteractor: Interactors.GetFavoritesInteractor,
        private val rxSchedulers: RxSchedulers
) : FavoritesMvp.Presenter {

    /**
     * Collects load subscriptions passed to the observer; cancel() clears them so results stop
     * arriving after the fragment stops.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun cancel() {
        compositeDisposable.clear()
    }

    override fun init() {
        // The view builds its UI, and its initUi calls getFavorites back for the first load.
        view.initUi()
    }

    override fun getFavorites() {
        // Each call starts a new request without cancelling one already running, so two quick
        // calls can both deliver results.
        view.showProgress()
        getFavoritesInteractor.getFavorites()
            .subscribeOn(rxSchedulers.ioThreadScheduler)
            .observeOn(rxSchedulers.mainThreadScheduler)
            .doAfterTerminate { view.hideProgress() }
            .subscribe(object : ErrorHandlingSingleObserver<ParkingListResponse>(compositeDisposable, view) {
                override fun onSuccess(response: ParkingListResponse) {
                    // A null list in the response is delivered as empty, so the view shows its
                    // empty state.
                    view.onFavoritesLoaded(response.parkingPlaces ?: emptyList())
                }
            })
    }

}

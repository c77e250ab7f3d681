/*
 * Handles the user's final acceptance. For a logged-in user, acceptance is sent to the server, and
 * the view exits only after the call succeeds. A user who is not logged in exits at once.
 */
package co.taltevio.ptvtruck.ui.eula

import co.taltevio.ptvtruck.data.interactors.Interactors
import co.taltevio.ptvtruck.data.managers.user.CurrentUser
import co.taltevio.ptvtruck.data.models.RxSchedulers
import co.taltevio.ptvtruck.data.rx.ErrorHandlingCompletableObserver
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class EulaPresenter @Inject constructor(
        private val view: EulaMvp.View,
        private val putTermsOfServiceInteractor: Interactors.PutTermsOfServiceInteractor,
        private val rxSchedulers: RxSchedulers
) : EulaMvp.Presenter {

    /**
     * Holds the upload subscription passed to the error-handling observer, so cancel() can drop it
     * when the fragment stops.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun cancel() {
        compositeDisposable.clear()
    }

    override fun onUserConfirmation() {
        if (CurrentUser.getInstance().isLoggedIn) {
            view.showProgress()
            // The request runs on the IO scheduler and results arrive on the main thread.
            // hideProgress runs after either completion or error. Here only onComplete calls exit.
            putTermsOfServiceInteractor.execute()
                    .subscribeOn(rxSchedulers.ioThreadScheduler)
                    .observeOn(rxSchedulers.mainThreadScheduler)
                    .doAfterTerminate { view.hideProgress() }
                    .subscribe(object: ErrorHandlingCompletableObserver(compositeDisposable, view) {
                        override fun onComplete() {
                            view.exit()
                        }
                    })
        } else {
            // A user who is not logged in skips the server call entirely.
            view.exit()
        }
    }

}

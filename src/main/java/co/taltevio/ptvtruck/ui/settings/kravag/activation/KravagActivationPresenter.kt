/*
 * Drives the membership activation screen: init asks the view to build its UI, and a click sends
 * the trimmed code with the community constant through the activation interactor. The request runs
 * on the IO scheduler and reports back on the main scheduler. The observer is handed the
 * CompositeDisposable that cancel clears, and the view, for errors.
 */
package co.taltevio.ptvtruck.ui.settings.kravag.activation

import co.taltevio.ptvtruck.data.interactors.Interactors
import co.taltevio.ptvtruck.data.models.RxSchedulers
import co.taltevio.ptvtruck.data.network.models.Community
import co.taltevio.ptvtruck.data.network.models.CommunityActivationBody
import co.taltevio.ptvtruck.data.network.models.CommunityActivationRequestWrapper
import co.taltevio.ptvtruck.data.rx.ErrorHandlingCompletableObserver

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

/**
 * Sends the activation code for the Kravag community; the membership itself is read back from the
 * profile the next time a Kravag place is reserved.
 */
class KravagActivationPresenter @Inject constructor(private val view: KravagActivationMvp.View,
                                                    private val communityActivationInteractor: Interactors.CommunityActivationInteractor,
                                                    private val rxSchedulers: RxSchedulers) : KravagActivationMvp.Presenter {

  private val compositeDisposable: CompositeDisposable = CompositeDisposable()

  override fun cancel() {
    // Unlike dispose, clear leaves the container usable, so a later click can still subscribe.
    compositeDisposable.clear()
  }

  override fun init() {
    view.initUI()
  }

  override fun onActivateClick(code: String) {
    view.showProgress()
    // Trimming drops surrounding spaces, so " AB12 " is sent as "AB12". Failures go to the
    // inherited error handling of ErrorHandlingCompletableObserver, so only success is written
    // here.
    communityActivationInteractor.execute(
        CommunityActivationRequestWrapper(CommunityActivationBody(code.trim(), Community.KRAVAG)))
        .subscribeOn(rxSchedulers.ioThreadScheduler)
        .observeOn(rxSchedulers.mainThreadScheduler)
        .subscribe(object : ErrorHandlingCompletableObserver(compositeDisposable, view) {
          // The spinner is hidden before the view is told of success, so its reaction starts with
          // no progress showing.
          override fun onComplete() {
            view.hideProgress()
            view.onMembershipActivated()
          }
        })
  }
}

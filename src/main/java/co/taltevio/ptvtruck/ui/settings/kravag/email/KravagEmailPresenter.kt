/*
 * Sends a community invitation for the entered address and reports the result to the view.
 * onSendEmailClick trims the address and runs the interactor on the io scheduler. It delivers the
 * result on the main scheduler. On completion it hides progress and shows the sent state. The
 * subscription is made through a base observer given the shared disposable container and the view.
 */
package co.taltevio.ptvtruck.ui.settings.kravag.email

import co.taltevio.ptvtruck.data.interactors.Interactors
import co.taltevio.ptvtruck.data.models.RxSchedulers
import co.taltevio.ptvtruck.data.network.models.Community
import co.taltevio.ptvtruck.data.network.models.CommunityInvitationRequestBody
import co.taltevio.ptvtruck.data.network.models.CommunityInvitationRequestWrapper
import co.taltevio.ptvtruck.data.rx.ErrorHandlingCompletableObserver

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class KravagEmailPresenter @Inject constructor(private val view: KravagEmailMvp.View,
                                               private val communityInvitationInteractor: Interactors.CommunityInvitationInteractor,
                                               private val rxSchedulers: RxSchedulers) : KravagEmailMvp.Presenter {

  /**
   * Holds in-flight subscriptions so cancel can dispose them when the fragment's view is
   * destroyed.
   */
  private val compositeDisposable: CompositeDisposable = CompositeDisposable()

  override fun cancel() {
    compositeDisposable.clear()
  }

  override fun init() {
    view.initUI()
  }

  override fun onSendEmailClick(email: String) {
    // Progress shown here is hidden in onComplete below.
    view.showProgress()
    communityInvitationInteractor.execute(
        CommunityInvitationRequestWrapper(CommunityInvitationRequestBody(
            email.trim(), Community.KRAVAG)))
        .subscribeOn(rxSchedulers.ioThreadScheduler)
        .observeOn(rxSchedulers.mainThreadScheduler)
        .subscribe(object : ErrorHandlingCompletableObserver(compositeDisposable, view) {
          override fun onComplete() {
            view.hideProgress()
            view.onEmailSent()
          }
        })
  }
}

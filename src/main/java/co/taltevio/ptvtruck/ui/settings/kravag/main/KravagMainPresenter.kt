/*
 * Refreshes the cached current user's communities when the screen starts. init fires the profile
 * request and then asks the view to build its UI without waiting for the response. The request
 * runs on the io scheduler and returns on the main scheduler. On success, the cached user, if any,
 * receives the fetched communities and is saved back through CurrentUser. cancel clears the
 * subscriptions.
 */
package co.taltevio.ptvtruck.ui.settings.kravag.main

import co.taltevio.ptvtruck.data.interactors.Interactors
import co.taltevio.ptvtruck.data.managers.user.CurrentUser
import co.taltevio.ptvtruck.data.models.RxSchedulers
import co.taltevio.ptvtruck.data.rx.ErrorHandlingSingleObserver
import co.taltevio.ptvtruck.models.retrofit.wrappers.UserInfoResponse

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class KravagMainPresenter @Inject constructor(private val view: KravagMainMvp.View,
                                              private val myProfileInteractor: Interactors.MyProfileInteractor,
                                              private val rxSchedulers: RxSchedulers) : KravagMainMvp.Presenter {

  /**
   * Collects the profile subscription so cancel can dispose it.
   */
  private val compositeDisposable: CompositeDisposable = CompositeDisposable()

  private fun updateUser() {
    view.showProgress()
    myProfileInteractor.execute()
        .subscribeOn(rxSchedulers.ioThreadScheduler)
        .observeOn(rxSchedulers.mainThreadScheduler)
        .subscribe(object : ErrorHandlingSingleObserver<UserInfoResponse>(compositeDisposable, view) {
          override fun onSuccess(userInfoResponse: UserInfoResponse) {
            view.hideProgress()
            // With no cached user the response is dropped. If the response has no user info,
            // communities becomes null.
            CurrentUser.getInstance().user?.let {
              it.communities = userInfoResponse.userInfo?.communities
              CurrentUser.getInstance().updateUser(it)
            }
          }
        })
  }

  override fun cancel() {
    compositeDisposable.clear()
  }

  override fun init() {
    // UI setup does not depend on the response, so it runs right after the request starts.
    updateUser()
    view.initUI()
  }

}

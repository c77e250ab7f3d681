/*
 * Completable observer base that hands any failure to RetrofitUtils.handleException with itself as
 * the ErrorView, which forwards to the wrapped view. It also adds each subscription to the shared
 * CompositeDisposable, so disposing that composite cancels the subscription.
 */
package co.taltevio.ptvtruck.data.rx

import co.taltevio.ptvtruck.ui.shared.ErrorView
import co.taltevio.ptvtruck.utils.RetrofitUtils

import io.reactivex.CompletableObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class ErrorHandlingCompletableObserver(
    private val compositeDisposable: CompositeDisposable,
    errorView: ErrorView
) : BaseErrorHandlingObserver(errorView), CompletableObserver {

    override fun onError(e: Throwable) = RetrofitUtils.handleException(e, this)

    override fun onSubscribe(d: Disposable) {
        compositeDisposable.add(d)
    }

    override fun onComplete() {
    }
}

/*
 * SingleObserver base that routes errors through RetrofitUtils.handleException to the wrapped
 * ErrorView and adds subscriptions to an optional CompositeDisposable. Subclasses must supply
 * onSuccess.
 */
package co.taltevio.ptvtruck.data.rx

import co.taltevio.ptvtruck.ui.shared.ErrorView
import co.taltevio.ptvtruck.utils.RetrofitUtils

import io.reactivex.SingleObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class ErrorHandlingSingleObserver<T>(
    private val compositeDisposable: CompositeDisposable?,
    errorView: ErrorView
) : BaseErrorHandlingObserver(errorView), SingleObserver<T> {

    override fun onError(t: Throwable) = RetrofitUtils.handleException(t, this)

    override fun onSubscribe(d: Disposable) {
        // A null composite leaves the subscription untracked.
        compositeDisposable?.add(d)
    }
}

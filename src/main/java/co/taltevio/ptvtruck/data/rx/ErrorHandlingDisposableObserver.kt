/*
 * Observer base that sends any error to RetrofitUtils.handleException with itself as the
 * ErrorView, so the outcome reaches the wrapped view. It adds each subscription to an optional
 * CompositeDisposable.
 */
package co.taltevio.ptvtruck.data.rx

import co.taltevio.ptvtruck.ui.shared.ErrorView
import co.taltevio.ptvtruck.utils.RetrofitUtils

import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class ErrorHandlingDisposableObserver<T>(
    private val compositeDisposable: CompositeDisposable?,
    errorView: ErrorView
) : BaseErrorHandlingObserver(errorView), Observer<T> {

    override fun onError(t: Throwable) = RetrofitUtils.handleException(t, this)

    /**
     * When the composite is null, the subscription is not tracked and nothing here disposes it.
     */
    override fun onSubscribe(d: Disposable) {
        compositeDisposable?.add(d)
    }

    override fun onComplete() {
    }
}

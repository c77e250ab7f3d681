/*
 * MaybeObserver base that reports errors through RetrofitUtils.handleException with itself as the
 * ErrorView. It adds each subscription to an optional CompositeDisposable.
 */
package co.taltevio.ptvtruck.data.rx

import co.taltevio.ptvtruck.ui.shared.ErrorView
import co.taltevio.ptvtruck.utils.RetrofitUtils

import io.reactivex.MaybeObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class ErrorHandlingMaybeObserver<T>(
    private val compositeDisposable: CompositeDisposable?,
    errorView: ErrorView
) : BaseErrorHandlingObserver(errorView), MaybeObserver<T> {

    override fun onError(t: Throwable) = RetrofitUtils.handleException(t, this)

    override fun onSubscribe(d: Disposable) {
        compositeDisposable?.add(d)
    }

    /**
     * A Maybe that ends without a value calls only this empty method, so subclasses override it to
     * handle the empty case.
     */
    override fun onComplete() {
    }
}

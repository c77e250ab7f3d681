/*
 * Pages through one parking place's reviews and reports or translates single reviews, doing the
 * work on the IO scheduler and calling the ParkingReviewsView on the main scheduler. init must run
 * first: pageNumber starts at 0, and getParkingComments does nothing until init sets it to 1. Each
 * successful page load replaces pageNumber and maxNumberOfPages with the server's pagination data,
 * and loadInProgress blocks overlapping page loads. Every subscription goes into one
 * CompositeDisposable, so cancel stops them all at once.
 */
package co.taltevio.ptvtruck.mvp.presenter.impl

import co.taltevio.ptvtruck.R
import co.taltevio.ptvtruck.api.wrapper.ParkingReviewsResponse
import co.taltevio.ptvtruck.custom.PTVTruckApplication
import co.taltevio.ptvtruck.data.interactors.Interactors
import co.taltevio.ptvtruck.data.models.RxSchedulers
import co.taltevio.ptvtruck.data.network.models.TranslateResponseWrapper
import co.taltevio.ptvtruck.data.rx.ErrorHandlingSingleObserver
import co.taltevio.ptvtruck.models.Message
import co.taltevio.ptvtruck.models.retrofit.ParkingReview
import co.taltevio.ptvtruck.mvp.presenter.ParkingReviewsPresenter
import co.taltevio.ptvtruck.mvp.view.ParkingReviewsView
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

/**
 * Page size is sent as a string, matching the string page argument passed to getReviews.
 */
private const val REPORTS_PER_PAGE = "10"

class ParkingReviewsPresenterImpl @Inject constructor(
    private val parkingPlaceReviewsInteractor: Interactors.GetParkingPlaceReviewsInteractor,
    private val reportParkingReviewInteractor: Interactors.ReportParkingReviewInteractor,
    private val translationInteractor: Interactors.TranslationInteractor,
    private val view: ParkingReviewsView,
    private val rxSchedulers: RxSchedulers
) : ParkingReviewsPresenter {

    /**
     * Set when a page request starts; it is cleared on success, on error and by cancel, so a later
     * load is never blocked.
     */
    private var loadInProgress: Boolean = false
    /**
     * A value of 0 means init has not run. After each load it holds the server's next page.
     */
    private var pageNumber: Int = 0
    /**
     * Starts at 1 so that page 1 passes the bound check before any response has arrived.
     */
    private var maxNumberOfPages: Int = 1
    private var parkingId: String? = null
    private var currentUserCommentId: Int = 0
    private var parkingTitle: String? = null

    private val compositeDisposable = CompositeDisposable()

    /**
     * Clearing disposes pending requests, so their callbacks never run and cannot reset the flag
     * themselves. It has to be reset here.
     */
    override fun cancel() {
        compositeDisposable.clear()
        loadInProgress = false
    }

    override fun getParkingComments() {
        // For example, after init pageNumber is 1 and the maximum is 1, so page 1 loads. If the
        // server then reports pages=3 and next=2, the next call loads page 2. A next value above
        // pages ends paging.
        if (!loadInProgress && pageNumber > 0 && pageNumber <= maxNumberOfPages) {
            loadInProgress = true
            view.showProgress()
            // A missing parkingId is sent as an empty string.
            parkingPlaceReviewsInteractor.getReviews(parkingId ?: "",
                pageNumber.toString(), REPORTS_PER_PAGE)
                .subscribeOn(rxSchedulers.ioThreadScheduler)
                .observeOn(rxSchedulers.mainThreadScheduler)
                .subscribe(object : ErrorHandlingSingleObserver<ParkingReviewsResponse>(
                    compositeDisposable, view) {

                    override fun onSuccess(parkingReviewsResponse: ParkingReviewsResponse) {
                        // Errors while reading the response or building the title are only logged.
                        // The finally block still hides progress and clears the flag.
                        try {
                            val paginationData = parkingReviewsResponse.parkingPagination
                            maxNumberOfPages = paginationData.pages
                            pageNumber = paginationData.next
                            val numberOfComments = parkingReviewsResponse.parkingPagination.count
                            // The screen title combines the parking title with the total review
                            // count from the pagination data.
                            val title = PTVTruckApplication.getInstance().getString(
                                R.string.reviews_title_and_number_of_comments, parkingTitle, numberOfComments)
                            view.onReviewsLoaded(parkingReviewsResponse.reviews, currentUserCommentId, title)
                        } catch (e: Exception) {
                            Timber.e(e, PTVTruckApplication.getInstance()
                                .getString(R.string.timber_error_fetch_comments),
                                javaClass.simpleName)
                        } finally {
                            view.hideProgress()
                            loadInProgress = false
                        }
                    }

                    // The flag is cleared before the base observer handles the error, so the same
                    // page can be requested again.
                    override fun onError(e: Throwable) {
                        loadInProgress = false
                        super.onError(e)
                    }
                })
        }
    }

    /**
     * This does not check loadInProgress, so a report can run while a page is loading. Failures go
     * only to the base observer's error handling.
     */
    override fun reportReview(selectedCommentId: Int) {
        view.showProgress()
        reportParkingReviewInteractor.reportReview(parkingId ?: "", selectedCommentId)
            .subscribeOn(rxSchedulers.ioThreadScheduler)
            .observeOn(rxSchedulers.mainThreadScheduler)
            .subscribe(object : ErrorHandlingSingleObserver<Message>(
                compositeDisposable, view) {
                override fun onSuccess(message: Message) {
                    try {
                        view.showMessage(PTVTruckApplication.getInstance().getString(R.string.reported))
                    } catch (e: Exception) {
                        Timber.e(e, "Failure reporting review in onSuccess")
                    } finally {
                        // This runs in finally, so the report UI fades out even if showing the
                        // message fails.
                        view.fadeOutReportReview()
                        view.hideProgress()
                    }
                }
            })
    }

    override fun onTranslateClicked(parkingReview: ParkingReview, reviewPosition: Int) {
        // A translation already stored on the review is shown again without a network call.
        if (parkingReview.translatedComment != null) {
            view.setReview(parkingReview, reviewPosition)
        } else {
            translationInteractor.execute(parkingReview.comment)
                .subscribeOn(rxSchedulers.ioThreadScheduler)
                .observeOn(rxSchedulers.mainThreadScheduler)
                .subscribe(object :
                    ErrorHandlingSingleObserver<TranslateResponseWrapper>(compositeDisposable,
                        view) {
                    override fun onSuccess(translateResponseWrapper: TranslateResponseWrapper) {
                        // The translation is stored on the review object itself, so the next click
                        // on this review takes the cached branch above.
                        parkingReview.translatedComment = translateResponseWrapper.translateResponseBody
                            .translatedText
                        view.setReview(parkingReview, reviewPosition)
                    }
                })
        }
    }

    /**
     * This restarts paging at page 1. The stored id and title are used by every later load and
     * report.
     */
    override fun init(parkingId: String, currentUserCommentId: Int, parkingTitle: String) {
        this.parkingId = parkingId
        this.currentUserCommentId = currentUserCommentId
        this.parkingTitle = parkingTitle
        pageNumber = 1
    }
}

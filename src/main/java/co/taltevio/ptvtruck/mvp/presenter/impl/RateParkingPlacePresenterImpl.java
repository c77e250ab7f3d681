/*
 * Runs the screen for rating a parking place. init reads the place from the extras. If the place
 * holds the current user's review, init switches to edit mode and prefills the rating and comment.
 * onInputChanged and sendReview share one validation rule. sendReview then logs an analytics
 * event, shows progress, and either edits the existing review or creates a new one through the
 * matching interactor. Both requests are subscribed on the IO scheduler and observed on the main
 * scheduler, with observers handed the CompositeDisposable that cancel() clears. init must run
 * before sendReview, because both request paths need parkingPlace.
 */
package co.taltevio.ptvtruck.mvp.presenter.impl;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.custom.PTVTruckApplication;
import co.taltevio.ptvtruck.data.interactors.Interactors;
import co.taltevio.ptvtruck.data.managers.analytics.AnalyticsManager;
import co.taltevio.ptvtruck.data.managers.analytics.adjust.AdjustAnalyticsManager;
import co.taltevio.ptvtruck.data.managers.analytics.adjust.AdjustEventType;
import co.taltevio.ptvtruck.data.managers.resources.ResourceManager;
import co.taltevio.ptvtruck.data.models.RxSchedulers;
import co.taltevio.ptvtruck.data.rx.ErrorHandlingSingleObserver;
import co.taltevio.ptvtruck.models.retrofit.ParkingPlace;
import co.taltevio.ptvtruck.models.retrofit.ParkingReview;
import co.taltevio.ptvtruck.models.retrofit.UserPointsResponse;
import co.taltevio.ptvtruck.models.retrofit.body.ReviewBody;
import co.taltevio.ptvtruck.models.retrofit.wrappers.AddNewReviewWrapper;
import co.taltevio.ptvtruck.mvp.presenter.RateParkingPlacePresenter;
import co.taltevio.ptvtruck.mvp.view.RateParkingView;

import com.selderex.connectionbuddy.ConnectionBuddy;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import timber.log.Timber;

public class RateParkingPlacePresenterImpl implements RateParkingPlacePresenter {

    /**
     * Least number of letters a comment needs when the rating is below RATING_THRESHOLD_MINIMUM.
     * Only Unicode letters are counted: digits, spaces and punctuation are stripped first by
     * NON_LETTER_CHARS_REGEX.
     */
    private static final int COMMENT_ALPHANUMERIC_CHARS_THRESHOLD = 15;
    /**
     * A rating at or above this value passes validation with any comment, even an empty one.
     */
    private static final int RATING_THRESHOLD_MINIMUM = 4;
    private static final String NON_LETTER_CHARS_REGEX = "[^\\p{L}]";
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final ResourceManager resourceManager;
    private Interactors.CreateNewReviewInteractor createNewReviewInteractor;
    private Interactors.EditReviewInteractor editReviewInteractor;
    private RateParkingView view;
    private AnalyticsManager analyticsManager;
    private RxSchedulers rxSchedulers;
    private AdjustAnalyticsManager adjustAnalyticsManager;
    /**
     * Set to true only in init, when the place holds the current user's review. sendReview uses it
     * to choose edit over create, and this class never sets it back to false.
     */
    private boolean isEditing;
    @Nullable
    private ParkingPlace parkingPlace;
    /**
     * The current user's existing review. editReview reads its id, and init sets isEditing only
     * when this is non-null.
     */
    private ParkingReview userReview;


    @Inject
    public RateParkingPlacePresenterImpl(Interactors.CreateNewReviewInteractor createNewReviewInteractor,
            Interactors.EditReviewInteractor editReviewInteractor,
            RateParkingView view,
            AnalyticsManager analyticsManager,
            ResourceManager resourceManager,
            RxSchedulers rxSchedulers,
            AdjustAnalyticsManager adjustAnalyticsManager) {
        this.createNewReviewInteractor = createNewReviewInteractor;
        this.editReviewInteractor = editReviewInteractor;
        this.view = view;
        this.analyticsManager = analyticsManager;
        this.resourceManager = resourceManager;
        this.rxSchedulers = rxSchedulers;
        this.adjustAnalyticsManager = adjustAnalyticsManager;
    }

    /**
     * Used when no place is loaded. It always hides the progress shown by sendReview, and adds the
     * no-internet message only when ConnectionBuddy reports no connection.
     */
    private void checkForInternetConnectionAndShowDialogIfMissing() {
        if (!ConnectionBuddy.getInstance().hasNetworkConnection()) {
            view.hideProgress();
            view.showMessage(PTVTruckApplication.getInstance().getString(R.string.no_internet));
        } else {
            view.hideProgress();
        }
    }

    private void createNewReview(String review, int rating) {
        // With no place from init, nothing is sent. The else branch only hides progress and may
        // show the no-internet message.
        if (parkingPlace != null) {
            ReviewBody reviewBody = new ReviewBody(review, rating);
            createNewReviewInteractor.createNewReview(parkingPlace.getDetails().getId(),
                    reviewBody)
                    .subscribeOn(rxSchedulers.getIoThreadScheduler())
                    .observeOn(rxSchedulers.getMainThreadScheduler())
                    .subscribe(new ErrorHandlingSingleObserver<AddNewReviewWrapper>(compositeDisposable, view) {
                        @Override
                        public void onServerError(@Nullable String message) {
                            view.hideProgress();
                            String commentNotAdded = resourceManager.getString(R.string.comment_not_added);
                            // Both the localized heading and the server message are needed. If
                            // either is null, the view gets onUnknownError instead.
                            if (commentNotAdded != null && message != null) {
                                view.showMessage(commentNotAdded, message);
                            } else {
                                view.onUnknownError();
                            }
                        }

                        @Override
                        public void onSuccess(@NonNull AddNewReviewWrapper response) {
                            try {
                                // The Adjust ADD_REVIEW event is logged only when a review is
                                // created, before the view finishes. editReview logs nothing to
                                // Adjust.
                                adjustAnalyticsManager.logEvent(AdjustEventType.ADD_REVIEW);
                                // A null or empty server message finishes with an OK result.
                                // Otherwise the message is shown as the screen finishes.
                                if (TextUtils.isEmpty(response.getMessage())) {
                                    view.setResultOkAndFinish();
                                } else {
                                    view.showMessageAndFinish(response.getMessage());
                                }
                            } catch (Exception e) {
                                Timber.e(e, "Error creating new review");
                            } finally {
                                // In finally, so progress is hidden even if analytics logging or a
                                // view call throws.
                                view.hideProgress();
                            }
                        }
                    });
        } else {
            checkForInternetConnectionAndShowDialogIfMissing();
        }
    }

    private void editReview(String review, int rating) {
        if (parkingPlace != null) {
            ReviewBody reviewBody = new ReviewBody(review, rating);
            // The review id comes from userReview, which init sets whenever isEditing is true.
            editReviewInteractor.editReview(parkingPlace.getDetails().getId(),
                    userReview.getReviewId(),
                    reviewBody)
                    .subscribeOn(rxSchedulers.getIoThreadScheduler())
                    .observeOn(rxSchedulers.getMainThreadScheduler())
                    .subscribe(new ErrorHandlingSingleObserver<UserPointsResponse>(compositeDisposable, view) {
                        @Override
                        public void onServerError(@Nullable String message) {
                            view.hideProgress();
                            String commentNotAdded = resourceManager.getString(R.string.comment_not_added);
                            // Same fallback as on create: a missing heading or server message
                            // leads to onUnknownError.
                            if (commentNotAdded != null && message != null) {
                                view.showMessage(commentNotAdded, message);
                            } else {
                                view.onUnknownError();
                            }
                        }

                        @Override
                        public void onSuccess(@NonNull UserPointsResponse response) {
                            try {
                                if (TextUtils.isEmpty(response.getMessage())) {
                                    view.setResultOkAndFinish();
                                } else {
                                    view.showMessageAndFinish(response.getMessage());
                                }
                            } catch (Exception e) {
                                Timber.e(e, "Error editing review");
                            } finally {
                                // In finally, so progress is hidden even if the view call throws.
                                view.hideProgress();
                            }
                        }
                    });
        } else {
            checkForInternetConnectionAndShowDialogIfMissing();
        }
    }

    private boolean isInputValid(String comment, int rating) {
        // Input passes if the rating is high enough or the comment has enough letters. Example:
        // rating 3 with "Good!! 123" leaves "Good", which is 4 letters, below 15, so it fails.
        // Rating 4 passes with any comment. When the rating is under 4, the comment must be
        // non-null, because replaceAll is called on it.
        return rating >= RATING_THRESHOLD_MINIMUM || comment.replaceAll(NON_LETTER_CHARS_REGEX, "").length() >= COMMENT_ALPHANUMERIC_CHARS_THRESHOLD;
    }

    @Override
    public void cancel() {
        compositeDisposable.clear();
    }

    @Override
    public void init(@Nullable Bundle extras) {
        if (extras != null) {
            parkingPlace = extras.getParcelable("parkingPlace");
            if (parkingPlace != null) {
                // A null result leaves userReview as it was (null on the first init), which keeps
                // the screen in create mode.
                this.userReview = parkingPlace.getCurrentUserParkingReview();
            }
        }
        // Only edit mode prefills the view. In create mode initUI is not called at all.
        if (userReview != null) {
            this.isEditing = true;
            view.initUI(userReview.getRating(),
                    userReview.getComment());
        }
    }

    @Override
    public void onInputChanged(String comment, int rating) {
        // Visibility follows validity on every change, so the message hides as soon as the input
        // becomes valid.
        view.setInvalidInputMessageVisibility(!isInputValid(comment, rating));
    }

    @Override
    public void sendReview(String review, int rating) {
        // Validation runs before the rating check, so invalid input shows the invalid-input
        // message rather than the rating error.
        if (!isInputValid(review, rating)) {
            view.setInvalidInputMessageVisibility(true);
            return;
        }
        // Validation can pass a zero or negative rating when the comment has 15 or more letters.
        // This check then shows the rating error instead of sending.
        if (rating > 0) {
            // The analytics event is sent before the request, so it is recorded even if the
            // request fails later.
            analyticsManager.sendEventWithData("Rate a parking", "stars", rating);
            view.showProgress();
            if (isEditing) {
                editReview(review, rating);
            } else {
                createNewReview(review, rating);
            }
        } else {
            view.showRateParkingError();
        }

    }


}

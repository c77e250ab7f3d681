/*
 * View contract for a review list. Reviews load together with the current user's rating and id,
 * and a single review can be set at a given position.
 */
package co.taltevio.ptvtruck.mvp.view;

import androidx.annotation.NonNull;

import co.taltevio.ptvtruck.models.retrofit.ParkingReview;
import co.taltevio.ptvtruck.ui.shared.base.BaseView;

import java.util.List;

public interface ParkingReviewsView extends BaseView {
    void onReviewsLoaded(List<ParkingReview> reviews, int currentUserRating, String currentUserId);
    void fadeOutReportReview();
    /**
     * The review must not be null. reportedPosition is an int position for that single review.
     */
    void setReview(@NonNull ParkingReview review, int reportedPosition);
}

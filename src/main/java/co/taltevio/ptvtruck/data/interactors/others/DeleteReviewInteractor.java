/*
 * Deletes one review of a parking place via ApiService.deleteParkingReview.
 */
package co.taltevio.ptvtruck.data.interactors.others;

import androidx.annotation.NonNull;

import co.taltevio.ptvtruck.api.ApiService;
import co.taltevio.ptvtruck.data.interactors.Interactors;

import io.reactivex.Completable;

import javax.inject.Inject;

public class DeleteReviewInteractor implements Interactors.DeleteReviewInteractor {
    private ApiService service;

    @Inject
    public DeleteReviewInteractor(ApiService service) {
        this.service = service;
    }

    @NonNull
    @Override
    public Completable deleteReview(int parkingId, int reviewId) {
        // The Completable signals only completion or an error, so callers get no response body;
        // parkingId comes before reviewId in both signatures.
        return service.deleteParkingReview(parkingId, reviewId);
    }
}

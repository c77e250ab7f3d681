/*
 * Edits an existing parking review by forwarding the parking id, review id and new body to
 * ApiService.editReview.
 */
package co.taltevio.ptvtruck.data.interactors.others;

import androidx.annotation.NonNull;

import co.taltevio.ptvtruck.api.ApiService;
import co.taltevio.ptvtruck.data.interactors.Interactors;
import co.taltevio.ptvtruck.models.retrofit.UserPointsResponse;
import co.taltevio.ptvtruck.models.retrofit.body.ReviewBody;

import io.reactivex.Single;

import javax.inject.Inject;

public class EditReviewInteractor implements Interactors.EditReviewInteractor {
    private ApiService service;

    @Inject
    public EditReviewInteractor(ApiService service) {
        this.service = service;
    }

    @NonNull
    @Override
    public Single<UserPointsResponse> editReview(int parkingId, int reviewId, ReviewBody body) {
        // The result is the service's Single of UserPointsResponse, returned as is; the two ids
        // must stay in parking-then-review order.
        return service.editReview(parkingId, reviewId, body);
    }
}

/*
 * Adds a review to a parking place by forwarding the parking id and review body to
 * ApiService.addNewReview.
 */
package co.taltevio.ptvtruck.data.interactors.others;

import androidx.annotation.NonNull;

import co.taltevio.ptvtruck.api.ApiService;
import co.taltevio.ptvtruck.data.interactors.Interactors;
import co.taltevio.ptvtruck.models.retrofit.body.ReviewBody;
import co.taltevio.ptvtruck.models.retrofit.wrappers.AddNewReviewWrapper;

import io.reactivex.Single;

import javax.inject.Inject;

public class CreateNewReviewInteractor implements Interactors.CreateNewReviewInteractor {
    private ApiService service;

    @Inject
    public CreateNewReviewInteractor(ApiService service) {
        this.service = service;
    }

    @NonNull
    @Override
    public Single<AddNewReviewWrapper> createNewReview(int parkingId, ReviewBody reviewBody) {
        // The id and body go through untouched, and the service's Single carrying an
        // AddNewReviewWrapper is returned without mapping or error handling.
        return service.addNewReview(parkingId, reviewBody);
    }
}

/*
 * Fetches the reviews of one parking place by forwarding its id, together with sort field and
 * order strings, to ApiService.getReviewsForParkingPlace.
 */
package co.taltevio.ptvtruck.data.interactors.others;

import androidx.annotation.NonNull;

import co.taltevio.ptvtruck.api.ApiService;
import co.taltevio.ptvtruck.api.wrapper.ParkingReviewsResponse;
import co.taltevio.ptvtruck.data.interactors.Interactors;

import io.reactivex.Single;

import javax.inject.Inject;

public class GetParkingPlaceReviewsInteractor implements Interactors.GetParkingPlaceReviewsInteractor {
    private ApiService service;

    @Inject
    public GetParkingPlaceReviewsInteractor(ApiService service) {
        this.service = service;
    }

    @NonNull
    @Override
    public Single<ParkingReviewsResponse> getReviews(String parkingId,
                                                     String sortBy,
                                                     String order) {
        // All three strings go through unchanged and in this order, with no validation here.
        return service.getReviewsForParkingPlace(parkingId, sortBy, order);
    }
}

/*
 * Reports a review through ApiService, pairing the review's string id with an integer report
 * status and returning the server's Message.
 */
package co.taltevio.ptvtruck.data.interactors.others;

import androidx.annotation.NonNull;

import co.taltevio.ptvtruck.api.ApiService;
import co.taltevio.ptvtruck.data.interactors.Interactors;
import co.taltevio.ptvtruck.models.Message;

import io.reactivex.Single;

import javax.inject.Inject;

public class ReportParkingReviewInteractor implements Interactors.ReportParkingReviewInteractor{

    private ApiService service;

    @Inject
    public ReportParkingReviewInteractor(ApiService service) {
        this.service = service;
    }

    @NonNull
    @Override
    public Single<Message> reportReview(String id, int reportStatus) {
        // Both arguments are forwarded unchanged, so this method does not check whether the status
        // value is valid.
        return service.reportReview(id, reportStatus);
    }

}

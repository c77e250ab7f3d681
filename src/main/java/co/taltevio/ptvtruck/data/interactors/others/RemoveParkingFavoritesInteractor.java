/*
 * Removes a parking place from the user's favorites by forwarding its id to ApiService.
 * SetParkingFavoritesInteractor is the counterpart that adds one.
 */
package co.taltevio.ptvtruck.data.interactors.others;

import androidx.annotation.NonNull;

import co.taltevio.ptvtruck.api.ApiService;
import co.taltevio.ptvtruck.data.interactors.Interactors;
import co.taltevio.ptvtruck.models.Message;

import io.reactivex.Single;

import javax.inject.Inject;

public class RemoveParkingFavoritesInteractor implements Interactors.RemoveParkingFavoritesInteractor{

    private ApiService service;

    @Inject
    public RemoveParkingFavoritesInteractor(ApiService service) {
        this.service = service;
    }

    @NonNull
    @Override
    public Single<Message> removeFavorite(String parkingId) {
        // The id is passed through without checks for null or empty, and the service's Single is
        // returned unchanged.
        return service.removeFavoriteParkingPlace(parkingId);
    }

}

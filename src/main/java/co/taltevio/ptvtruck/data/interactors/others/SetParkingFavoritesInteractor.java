/*
 * Marks a parking place as a favorite by sending its id to ApiService;
 * RemoveParkingFavoritesInteractor undoes this.
 */
package co.taltevio.ptvtruck.data.interactors.others;

import androidx.annotation.NonNull;

import co.taltevio.ptvtruck.api.ApiService;
import co.taltevio.ptvtruck.data.interactors.Interactors;
import co.taltevio.ptvtruck.models.Message;

import io.reactivex.Single;

import javax.inject.Inject;

public class SetParkingFavoritesInteractor implements Interactors.SetParkingFavoritesInteractor{

    private ApiService service;

    @Inject
    public SetParkingFavoritesInteractor(ApiService service) {
        this.service = service;
    }

    @NonNull
    @Override
    public Single<Message> setFavorite(String parkingId) {
        // The id is forwarded without validation, and the server's Message Single is returned
        // unchanged.
        return service.setFavoriteParkingPlace(parkingId);
    }

}

/*
 * Sends a honk to a user through ApiService.honk and returns the resulting Completable.
 */
package co.taltevio.ptvtruck.data.interactors.others;

import androidx.annotation.NonNull;

import co.taltevio.ptvtruck.api.ApiService;
import co.taltevio.ptvtruck.data.interactors.Interactors;

import io.reactivex.Completable;

import javax.inject.Inject;

public class HonkInteractor implements Interactors.HonkInteractor {
    private ApiService service;

    @Inject
    public HonkInteractor(ApiService service) {
        this.service = service;
    }

    @NonNull
    @Override
    public Completable execute(Integer userId) {
        // The second argument is always an empty string; only userId varies.
        return service.honk(userId, "");
    }
}

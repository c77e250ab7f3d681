/*
 * Implements Dagger's MembersInjector for FirebaseRegistrationService. It holds three Providers,
 * and injectMembers asks each one for a value and writes it into the matching field of the given
 * service. The static inject methods each do one field write and can also be called on their own
 * with values already built. create is a plain factory over the constructor.
 */
package co.taltevio.ptvtruck.receivers;

import co.taltevio.ptvtruck.api.ApiService;
import co.taltevio.ptvtruck.data.managers.preferences.PreferencesStore;
import co.taltevio.ptvtruck.data.models.RxSchedulers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirebaseRegistrationService_MembersInjector implements MembersInjector<FirebaseRegistrationService> {
    private final Provider<ApiService> apiServiceProvider;

    private final Provider<PreferencesStore> preferencesStoreProvider;

    private final Provider<RxSchedulers> rxSchedulersProvider;

    public FirebaseRegistrationService_MembersInjector(Provider<ApiService> apiServiceProvider, Provider<PreferencesStore> preferencesStoreProvider, Provider<RxSchedulers> rxSchedulersProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.preferencesStoreProvider = preferencesStoreProvider;
        this.rxSchedulersProvider = rxSchedulersProvider;
    }

    public static MembersInjector<FirebaseRegistrationService> create(Provider<ApiService> apiServiceProvider, Provider<PreferencesStore> preferencesStoreProvider, Provider<RxSchedulers> rxSchedulersProvider) {
        return new FirebaseRegistrationService_MembersInjector(apiServiceProvider, preferencesStoreProvider, rxSchedulersProvider);
    }

    /**
     * Each call asks every provider afresh, so whether the service gets a shared or a new instance
     * depends on how the providers are scoped, not on this class.
     */
    @Override
    public void injectMembers(FirebaseRegistrationService instance) {
        injectApiService(instance, apiServiceProvider.get());
        injectPreferencesStore(instance, preferencesStoreProvider.get());
        injectRxSchedulers(instance, rxSchedulersProvider.get());
    }

    /**
     * Assigns the field directly, so that field must stay visible from this package.
     */
    public static void injectApiService(FirebaseRegistrationService instance, ApiService apiService) {
        instance.apiService = apiService;
    }

    public static void injectPreferencesStore(FirebaseRegistrationService instance, PreferencesStore preferencesStore) {
        instance.preferencesStore = preferencesStore;
    }

    public static void injectRxSchedulers(FirebaseRegistrationService instance, RxSchedulers rxSchedulers) {
        instance.rxSchedulers = rxSchedulers;
    }
}

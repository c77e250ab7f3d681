/*
 * Dagger MembersInjector for RefreshCategoriesAndFiltersService. On each call, injectMembers takes
 * an ApiService from the held Provider and stores it in the service's apiService field through
 * injectApiService, a static helper that callers holding an ApiService can also use directly.
 * create only wraps the constructor.
 */
package co.taltevio.ptvtruck.services;

import co.taltevio.ptvtruck.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefreshCategoriesAndFiltersService_MembersInjector implements MembersInjector<RefreshCategoriesAndFiltersService> {
    private final Provider<ApiService> apiServiceProvider;

    public RefreshCategoriesAndFiltersService_MembersInjector(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<RefreshCategoriesAndFiltersService> create(Provider<ApiService> apiServiceProvider) {
        return new RefreshCategoriesAndFiltersService_MembersInjector(apiServiceProvider);
    }

    @Override
    public void injectMembers(RefreshCategoriesAndFiltersService instance) {
        injectApiService(instance, apiServiceProvider.get());
    }

    public static void injectApiService(RefreshCategoriesAndFiltersService instance, ApiService apiService) {
        instance.apiService = apiService;
    }
}

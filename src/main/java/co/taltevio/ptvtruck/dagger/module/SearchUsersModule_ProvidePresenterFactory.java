/*
 * Supplies a SearchUsersPresenter on each request by pulling an implementation from the held
 * provider and passing it through SearchUsersModule.providePresenter. get() delegates to the
 * static provideInstance, which calls proxyProvidePresenter, so the same logic is available
 * without building a factory.
 */
package co.taltevio.ptvtruck.dagger.module;

import co.taltevio.ptvtruck.mvp.presenter.SearchUsersPresenter;
import co.taltevio.ptvtruck.mvp.presenter.impl.SearchUsersPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchUsersModule_ProvidePresenterFactory implements Factory<SearchUsersPresenter> {
  private final SearchUsersModule module;

  /**
   * Queried once per get(); whether each call yields a new implementation depends on the
   * provider's scope.
   */
  private final Provider<SearchUsersPresenterImpl> presenterProvider;

  public SearchUsersModule_ProvidePresenterFactory(SearchUsersModule module,
      Provider<SearchUsersPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SearchUsersPresenter get() {
    // No result is kept, so each request repeats the provider lookup and the module call.
    return provideInstance(module, presenterProvider);
  }

  public static SearchUsersModule_ProvidePresenterFactory create(SearchUsersModule module,
      Provider<SearchUsersPresenterImpl> presenterProvider) {
    return new SearchUsersModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static SearchUsersPresenter provideInstance(SearchUsersModule module,
      Provider<SearchUsersPresenterImpl> presenterProvider) {
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  /** Proxies {@link SearchUsersModule#providePresenter(SearchUsersPresenterImpl)}. */
  public static SearchUsersPresenter proxyProvidePresenter(SearchUsersModule instance,
      SearchUsersPresenterImpl searchUsersPresenter) {
    // If the module returns null, this throws NullPointerException with the message below, since
    // the binding is not @Nullable.
    return Preconditions.checkNotNull(
        instance.providePresenter(searchUsersPresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

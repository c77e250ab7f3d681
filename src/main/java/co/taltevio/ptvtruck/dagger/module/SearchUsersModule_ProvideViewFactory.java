/*
 * Hands the dependency graph the SearchUsersView that SearchUsersModule.provideView returns: get()
 * delegates to the static provideInstance, which goes through proxyProvideView, so the instance
 * route and the static route share one null check.
 */
package co.taltevio.ptvtruck.dagger.module;

import co.taltevio.ptvtruck.mvp.view.SearchUsersView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchUsersModule_ProvideViewFactory implements Factory<SearchUsersView> {
  private final SearchUsersModule module;

  public SearchUsersModule_ProvideViewFactory(SearchUsersModule module) {
    this.module = module;
  }

  @Override
  public SearchUsersView get() {
    return provideInstance(module);
  }

  public static SearchUsersModule_ProvideViewFactory create(SearchUsersModule module) {
    return new SearchUsersModule_ProvideViewFactory(module);
  }

  public static SearchUsersView provideInstance(SearchUsersModule module) {
    return proxyProvideView(module);
  }

  /**
   * Throws NullPointerException with the given message if provideView returns null.
   */
  public static SearchUsersView proxyProvideView(SearchUsersModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

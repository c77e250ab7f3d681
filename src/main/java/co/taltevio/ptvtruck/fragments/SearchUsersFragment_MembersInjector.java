/*
 * Dagger field injector for SearchUsersFragment. On each call, injectMembers takes one presenter
 * from the provider and writes it straight into the fragment's public presenter field, which is
 * why that field cannot be private.
 */
package co.taltevio.ptvtruck.fragments;

import co.taltevio.ptvtruck.mvp.presenter.SearchUsersPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchUsersFragment_MembersInjector implements
    MembersInjector<SearchUsersFragment> {
  private final Provider<SearchUsersPresenter> presenterProvider;

  public SearchUsersFragment_MembersInjector(Provider<SearchUsersPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchUsersFragment> create(
      Provider<SearchUsersPresenter> presenterProvider) {
    return new SearchUsersFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchUsersFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The static form lets a presenter that has already been obtained be assigned without a
   * provider.
   */
  public static void injectPresenter(SearchUsersFragment instance,
      SearchUsersPresenter presenter) {
    instance.presenter = presenter;
  }
}

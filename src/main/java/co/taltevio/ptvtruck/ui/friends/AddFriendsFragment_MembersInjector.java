/*
 * Sets two fields on an existing AddFriendsFragment: its presenter and its AnalyticsManager, each
 * drawn from a Provider passed in at construction. injectMembers runs the presenter step first and
 * the analytics step second. Either static inject method can also be called alone to set one field
 * from a value already at hand.
 */
package co.taltevio.ptvtruck.ui.friends;

import co.taltevio.ptvtruck.data.managers.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddFriendsFragment_MembersInjector implements MembersInjector<AddFriendsFragment> {
  private final Provider<AddFriendsMvp.Presenter> presenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public AddFriendsFragment_MembersInjector(Provider<AddFriendsMvp.Presenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<AddFriendsFragment> create(
      Provider<AddFriendsMvp.Presenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new AddFriendsFragment_MembersInjector(presenterProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(AddFriendsFragment instance) {
    // Each provider is asked once per injection, so injecting two fragments fetches two values
    // from each provider.
    injectPresenter(instance, presenterProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectPresenter(AddFriendsFragment instance,
      AddFriendsMvp.Presenter presenter) {
    // Assigns the field directly, so presenter and analyticsManager on the fragment must be at
    // least package-visible for this to compile.
    instance.presenter = presenter;
  }

  public static void injectAnalyticsManager(AddFriendsFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}

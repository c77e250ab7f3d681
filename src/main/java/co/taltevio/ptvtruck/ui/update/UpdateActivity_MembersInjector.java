/*
 * Sets the presenter field of an UpdateActivity: injectMembers asks the stored provider for a
 * presenter on each call and hands it to the static injectPresenter, which assigns the field
 * directly.
 */
package co.taltevio.ptvtruck.ui.update;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateActivity_MembersInjector implements MembersInjector<UpdateActivity> {
  private final Provider<UpdateMvp.Presenter> presenterProvider;

  public UpdateActivity_MembersInjector(Provider<UpdateMvp.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UpdateActivity> create(
      Provider<UpdateMvp.Presenter> presenterProvider) {
    return new UpdateActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UpdateActivity instance) {
    // The provider is queried on every injection, so the binding behind it decides whether
    // activities share one presenter or each get a new one.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(UpdateActivity instance, UpdateMvp.Presenter presenter) {
    instance.presenter = presenter;
  }
}

/*
 * Sets the presenter field of a KravagMainFragment from a Provider. injectMembers takes one
 * presenter from presenterProvider and hands it to injectPresenter, which writes
 * instance.presenter directly. The static injectPresenter can also be called with a presenter that
 * already exists, which skips the provider.
 */
package co.taltevio.ptvtruck.ui.settings.kravag.main;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KravagMainFragment_MembersInjector implements MembersInjector<KravagMainFragment> {
  private final Provider<KravagMainMvp.Presenter> presenterProvider;

  public KravagMainFragment_MembersInjector(Provider<KravagMainMvp.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<KravagMainFragment> create(
      Provider<KravagMainMvp.Presenter> presenterProvider) {
    return new KravagMainFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(KravagMainFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      KravagMainFragment instance, KravagMainMvp.Presenter presenter) {
    instance.presenter = presenter;
  }
}

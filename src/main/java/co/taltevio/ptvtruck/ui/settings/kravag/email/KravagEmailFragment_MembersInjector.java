/*
 * Sets the presenter field of a KravagEmailFragment from a Provider. injectMembers takes one
 * presenter from presenterProvider and hands it to injectPresenter, which writes
 * instance.presenter directly. The static injectPresenter can also be called with a presenter that
 * already exists, which skips the provider.
 */
package co.taltevio.ptvtruck.ui.settings.kravag.email;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KravagEmailFragment_MembersInjector implements MembersInjector<KravagEmailFragment> {
  private final Provider<KravagEmailMvp.Presenter> presenterProvider;

  public KravagEmailFragment_MembersInjector(Provider<KravagEmailMvp.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<KravagEmailFragment> create(
      Provider<KravagEmailMvp.Presenter> presenterProvider) {
    return new KravagEmailFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(KravagEmailFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      KravagEmailFragment instance, KravagEmailMvp.Presenter presenter) {
    instance.presenter = presenter;
  }
}

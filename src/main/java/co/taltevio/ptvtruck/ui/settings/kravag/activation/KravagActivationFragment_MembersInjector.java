/*
 * Sets the presenter field of a KravagActivationFragment: injectMembers takes one presenter from
 * the provider and writes it straight into the fragment, so that field must be reachable from this
 * package.
 */
package co.taltevio.ptvtruck.ui.settings.kravag.activation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KravagActivationFragment_MembersInjector implements MembersInjector<KravagActivationFragment> {
  private final Provider<KravagActivationMvp.Presenter> presenterProvider;

  public KravagActivationFragment_MembersInjector(
      Provider<KravagActivationMvp.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<KravagActivationFragment> create(
      Provider<KravagActivationMvp.Presenter> presenterProvider) {
    return new KravagActivationFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(KravagActivationFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(KravagActivationFragment instance,
      KravagActivationMvp.Presenter presenter) {
    // Overwrites any existing value, so injecting twice replaces the presenter.
    instance.presenter = presenter;
  }
}

/*
 * Fills the presenter field of an EulaFragment. injectMembers requests one presenter from the
 * stored provider and assigns it through injectPresenter, and each call requests a presenter
 * again.
 */
package co.taltevio.ptvtruck.ui.eula;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EulaFragment_MembersInjector implements MembersInjector<EulaFragment> {
  private final Provider<EulaMvp.Presenter> presenterProvider;

  public EulaFragment_MembersInjector(Provider<EulaMvp.Presenter> presenterProvider) {  this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EulaFragment> create(Provider<EulaMvp.Presenter> presenterProvider) {    return new EulaFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EulaFragment instance) {  injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly with no null check, so the field must be reachable from this
   * package.
   */
  public static void injectPresenter(EulaFragment instance, EulaMvp.Presenter presenter) {    instance.presenter = presenter;
  }
}

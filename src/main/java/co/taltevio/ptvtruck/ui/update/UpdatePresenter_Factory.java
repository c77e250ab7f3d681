/*
 * Builds UpdatePresenter instances: get() resolves a view and an EnvironmentManager from its two
 * providers and passes them to the presenter constructor. newUpdatePresenter does the same
 * construction from values already in hand. No instance is kept here, so each get() call
 * constructs a new presenter.
 */
package co.taltevio.ptvtruck.ui.update;

import co.taltevio.ptvtruck.data.managers.environment.EnvironmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePresenter_Factory implements Factory<UpdatePresenter> {
  private final Provider<UpdateMvp.View> viewProvider;

  private final Provider<EnvironmentManager> environmentManagerProvider;

  public UpdatePresenter_Factory(Provider<UpdateMvp.View> viewProvider,
      Provider<EnvironmentManager> environmentManagerProvider) {
    this.viewProvider = viewProvider;
    this.environmentManagerProvider = environmentManagerProvider;
  }

  @Override
  public UpdatePresenter get() {
    return provideInstance(viewProvider, environmentManagerProvider);
  }

  public static UpdatePresenter provideInstance(Provider<UpdateMvp.View> viewProvider,
      Provider<EnvironmentManager> environmentManagerProvider) {
    // The view is resolved before the environment manager, and the arguments follow the
    // constructor order (view, environmentManager).
    return new UpdatePresenter(viewProvider.get(), environmentManagerProvider.get());
  }

  public static UpdatePresenter_Factory create(Provider<UpdateMvp.View> viewProvider,
      Provider<EnvironmentManager> environmentManagerProvider) {
    return new UpdatePresenter_Factory(viewProvider, environmentManagerProvider);
  }

  public static UpdatePresenter newUpdatePresenter(UpdateMvp.View view,
      EnvironmentManager environmentManager) {
    return new UpdatePresenter(view, environmentManager);
  }
}

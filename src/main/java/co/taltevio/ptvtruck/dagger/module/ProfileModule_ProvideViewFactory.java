/*
 * Supplies the ProfileView returned by a ProfileModule: get() goes through provideInstance to
 * proxyProvideView, which calls the module's provideView on every request.
 */
package co.taltevio.ptvtruck.dagger.module;

import co.taltevio.ptvtruck.mvp.view.ProfileView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileModule_ProvideViewFactory implements Factory<ProfileView> {
  private final ProfileModule module;

  public ProfileModule_ProvideViewFactory(ProfileModule module) {
    this.module = module;
  }

  @Override
  public ProfileView get() {
    return provideInstance(module);
  }

  public static ProfileModule_ProvideViewFactory create(ProfileModule module) {
    return new ProfileModule_ProvideViewFactory(module);
  }

  public static ProfileView provideInstance(ProfileModule module) {
    return proxyProvideView(module);
  }

  /** Proxies {@link ProfileModule#provideView()}. */
  public static ProfileView proxyProvideView(ProfileModule instance) {
    // Throws NullPointerException when the module returns a null view, so the failure appears at
    // lookup.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

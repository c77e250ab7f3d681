/*
 * Supplies EditProfileMvp.View by calling the held module's provideView each time get runs; it
 * takes no other inputs.
 */
package co.taltevio.ptvtruck.ui.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditProfileModule_ProvideViewFactory implements Factory<EditProfileMvp.View> {
  private final EditProfileModule module;

  public EditProfileModule_ProvideViewFactory(EditProfileModule module) {
    this.module = module;
  }

  @Override
  public EditProfileMvp.View get() {
    return provideInstance(module);
  }

  public static EditProfileMvp.View provideInstance(EditProfileModule module) {
    return proxyProvideView(module);
  }

  public static EditProfileModule_ProvideViewFactory create(EditProfileModule module) {
    // Only wraps the module; no call to provideView happens until get.
    return new EditProfileModule_ProvideViewFactory(module);
  }

  public static EditProfileMvp.View proxyProvideView(EditProfileModule instance) {
    // A null view stops here with NullPointerException, so callers of get never receive null.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

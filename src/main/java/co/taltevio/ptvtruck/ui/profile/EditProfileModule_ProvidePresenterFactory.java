/*
 * Turns an EditProfilePresenter into the EditProfileMvp.Presenter type by passing it to the held
 * module's providePresenter. The concrete presenter comes from presenterProvider on each get, so
 * whether presenters are shared depends on that provider and not on this class.
 */
package co.taltevio.ptvtruck.ui.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditProfileModule_ProvidePresenterFactory
    implements Factory<EditProfileMvp.Presenter> {
  private final EditProfileModule module;

  private final Provider<EditProfilePresenter> presenterProvider;

  public EditProfileModule_ProvidePresenterFactory(
      EditProfileModule module,
      Provider<EditProfilePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public EditProfileMvp.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  /**
   * Fetches the concrete presenter first, then delegates to proxyProvidePresenter for the module
   * call and the null check.
   */
  public static EditProfileMvp.Presenter provideInstance(
      EditProfileModule module,
      Provider<EditProfilePresenter> presenterProvider) {
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static EditProfileModule_ProvidePresenterFactory create(
      EditProfileModule module,
      Provider<EditProfilePresenter> presenterProvider) {
    return new EditProfileModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static EditProfileMvp.Presenter proxyProvidePresenter(
      EditProfileModule instance, EditProfilePresenter presenter) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.providePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

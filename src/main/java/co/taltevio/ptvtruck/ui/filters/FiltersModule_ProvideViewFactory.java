/*
 * Supplies the FiltersMvp.View binding by asking FiltersModule.provideView for it. It holds no
 * provider, so the view comes only from the module instance kept here.
 */
package co.taltevio.ptvtruck.ui.filters;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FiltersModule_ProvideViewFactory implements Factory<FiltersMvp.View> {
  private final FiltersModule module;

  public FiltersModule_ProvideViewFactory(FiltersModule module) {
    this.module = module;
  }

  @Override
  public FiltersMvp.View get() {
    return provideInstance(module);
  }

  public static FiltersMvp.View provideInstance(FiltersModule module) {
    return proxyProvideView(module);
  }

  public static FiltersModule_ProvideViewFactory create(FiltersModule module) {
    return new FiltersModule_ProvideViewFactory(module);
  }

  public static FiltersMvp.View proxyProvideView(FiltersModule instance) {
    // Rejects a null view from the module with a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
      instance.provideView(),
      "Cannot return null from a non-@Nullable @Provides method");
  }
}

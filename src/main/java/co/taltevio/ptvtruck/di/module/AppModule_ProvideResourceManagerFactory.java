/*
 * Supplies ResourceManager by resolving an AndroidResourceManager and passing it to
 * AppModule.provideResourceManager, which returns it as the interface. The chain runs from get to
 * provideInstance, which resolves the provider, and then to proxyProvideResourceManager, which
 * calls the module and rejects null.
 */
package co.taltevio.ptvtruck.di.module;

import co.taltevio.ptvtruck.data.managers.resources.AndroidResourceManager;
import co.taltevio.ptvtruck.data.managers.resources.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideResourceManagerFactory implements Factory<ResourceManager> {
  private final AppModule module;

  private final Provider<AndroidResourceManager> resourceManagerProvider;

  public AppModule_ProvideResourceManagerFactory(AppModule module, Provider<AndroidResourceManager> resourceManagerProvider) {
    this.module = module;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public ResourceManager get() {
    return provideInstance(module, resourceManagerProvider);
  }

  public static AppModule_ProvideResourceManagerFactory create(AppModule module, Provider<AndroidResourceManager> resourceManagerProvider) {
    return new AppModule_ProvideResourceManagerFactory(module, resourceManagerProvider);
  }

  public static ResourceManager provideInstance(AppModule module, Provider<AndroidResourceManager> resourceManagerProvider) {
    // The object returned is the one the AndroidResourceManager provider yields, because the
    // module method returns its argument unchanged.
    return proxyProvideResourceManager(module, resourceManagerProvider.get());
  }

  public static ResourceManager proxyProvideResourceManager(AppModule instance, AndroidResourceManager androidResourceManager) {
    // If that provider ever yields null, the check throws a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideResourceManager(androidResourceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}

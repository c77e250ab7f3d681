/*
 * Supplies Android Resources by resolving a Context and passing it to AppModule.provideResources.
 * get hands the provider to provideInstance, which resolves it and calls proxyProvideResources.
 * That method calls the module and throws a NullPointerException on a null result.
 */
package co.taltevio.ptvtruck.di.module;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideResourcesFactory implements Factory<Resources> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideResourcesFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    return provideInstance(module, contextProvider);
  }

  public static AppModule_ProvideResourcesFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideResourcesFactory(module, contextProvider);
  }

  public static Resources provideInstance(AppModule module, Provider<Context> contextProvider) {
    // Each call resolves the context again, so the module applies the current language anew every
    // time Resources is requested.
    return proxyProvideResources(module, contextProvider.get());
  }

  public static Resources proxyProvideResources(AppModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideResources(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

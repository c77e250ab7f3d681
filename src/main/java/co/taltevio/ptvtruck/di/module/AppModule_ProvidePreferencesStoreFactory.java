/*
 * Supplies a PreferencesStore by resolving a Context and a Gson and passing both to
 * AppModule.providePreferencesStore. get delegates to provideInstance, which resolves the two
 * providers, context first, and then calls proxyProvidePreferencesStore. There the module builds
 * the store and a null result is rejected.
 */
package co.taltevio.ptvtruck.di.module;

import android.content.Context;

import co.taltevio.ptvtruck.data.managers.preferences.PreferencesStore;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePreferencesStoreFactory implements Factory<PreferencesStore> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public AppModule_ProvidePreferencesStoreFactory(AppModule module, Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PreferencesStore get() {
    return provideInstance(module, contextProvider, gsonProvider);
  }

  public static AppModule_ProvidePreferencesStoreFactory create(AppModule module, Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new AppModule_ProvidePreferencesStoreFactory(module, contextProvider, gsonProvider);
  }

  public static PreferencesStore provideInstance(AppModule module, Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    // If the context provider throws, Gson is never resolved and no store is built.
    return proxyProvidePreferencesStore(module, contextProvider.get(), gsonProvider.get());
  }

  public static PreferencesStore proxyProvidePreferencesStore(AppModule instance, Context context, Gson gson) {
    // A null store from the module throws a NullPointerException with this message rather than
    // being injected.
    return Preconditions.checkNotNull(instance.providePreferencesStore(context, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}

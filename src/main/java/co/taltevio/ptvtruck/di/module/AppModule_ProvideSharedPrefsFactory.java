/*
 * Supplies SharedPreferences by resolving a Context and passing it to
 * AppModule.provideSharedPrefs. get leads through provideInstance, which resolves the context, to
 * proxyProvideSharedPrefs. There the module returns the default shared preferences for that
 * context, and a null result is rejected.
 */
package co.taltevio.ptvtruck.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSharedPrefsFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideSharedPrefsFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module, contextProvider);
  }

  public static AppModule_ProvideSharedPrefsFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideSharedPrefsFactory(module, contextProvider);
  }

  public static SharedPreferences provideInstance(AppModule module, Provider<Context> contextProvider) {
    // Nothing is cached, so the module method runs on every call with a newly resolved context.
    return proxyProvideSharedPrefs(module, contextProvider.get());
  }

  public static SharedPreferences proxyProvideSharedPrefs(AppModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideSharedPrefs(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a Geocoder by resolving a Context and passing it to AppModule.provideGeoCoder. get
 * hands the provider to provideInstance, which resolves it and calls proxyProvideGeoCoder, where
 * the module builds the geocoder and a null result is refused with a NullPointerException.
 */
package co.taltevio.ptvtruck.di.module;

import android.content.Context;
import android.location.Geocoder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideGeoCoderFactory implements Factory<Geocoder> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideGeoCoderFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Geocoder get() {
    return provideInstance(module, contextProvider);
  }

  public static AppModule_ProvideGeoCoderFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideGeoCoderFactory(module, contextProvider);
  }

  public static Geocoder provideInstance(AppModule module, Provider<Context> contextProvider) {
    // The context is resolved on every call, so each geocoder is built from whatever the context
    // provider returns at that moment.
    return proxyProvideGeoCoder(module, contextProvider.get());
  }

  public static Geocoder proxyProvideGeoCoder(AppModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideGeoCoder(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

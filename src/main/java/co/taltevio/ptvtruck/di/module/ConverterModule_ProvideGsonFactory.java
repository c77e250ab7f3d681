/*
 * Supplies a Gson instance to Dagger by calling provideGson on the stored ConverterModule; get
 * passes through provideInstance to the proxy, which rejects null.
 */
package co.taltevio.ptvtruck.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConverterModule_ProvideGsonFactory implements Factory<Gson> {
  private final ConverterModule module;

  public ConverterModule_ProvideGsonFactory(ConverterModule module) {
    this.module = module;
  }

  public static ConverterModule_ProvideGsonFactory create(ConverterModule module) {
    return new ConverterModule_ProvideGsonFactory(module);
  }

  public static Gson provideInstance(ConverterModule module) {
    return proxyProvideGson(module);
  }

  /**
   * Nothing is cached, so each call invokes provideGson again; a null result throws
   * NullPointerException.
   */
  public static Gson proxyProvideGson(ConverterModule instance) {
    return Preconditions.checkNotNull(
        instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Gson get() {
    return provideInstance(module);
  }
}

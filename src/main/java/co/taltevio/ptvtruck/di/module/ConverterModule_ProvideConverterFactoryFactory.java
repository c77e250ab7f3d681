/*
 * Hands a Retrofit Converter.Factory to Dagger by asking the held ConverterModule for one on every
 * get call, with no caching in this class. get, provideInstance and the proxy method form one
 * chain, so every path shares the same null check.
 */
package co.taltevio.ptvtruck.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Converter;

public final class ConverterModule_ProvideConverterFactoryFactory
    implements Factory<Converter.Factory> {
  private final ConverterModule module;

  public ConverterModule_ProvideConverterFactoryFactory(ConverterModule module) {
    this.module = module;
  }

  public static ConverterModule_ProvideConverterFactoryFactory create(ConverterModule module) {
    return new ConverterModule_ProvideConverterFactoryFactory(module);
  }

  public static Converter.Factory provideInstance(ConverterModule module) {
    return proxyProvideConverterFactory(module);
  }

  /**
   * A null from provideConverterFactory makes checkNotNull throw NullPointerException with this
   * message.
   */
  public static Converter.Factory proxyProvideConverterFactory(ConverterModule instance) {
    return Preconditions.checkNotNull(
        instance.provideConverterFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Converter.Factory get() {
    return provideInstance(module);
  }
}

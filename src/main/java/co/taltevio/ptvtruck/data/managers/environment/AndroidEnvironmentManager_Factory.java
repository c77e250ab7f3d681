/*
 * Dagger factory that builds an AndroidEnvironmentManager from a Context supplied by a Provider.
 * create() wraps the provider in a new factory, and get() delegates to provideInstance().
 * newAndroidEnvironmentManager() takes a Context directly.
 */
package co.taltevio.ptvtruck.data.managers.environment;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidEnvironmentManager_Factory implements Factory<AndroidEnvironmentManager> {
  private final Provider<Context> contextProvider;

  public AndroidEnvironmentManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidEnvironmentManager get() {
    return provideInstance(contextProvider);
  }

  public static AndroidEnvironmentManager provideInstance(Provider<Context> contextProvider) {
    // The provider is queried on each call, so each manager gets whatever Context the provider
    // yields at that moment.
    return new AndroidEnvironmentManager(contextProvider.get());
  }

  public static AndroidEnvironmentManager_Factory create(Provider<Context> contextProvider) {
    return new AndroidEnvironmentManager_Factory(contextProvider);
  }

  public static AndroidEnvironmentManager newAndroidEnvironmentManager(Context context) {
    return new AndroidEnvironmentManager(context);
  }
}

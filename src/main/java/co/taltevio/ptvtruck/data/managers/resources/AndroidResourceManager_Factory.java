/*
 * Dagger factory for AndroidResourceManager. get() asks the provider for a Resources on every call
 * and wraps it in a new manager, so each request yields a separate instance. create builds the
 * factory from a provider, and newAndroidResourceManager constructs a manager directly from an
 * existing Resources without any provider.
 */
package co.taltevio.ptvtruck.data.managers.resources;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidResourceManager_Factory implements Factory<AndroidResourceManager> {
  private final Provider<Resources> resourcesProvider;

  public AndroidResourceManager_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public AndroidResourceManager get() {
    return provideInstance(resourcesProvider);
  }

  public static AndroidResourceManager_Factory create(Provider<Resources> resourcesProvider) {
    return new AndroidResourceManager_Factory(resourcesProvider);
  }

  public static AndroidResourceManager provideInstance(Provider<Resources> resourcesProvider) {
    return new AndroidResourceManager(resourcesProvider.get());
  }

  public static AndroidResourceManager newAndroidResourceManager(Resources resources) {
    return new AndroidResourceManager(resources);
  }
}

/*
 * Supplies the EulaMvp.View from an EulaModule through Dagger's Factory interface. Each path ends
 * in the module's provideView followed by a null check.
 */
package co.taltevio.ptvtruck.ui.eula;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EulaModule_ProvideViewFactory implements Factory<EulaMvp.View> {
  private final EulaModule module;

  public EulaModule_ProvideViewFactory(EulaModule module) {  this.module = module;
  }

  @Override
  public EulaMvp.View get() {  return provideInstance(module);
  }

  public static EulaMvp.View provideInstance(EulaModule module) {    return proxyProvideView(module);
  }

  public static EulaModule_ProvideViewFactory create(EulaModule module) {    return new EulaModule_ProvideViewFactory(module);
  }

  public static EulaMvp.View proxyProvideView(EulaModule instance) {    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

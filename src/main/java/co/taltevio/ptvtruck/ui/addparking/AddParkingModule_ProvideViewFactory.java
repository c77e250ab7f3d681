/*
 * Supplies AddParkingMvp.View by calling the held module's provideView on each get(), with no
 * other dependencies. The static create and proxy methods let callers build the factory or reach
 * the module directly.
 */
package co.taltevio.ptvtruck.ui.addparking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddParkingModule_ProvideViewFactory implements Factory<AddParkingMvp.View> {
  private final AddParkingModule module;

  public AddParkingModule_ProvideViewFactory(AddParkingModule module) {
    this.module = module;
  }

  @Override
  public AddParkingMvp.View get() {
    return provideInstance(module);
  }

  public static AddParkingMvp.View provideInstance(AddParkingModule module) {
    return proxyProvideView(module);
  }

  public static AddParkingModule_ProvideViewFactory create(AddParkingModule module) {
    return new AddParkingModule_ProvideViewFactory(module);
  }

  public static AddParkingMvp.View proxyProvideView(AddParkingModule instance) {
    // A null view from provideView throws here.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

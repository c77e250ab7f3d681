/*
 * Builds AddParkingPresenter instances from nine dependencies: the view, the create, update and
 * details parking interactors, Rx schedulers, two analytics managers, a resource manager and a
 * truck location manager. The factory keeps one Provider per dependency. get() delegates to the
 * static provideInstance, which resolves every provider and calls the presenter constructor.
 * newAddParkingPresenter takes values that are already resolved. Arguments are positional in every
 * method and must match the AddParkingPresenter constructor order exactly.
 */
package co.taltevio.ptvtruck.ui.addparking;

import co.taltevio.ptvtruck.data.interactors.Interactors;
import co.taltevio.ptvtruck.data.managers.analytics.AnalyticsManager;
import co.taltevio.ptvtruck.data.managers.analytics.adjust.AdjustAnalyticsManager;
import co.taltevio.ptvtruck.data.managers.resources.ResourceManager;
import co.taltevio.ptvtruck.data.models.RxSchedulers;
import co.taltevio.ptvtruck.location.interfaces.TruckLocationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no presenter itself: each get() constructs a new AddParkingPresenter.
 */
public final class AddParkingPresenter_Factory implements Factory<AddParkingPresenter> {
  private final Provider<AddParkingMvp.View> viewProvider;

  private final Provider<Interactors.CreateNewParkingInteractor> createNewParkingInteractorProvider;

  private final Provider<Interactors.UpdateParkingInteractor> updateParkingInteractorProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<Interactors.GetParkingDetailsInteractor> getParkingDetailsInteractorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * AnalyticsManager and AdjustAnalyticsManager are separate bindings, so the presenter receives
   * two independent analytics objects.
   */
  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<AdjustAnalyticsManager> adjustAnalyticsManagerProvider;

  /**
   * The truck location manager is the last constructor argument. Adding a dependency means
   * changing the field list and all four parameter lists in this class together.
   */
  private final Provider<TruckLocationManager> truckLocationManagerProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public AddParkingPresenter_Factory(Provider<AddParkingMvp.View> viewProvider,
      Provider<Interactors.CreateNewParkingInteractor> createNewParkingInteractorProvider,
      Provider<Interactors.UpdateParkingInteractor> updateParkingInteractorProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<Interactors.GetParkingDetailsInteractor> getParkingDetailsInteractorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AdjustAnalyticsManager> adjustAnalyticsManagerProvider,
      Provider<TruckLocationManager> truckLocationManagerProvider) {
    this.viewProvider = viewProvider;
    this.createNewParkingInteractorProvider = createNewParkingInteractorProvider;
    this.updateParkingInteractorProvider = updateParkingInteractorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.getParkingDetailsInteractorProvider = getParkingDetailsInteractorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.adjustAnalyticsManagerProvider = adjustAnalyticsManagerProvider;
    this.truckLocationManagerProvider = truckLocationManagerProvider;
  }

  @Override
  public AddParkingPresenter get() {
    // Passes the stored providers straight through; resolution happens inside provideInstance.
    return provideInstance(viewProvider, createNewParkingInteractorProvider, updateParkingInteractorProvider, rxSchedulersProvider, getParkingDetailsInteractorProvider, analyticsManagerProvider, resourceManagerProvider, adjustAnalyticsManagerProvider, truckLocationManagerProvider);
  }

  public static AddParkingPresenter provideInstance(Provider<AddParkingMvp.View> viewProvider,
      Provider<Interactors.CreateNewParkingInteractor> createNewParkingInteractorProvider,
      Provider<Interactors.UpdateParkingInteractor> updateParkingInteractorProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<Interactors.GetParkingDetailsInteractor> getParkingDetailsInteractorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AdjustAnalyticsManager> adjustAnalyticsManagerProvider,
      Provider<TruckLocationManager> truckLocationManagerProvider) {
    // Calls get() on each of the nine providers, left to right in constructor order, once per
    // presenter. A binding that yields new objects therefore gives every presenter its own copy.
    return new AddParkingPresenter(viewProvider.get(), createNewParkingInteractorProvider.get(), updateParkingInteractorProvider.get(), rxSchedulersProvider.get(), getParkingDetailsInteractorProvider.get(), analyticsManagerProvider.get(), resourceManagerProvider.get(), adjustAnalyticsManagerProvider.get(), truckLocationManagerProvider.get());
  }

  public static AddParkingPresenter_Factory create(Provider<AddParkingMvp.View> viewProvider,
      Provider<Interactors.CreateNewParkingInteractor> createNewParkingInteractorProvider,
      Provider<Interactors.UpdateParkingInteractor> updateParkingInteractorProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<Interactors.GetParkingDetailsInteractor> getParkingDetailsInteractorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AdjustAnalyticsManager> adjustAnalyticsManagerProvider,
      Provider<TruckLocationManager> truckLocationManagerProvider) {
    // Only wraps the providers; nothing is resolved here.
    return new AddParkingPresenter_Factory(viewProvider, createNewParkingInteractorProvider, updateParkingInteractorProvider, rxSchedulersProvider, getParkingDetailsInteractorProvider, analyticsManagerProvider, resourceManagerProvider, adjustAnalyticsManagerProvider, truckLocationManagerProvider);
  }

  public static AddParkingPresenter newAddParkingPresenter(AddParkingMvp.View view,
      Interactors.CreateNewParkingInteractor createNewParkingInteractor,
      Interactors.UpdateParkingInteractor updateParkingInteractor, RxSchedulers rxSchedulers,
      Interactors.GetParkingDetailsInteractor getParkingDetailsInteractor,
      AnalyticsManager analyticsManager, ResourceManager resourceManager,
      AdjustAnalyticsManager adjustAnalyticsManager, TruckLocationManager truckLocationManager) {
    // Bypasses providers entirely. The nine values are passed as given, in the same order as
    // provideInstance, with no null checks here.
    return new AddParkingPresenter(view, createNewParkingInteractor, updateParkingInteractor, rxSchedulers, getParkingDetailsInteractor, analyticsManager, resourceManager, adjustAnalyticsManager, truckLocationManager);
  }
}

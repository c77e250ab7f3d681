/*
 * Builds EditProfilePresenter objects from three providers: the view, the edit-profile interactor
 * and the Rx schedulers. get passes the held providers to provideInstance, which asks each one for
 * a value in that order and calls the three-argument constructor. newEditProfilePresenter does the
 * same construction from values the caller already holds.
 */
package co.taltevio.ptvtruck.ui.profile;

import co.taltevio.ptvtruck.data.interactors.Interactors;
import co.taltevio.ptvtruck.data.models.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProfilePresenter_Factory implements Factory<EditProfilePresenter> {
  private final Provider<EditProfileMvp.View> viewProvider;

  private final Provider<Interactors.EditProfileInteractor> editProfileInteractorProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  public EditProfilePresenter_Factory(
      Provider<EditProfileMvp.View> viewProvider,
      Provider<Interactors.EditProfileInteractor> editProfileInteractorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.viewProvider = viewProvider;
    this.editProfileInteractorProvider = editProfileInteractorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public EditProfilePresenter get() {
    return provideInstance(viewProvider, editProfileInteractorProvider, rxSchedulersProvider);
  }

  public static EditProfilePresenter provideInstance(
      Provider<EditProfileMvp.View> viewProvider,
      Provider<Interactors.EditProfileInteractor> editProfileInteractorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    // Arguments are evaluated left to right, so the view provider is queried before the interactor
    // and the schedulers. Each get therefore makes one call on each provider and yields a new
    // presenter.
    return new EditProfilePresenter(viewProvider.get(), editProfileInteractorProvider.get(),
        rxSchedulersProvider.get());
  }

  public static EditProfilePresenter_Factory create(
      Provider<EditProfileMvp.View> viewProvider,
      Provider<Interactors.EditProfileInteractor> editProfileInteractorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new EditProfilePresenter_Factory(viewProvider, editProfileInteractorProvider, rxSchedulersProvider);
  }

  /**
   * The argument order must match the constructor: view, then interactor, then schedulers.
   */
  public static EditProfilePresenter newEditProfilePresenter(EditProfileMvp.View view,
      Interactors.EditProfileInteractor editProfileInteractor, RxSchedulers rxSchedulers) {
    return new EditProfilePresenter(view, editProfileInteractor, rxSchedulers);
  }
}

/*
 * Sets the presenter field of an EditProfileFragment from one held provider. injectMembers fetches
 * one value per call and hands it to the static injectPresenter, which callers can also use
 * directly with a value they already have.
 */
package co.taltevio.ptvtruck.ui.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfileFragment_MembersInjector implements MembersInjector<EditProfileFragment> {
  private final Provider<EditProfileMvp.Presenter> presenterProvider;

  public EditProfileFragment_MembersInjector(
      Provider<EditProfileMvp.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditProfileFragment> create(
      Provider<EditProfileMvp.Presenter> presenterProvider) {
    return new EditProfileFragment_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(
      EditProfileFragment instance, EditProfileMvp.Presenter presenter) {
    // Direct field write, so presenter must not become private.
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(EditProfileFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}

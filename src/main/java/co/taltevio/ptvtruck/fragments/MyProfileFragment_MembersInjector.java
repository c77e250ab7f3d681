/*
 * Dagger members injector for the own-profile fragment. injectMembers asks the provider for a
 * presenter on each call and assigns it to the public presenter field through injectPresenter. A
 * component can also call injectPresenter directly with an instance it already holds.
 */
package co.taltevio.ptvtruck.fragments;

import co.taltevio.ptvtruck.mvp.presenter.MyProfilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyProfileFragment_MembersInjector implements MembersInjector<MyProfileFragment> {
  private final Provider<MyProfilePresenter> presenterProvider;

  public MyProfileFragment_MembersInjector(Provider<MyProfilePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyProfileFragment> create(Provider<MyProfilePresenter> presenterProvider) {
    return new MyProfileFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyProfileFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MyProfileFragment instance, MyProfilePresenter presenter) {
    instance.presenter = presenter;
  }
}

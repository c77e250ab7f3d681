/*
 * Sets three fields of a WebViewFragment (the JS handler, the edit-profile interactor and the Rx
 * schedulers) from the providers it was created with. injectMembers resolves each provider in turn
 * and passes the value to a matching static setter that assigns the field directly. Because the
 * setters are static and separate, one field can be assigned without the others.
 */
package co.taltevio.ptvtruck.ui.webview;

import co.taltevio.ptvtruck.data.interactors.Interactors;
import co.taltevio.ptvtruck.data.managers.webview.JsHandler;
import co.taltevio.ptvtruck.data.models.RxSchedulers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  private final Provider<JsHandler> jsHandlerProvider;

  private final Provider<Interactors.EditProfileInteractor> editProfileInteractorProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  public WebViewFragment_MembersInjector(Provider<JsHandler> jsHandlerProvider,
      Provider<Interactors.EditProfileInteractor> editProfileInteractorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.jsHandlerProvider = jsHandlerProvider;
    this.editProfileInteractorProvider = editProfileInteractorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  public static MembersInjector<WebViewFragment> create(
      Provider<JsHandler> jsHandlerProvider,
      Provider<Interactors.EditProfileInteractor> editProfileInteractorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new WebViewFragment_MembersInjector(jsHandlerProvider, editProfileInteractorProvider, rxSchedulersProvider);
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    // Fields are filled in a fixed order: handler, then interactor, then schedulers. Each provider
    // is asked once per injection, so a fragment injected twice gets values from two separate
    // lookups.
    injectJsHandler(instance, jsHandlerProvider.get());
    injectEditProfileInteractor(instance, editProfileInteractorProvider.get());
    injectRxSchedulers(instance, rxSchedulersProvider.get());
  }

  public static void injectJsHandler(WebViewFragment instance, JsHandler jsHandler) {
    instance.jsHandler = jsHandler;
  }

  public static void injectEditProfileInteractor(WebViewFragment instance,
      Interactors.EditProfileInteractor editProfileInteractor) {
    instance.editProfileInteractor = editProfileInteractor;
  }

  public static void injectRxSchedulers(WebViewFragment instance, RxSchedulers rxSchedulers) {
    instance.rxSchedulers = rxSchedulers;
  }
}

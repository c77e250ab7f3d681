/*
 * Supplies WebViewMvp.View by calling WebViewModule.provideView on the stored module each time
 * get() runs, with no caching between calls.
 */
package co.taltevio.ptvtruck.ui.webview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebViewModule_ProvideViewFactory implements Factory<WebViewMvp.View> {
  private final WebViewModule module;

  public WebViewModule_ProvideViewFactory(WebViewModule module) {
    this.module = module;
  }

  @Override
  public WebViewMvp.View get() {
    return provideInstance(module);
  }

  public static WebViewMvp.View provideInstance(WebViewModule module) {
    return proxyProvideView(module);
  }

  public static WebViewModule_ProvideViewFactory create(WebViewModule module) {
    return new WebViewModule_ProvideViewFactory(module);
  }

  public static WebViewMvp.View proxyProvideView(WebViewModule instance) {
    // A null from provideView throws NullPointerException with this message, so a missing view
    // shows up at injection time rather than later.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

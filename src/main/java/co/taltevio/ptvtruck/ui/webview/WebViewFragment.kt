/*
 * Shows a web page inside a fragment after first sending the current user's language to the
 * server. onViewCreated starts that update, and openWebView runs from its onSuccess or, with no
 * signed-in user, right away. openWebView reads the title and URL from the arguments, sets up the
 * toolbar and loads the page with JavaScript and a "JsHandler" bridge. onPageFinished sets
 * pageLoaded from the network state, and the connectivity listener, registered from onStart to
 * onStop, reloads the page on reconnect while pageLoaded is false. Subclasses can take over
 * navigation through shouldOverrideUrl.
 */
package co.taltevio.ptvtruck.ui.webview

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.annotation.StringRes
import co.taltevio.ptvtruck.R
import co.taltevio.ptvtruck.data.interactors.Interactors
import co.taltevio.ptvtruck.data.managers.user.CurrentUser
import co.taltevio.ptvtruck.data.managers.webview.JsHandler
import co.taltevio.ptvtruck.data.models.RxSchedulers
import co.taltevio.ptvtruck.data.rx.ErrorHandlingSingleObserver
import co.taltevio.ptvtruck.di.component.AppComponent
import co.taltevio.ptvtruck.extensions.gone
import co.taltevio.ptvtruck.extensions.visible
import co.taltevio.ptvtruck.models.retrofit.body.EditProfileBody
import co.taltevio.ptvtruck.models.retrofit.body.User
import co.taltevio.ptvtruck.models.retrofit.wrappers.UserInfoResponse
import co.taltevio.ptvtruck.ui.shared.base.BaseActivity
import co.taltevio.ptvtruck.ui.shared.base.BaseFragment
import com.selderex.connectionbuddy.ConnectionBuddy
import com.selderex.connectionbuddy.interfaces.ConnectivityChangeListener
import com.selderex.connectionbuddy.models.ConnectivityEvent
import com.selderex.connectionbuddy.models.ConnectivityState
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

open class WebViewFragment : BaseFragment(), WebViewMvp.View {

    /**
     * True only after a page finished while the network was up; while false, a reconnect reloads
     * the WebView.
     */
    var pageLoaded = false

    @Inject
    lateinit var rxSchedulers: RxSchedulers

    @Inject
    lateinit var jsHandler: JsHandler

    @Inject
    lateinit var editProfileInteractor: Interactors.EditProfileInteractor

    private val compositeDisposable = CompositeDisposable()

    /**
     * Only CONNECTED events matter, and only when the last load did not finish online, so a page
     * already shown is never reloaded.
     */
    private var connectivityChangeListener: ConnectivityChangeListener = object : ConnectivityChangeListener {
        override fun onConnectionChange(event: ConnectivityEvent) {
            when (event.state) {
                ConnectivityState.CONNECTED -> if (!pageLoaded) requireView().findViewById<WebView>(R.id.webView)?.reload()
                else -> {
                }
            }
        }
    }

    override fun injectDependencies(appComponent: AppComponent) {
        // Fills the @Inject fields through the component from appComponent.plus, with
        // WebViewModule binding this fragment as the MVP view.
        appComponent.plus(WebViewModule(this)).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_web_view, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Registration is keyed by this fragment, which lets onStop unregister it, so reloads only
        // happen between onStart and onStop.
        ConnectionBuddy.getInstance().registerForConnectivityEvents(this, connectivityChangeListener)
    }

    override fun onStop() {
        super.onStop()
        ConnectionBuddy.getInstance().unregisterFromConnectivityEvents(this)
    }

    override fun onDestroyView() {
        // Drops the language update if the view is destroyed before it finishes. In that case
        // onSuccess never runs and the page is not opened.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        updateUserLanguage()
        // Shows the offline layout at once; onPageFinished later hides or shows it again from the
        // network state at that moment.
        if (!ConnectionBuddy.getInstance().hasNetworkConnection()) {
            requireView().findViewById<View>(R.id.noInternetLayout)?.visible()
        }
    }

    private fun openWebView() {
        arguments?.let {
            val titleRes = it.getInt(EXTRA_TITLE_KEY)
            // TITLE_NOT_SET (-1) hides the toolbar; any other value is used as the string resource
            // for the toolbar title.
            if (titleRes != TITLE_NOT_SET) {
                initializeDefaultToolbar(titleRes, BaseActivity.MenuIcon.BACK)
            } else {
                requireView().findViewById<View>(R.id.default_toolbar).visibility = View.GONE
            }
            showWebView(it.getString(EXTRA_URL_KEY))
        }
    }

    private fun registerAnalyticsWebInterface(webView: WebView) {
        // Page scripts can reach jsHandler as the global object named "JsHandler".
        webView.addJavascriptInterface(jsHandler, "JsHandler")
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun showWebView(url: String?) {
        val webView = requireView().findViewById<WebView>(R.id.webView)
        webView.webViewClient = object : WebViewClient() {

            override fun onFormResubmission(view: WebView?, dontResend: Message?, resend: Message?) {
                // Resends the form data without asking when a page loaded by a POST is reloaded.
                resend?.sendToTarget()
            }

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                // Returning false lets the WebView load the URL itself; subclasses change this
                // through shouldOverrideUrl.
                return shouldOverrideUrl(view, request.url.toString())
            }

            override fun onPageStarted(view: WebView?, url: String?, bitmap: Bitmap?) {
                super.onPageStarted(view, url, bitmap)
                requireView().findViewById<ProgressBar>(R.id.webViewProgress)?.visible()
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                requireView().findViewById<ProgressBar>(R.id.webViewProgress)?.gone()
                // A page that finishes while offline leaves pageLoaded false and the offline
                // layout shown, so the listener reloads it when the connection returns.
                if (ConnectionBuddy.getInstance().hasNetworkConnection()) {
                    pageLoaded = true
                    requireView().findViewById<View>(R.id.noInternetLayout)?.gone()

                } else {
                    pageLoaded = false
                    requireView().findViewById<View>(R.id.noInternetLayout)?.visible()
                }
            }
        }
        val webSettings = webView.settings
        // JavaScript is needed for the page's scripts and for calls into the JsHandler bridge.
        webSettings.javaScriptEnabled = true
        webView.webChromeClient = WebChromeClient()
        registerAnalyticsWebInterface(webView)
        webView.loadUrl(url)
    }

    /**
     * Hook for subclasses: returning true stops the WebView from loading url; the default false
     * loads everything.
     */
    open fun shouldOverrideUrl(webView: WebView, url: String): Boolean {
        return false
    }

    private fun updateUserLanguage() {
        // With a signed-in user, the language is sent on the io scheduler and handled on the main
        // thread, and progress is hidden after success or error. The page opens only from
        // onSuccess.
        showProgress()
        val currentUser = CurrentUser.getInstance()
        if (currentUser.user != null) {
            val body = EditProfileBody(User(language = currentUser.language))
            editProfileInteractor.execute(body)
                    .subscribeOn(rxSchedulers.ioThreadScheduler)
                    .observeOn(rxSchedulers.mainThreadScheduler)
                    .doAfterTerminate { hideProgress() }
                    .subscribe(object : ErrorHandlingSingleObserver<UserInfoResponse>(compositeDisposable, this) {
                        override fun onSuccess(userResponse: UserInfoResponse) {
                            openWebView()
                        }
                    })
        } else {
            openWebView()
        }
    }

    /**
     * Returns false; this fragment shows offline state through its own noInternetLayout.
     */
    override fun shouldShowNoInternetPopup(): Boolean = false

    fun setArguments(@StringRes titleRes: Int, url: String) {
        // Stores the title and URL under the keys openWebView reads back.
        val args = Bundle()
        args.putInt(EXTRA_TITLE_KEY, titleRes)
        args.putString(EXTRA_URL_KEY, url)
        arguments = args
    }

    companion object {

        const val EXTRA_TITLE_KEY = "EXTRA_TITLE_KEY"
        const val EXTRA_URL_KEY = "EXTRA_URL_KEY"
        /**
         * Marks "no title": openWebView hides the toolbar instead of setting a title.
         */
        const val TITLE_NOT_SET = -1

        @JvmStatic
        fun newInstance(url: String): WebViewFragment {
            // Without a title the fragment shows no toolbar.
            return newInstance(TITLE_NOT_SET, url)
        }

        @JvmStatic
        fun newInstance(@StringRes titleRes: Int, url: String): WebViewFragment {
            val fragment = WebViewFragment()
            fragment.setArguments(titleRes, url)
            return fragment
        }
    }
}

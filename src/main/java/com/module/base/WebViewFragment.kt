/*
 * Hosts a WebView that is built in code, placed in the layout's container, and pointed at a URL
 * taken from the fragment arguments. initView does the setup in order: it reads the arguments,
 * creates the WebView, applies settings and dark mode, hooks up back navigation and the app bar,
 * creates the handler, and finally starts the load. Every method that touches webView therefore
 * depends on initView having run. Dark mode and app bar colors are applied again on configuration
 * change. onDestroy tears the WebView down before clearing queued handler work. Subclasses can
 * override the settings, loading, failure view and back behaviour.
 */
package com.module.base

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import app.base.session.WebPageChromeClient
import app.base.session.WebViewFragmentClient
import app.base.session.WebViewInflateListener
import app.base.session.WebViewRetryClickListener
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.NetworkUtils
import com.module.base.databinding.FragmentWebViewBinding
import com.module.base.databinding.LayoutWebViewLoadingFailedBinding
import java.lang.ref.WeakReference

open class WebViewFragment : BaseViewBindingFragment<FragmentWebViewBinding>() {
    /**
     * Created in initView rather than inflated, so reading it before initView runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var webView: WebView
    /**
     * Assigned only when the loading_url argument is non-blank; otherwise it stays uninitialized.
     */
    lateinit var mUrl: String
    var shouldReload = false
    /**
     * Built on first access, which happens in configureWebSettings, and bound to this fragment
     * instance.
     */
    private val webViewClient: WebViewFragmentClient by lazy { WebViewFragmentClient(this) }
    private val webChromeClient: WebPageChromeClient by lazy { WebPageChromeClient(this) }
    /**
     * Created in initView before the first load. onDestroy clears its pending messages.
     */
    lateinit var weakMainThreadHandler: MainThreadHandler
    @JvmField
    var loadingFailedBinding: LayoutWebViewLoadingFailedBinding? = null

    /**
     * The url to load, as resolved from the arguments
     */
    var resolvedUrl: String? = null

    private var useNavController = false

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    var title: String = ""
    override fun inflateBinding(inflater: LayoutInflater): FragmentWebViewBinding {
        val binding = FragmentWebViewBinding.inflate(inflater)
        // Registered before the binding is returned, so the listener is already in place whenever
        // the failed-view stub gets inflated, for example when showLoadingFailedView makes it
        // visible.
        binding.loadingFailedVs.setOnInflateListener(WebViewInflateListener(this, binding))
        return binding
    }

    override fun initView() {
        title = requireArguments().getString("page_title", "")
        // When false, goBackOrExit falls back to the activity and its fragment manager instead of
        // the navigation controller.
        useNavController = requireArguments().getBoolean("use_nav_controller_for_intent", false)
        val urlParam = requireArguments().getString("loading_url")
        if (urlParam != null && urlParam.isNotBlank()) {
            mUrl = urlParam
            if (urlParam.endsWith(".pdf")) {
                mUrl = "https://drive.google.com/viewerng/viewer?embedded=true&url=" + Uri.encode(mUrl)
            }
            resolvedUrl = mUrl
        }
        (binding as FragmentWebViewBinding).apply {
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            // The WebView is created with the fragment's context and sized MATCH_PARENT so it
            // fills the container.
            webView = WebView(requireContext())
            webView.layoutParams = params
            webViewContainer.addView(webView)
        }
        // Both calls write to webView.settings, so they must come after the WebView exists. Dark
        // mode comes second so its force-dark choice is applied on top of the base settings.
        configureWebSettings()
        applyDarkMode(resources.configuration)
        registerBackHandler {
            goBackOrExit()
        }
        val appbar = (binding as FragmentWebViewBinding).appBar
        appbar.startIcon.setOnClickListener(WebViewRetryClickListener(this))
        appbar.titleText.text = title
        // Created here, before loading starts.
        weakMainThreadHandler = MainThreadHandler(this)
        loadUrl2(mUrl)
    }

    /**
     * Maps the system night flag to WebView force-dark: night off turns force-dark off, night on
     * turns it on, and both cases use the web-theme-only darkening strategy. An undefined night
     * mode leaves the settings unchanged. Each call is guarded by a feature check because older
     * WebView builds lack these settings.
     */
    fun applyDarkMode(newConfig: Configuration) {
        when (newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_NO -> {
                if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                    WebSettingsCompat.setForceDark(webView.settings, WebSettingsCompat.FORCE_DARK_OFF)
                }
                if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK_STRATEGY)) {
                    WebSettingsCompat.setForceDarkStrategy(
                        webView.settings, WebSettingsCompat.DARK_STRATEGY_WEB_THEME_DARKENING_ONLY
                    )
                }

            }
            Configuration.UI_MODE_NIGHT_YES -> {
                if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                    WebSettingsCompat.setForceDark(webView.settings, WebSettingsCompat.FORCE_DARK_ON)
                }
                if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK_STRATEGY)) {
                    WebSettingsCompat.setForceDarkStrategy(
                        webView.settings, WebSettingsCompat.DARK_STRATEGY_WEB_THEME_DARKENING_ONLY
                    )
                }
            }
        }
    }

    /**
     * The colors and the icon are looked up again after the superclass call so they resolve
     * against the new day or night resources.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        applyDarkMode(newConfig)

        // App bar
        val barColor: Int = ColorUtils.getColor(R.color.webview_app_bar_layout_bg_color)
        val titleColor: Int = ColorUtils.getColor(R.color.webview_text_title_color)
        val backIcon: Drawable? = context?.getDrawable(R.drawable.ic_web_view_back)
        (binding as FragmentWebViewBinding).apply {
            appBar.appBar.setBackgroundColor(barColor)
            appBar.titleText.setTextColor(titleColor)
            appBar.startIcon.setImageDrawable(backIcon)
            progress.setBackgroundColor(barColor)
        }
    }

    override fun onDestroy() {
        // The page is blanked and the history cleared, then the WebView is detached from its
        // parent before destroy().
        webView.loadDataWithBaseURL("about:blank", "", "text/html", "utf-8", null)
        webView.clearHistory()
        (webView.parent as ViewGroup).removeView(webView)
        webView.destroy()
        // Drops any queued Runnable so nothing runs against the destroyed WebView.
        weakMainThreadHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    @SuppressLint("SetJavaScriptEnabled")
    open fun configureWebSettings() {
        webView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.blockNetworkImage = false
            settings.setSupportZoom(true)
            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            // Compatibility mode lets a secure page load some insecure subresources instead of
            // blocking them all.
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            settings.loadsImagesAutomatically = true
            setLayerType(View.LAYER_TYPE_NONE, null)

            // The qualified this is needed because inside apply a bare webViewClient would resolve
            // to the WebView's own property.
            webViewClient = this@WebViewFragment.webViewClient
            webChromeClient = this@WebViewFragment.webChromeClient
        }
    }

    /**
     * Show loading failed view.
     */
    open fun showLoadingFailedView() {
        (binding as FragmentWebViewBinding).loadingFailedVs.visibility = View.VISIBLE
    }

    /**
     * When connected, the cache is bypassed. When offline, cached content is used where available,
     * so a previously visited page can still render.
     */
    open fun loadUrl2(url: String) {
        if (NetworkUtils.isConnected()) {
            webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        } else {
            webView.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        }

        // Defaults to false, so by default no loading indicator is shown before the load.
        if (shouldClearCache()) {
            showLoading()
        }
        webView.loadUrl(url)
    }

    open fun shouldClearCache(): Boolean = false

    /**
     * Tries four steps in order: page history first, then the navigation controller when
     * use_nav_controller_for_intent was set, then finishing the activity when its back stack is
     * empty, otherwise popping one fragment.
     */
    open fun goBackOrExit() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else if (useNavController) {
            findNavController().navigateUp()
        } else if (requireActivity().supportFragmentManager.backStackEntryCount <= 0) {
            requireActivity().finish()
        } else {
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    /**
     * Returns true here; subclasses may override it.
     */
    open fun isBackEnabled(): Boolean {
        return true
    }

    /**
     * Main thread handler
     */
    class MainThreadHandler(fragment: WebViewFragment) : Handler(Looper.getMainLooper()) {
        private val fragmentRef: WeakReference<WebViewFragment> = WeakReference(fragment)

        /**
         * Once the fragment has been garbage collected, messages are dropped. Only messages whose
         * obj is a Runnable do anything; all others are ignored.
         */
        override fun handleMessage(msg: Message) {
            if (fragmentRef.get() == null) {
                return
            }

            val obj = msg.obj
            if (obj is Runnable) {
                obj.run()
            }
        }

    }
}

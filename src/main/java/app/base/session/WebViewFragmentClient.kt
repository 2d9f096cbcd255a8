/*
 * Maps WebView callbacks onto a WebViewFragment's loading state and routes navigation.
 * onPageStarted shows progress, arms a delayed WebViewLoadRunnable and clears shouldReload.
 * onPageFinished or a main-frame error then settles the page as shown or failed. Every URL load is
 * intercepted: http and https links go to the fragment or, for PDFs, to PDFLoaderActivity.
 */
package app.base.session

import android.annotation.TargetApi
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.module.base.PDFLoaderActivity
import com.module.base.WebViewFragment
import com.tencent.mars.xlog.Log

class WebViewFragmentClient(val fragment: WebViewFragment) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        Log.i("WebViewFragment", "onPageFinished, url: $url")

        if (fragment.isBackEnabled()) {
            fragment.binding!!.progress.visibility = View.GONE
        }
        fragment.binding!!.webViewContainer.visibility = View.VISIBLE
        // shouldReload is set by a main-frame error and cleared by the next onPageStarted, so only
        // a clean finish of mUrl hides the failure view; a finish for any other URL leaves it as
        // is.
        if (!fragment.shouldReload && fragment.mUrl == url) {
            fragment.binding!!.loadingFailedVs.visibility = View.GONE
        }
        // Passing null removes all pending callbacks and messages, including the
        // WebViewLoadRunnable posted in onPageStarted.
        fragment.weakMainThreadHandler.removeCallbacksAndMessages(null)

        if (fragment.shouldClearCache()) {
            fragment.dismissLoading()
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        Log.i("WebViewFragment", "onPageStarted, url: $url")
        // Delayed check, cleared again in onPageFinished
        fragment.weakMainThreadHandler.postDelayed(WebViewLoadRunnable(fragment), 20000)
        if (url.isNullOrBlank().not()) {
            fragment.resolvedUrl = url!!
        }
        fragment.shouldReload = false
        if (fragment.isBackEnabled()) {
            fragment.binding!!.progress.visibility = View.VISIBLE
        }
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        Log.e(
            "WebViewFragment",
            "onReceivedError, ${request?.isForMainFrame}, url: ${fragment.mUrl}, errorCode: ${error?.errorCode}, errorMsg: ${error?.description}"
        )
        // Only main-frame failures switch to the failure view and replace mUrl; subresource errors
        // are just logged.
        if (request != null && request.isForMainFrame) {
            fragment.mUrl = request.url.toString()
            fragment.shouldReload = true
            view?.removeAllViews()
            fragment.showLoadingFailedView()
        }
        if (fragment.shouldClearCache()) {
            fragment.dismissLoading()
        }
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        Log.e(
            "WebViewFragment",
            "onReceivedHttpError, ${request?.isForMainFrame}, url: ${fragment.mUrl}, statusCode: ${errorResponse?.statusCode}"
        )
        super.onReceivedHttpError(view, request, errorResponse)
    }

    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        return shouldOverrideUrlLoading(view, url)
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // A URL that parses without a scheme returns true, so the WebView loads nothing.
        val scheme = Uri.parse(url)?.scheme ?: return true
        if (scheme == "http" || scheme == "https") {
            // Only URLs ending exactly in .pdf match, so one with a query or fragment after .pdf
            // goes to loadUrl2 instead.
            if (url.endsWith(".pdf")) {
                // In system night mode the ".dark.pdf" variant is opened
                val _url = if ((Resources.getSystem().configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                    "${url.split(".pdf")[0]}.dark.pdf"
                } else {
                    url
                }
                val intent = Intent(fragment.activity, PDFLoaderActivity::class.java)
                intent.putExtra("pdf_url", _url)
                fragment.startActivity(intent)
            } else {
                fragment.loadUrl2(url)
            }
        }
        // Returning true for every URL stops the WebView from navigating by itself; pages load
        // only through loadUrl2 or the PDF activity.
        return true
    }

}

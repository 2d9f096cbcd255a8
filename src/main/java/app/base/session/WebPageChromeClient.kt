/*
 * Mirrors WebView page state onto the fragment's views. Load progress drives the progress bar
 * while isBackEnabled is true. The page title fills the app bar title only when that bar is
 * visible, the title is non-empty, the fragment is not reloading and it has no fixed title of its
 * own.
 */
package app.base.session

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.module.base.WebViewFragment
import com.module.base.databinding.FragmentWebViewBinding

class WebPageChromeClient(private val fragment: WebViewFragment) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        if (fragment.isBackEnabled()) {
            fragment.binding!!.progress.progress = newProgress
            // For example, 40 shows the bar at 40, and 100 hides it.
            if (newProgress == 100) fragment.binding!!.progress.visibility = View.GONE
            else {
                fragment.binding!!.progress.visibility = View.VISIBLE
                fragment.binding!!.progress.progress = newProgress
            }
        }
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        if (fragment.binding!!.appBar.root.visibility == View.VISIBLE) {
            title?.let {
                if (it.isNotEmpty() && !fragment.shouldReload && fragment.title.isEmpty()) {
                    // A title that is just an http or https URL, or about:blank, clears the shown
                    // title instead.
                    if (it.startsWith("http") || it == "about:blank") {
                        fragment.binding!!.appBar.titleText.text = ""
                    } else fragment.binding!!.appBar.titleText.text = title
                }
            }
        }
    }
}

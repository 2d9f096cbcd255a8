/*
 * Shows the installation guide in a WebView with the app bar and progress hidden, and exposes
 * itself to page scripts under the name Android. Messages the page sends through
 * JSSendMessageToApp are parsed as JSON and passed on the main thread to GuideJsonActionConsumer.
 * If loading fails, the app bar returns with a close icon and, for the add-device flow, a skip
 * action. Back presses go to the page as a GoBack message unless the failure view is showing.
 */
package com.selmelin.adddevice.guide

import android.annotation.SuppressLint
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import app.adddevice.guide.listener.FinishGuideClickListener
import app.adddevice.guide.listener.GuideJsonActionConsumer
import app.adddevice.guide.listener.GuideWallClickListener
import com.module.base.WebViewFragment
import com.selmelin.adddevice.R
import com.tencent.mars.xlog.Log
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import org.json.JSONObject

/**
 * @detail 安装引导
 */
class InstallationGuideWebFragment : WebViewFragment() {

    /**
     * webview 上注入method， 通过 Android.JSSendMessageToApp() 方式进行调用
     */
    @JavascriptInterface
    fun JSSendMessageToApp(data: String) {
        Log.i(
            "WebViewFragment",
            "JSSendMessageToApp>>> $data"
        )
        // JSONObject throws on malformed text. JavaScript interface calls arrive off the UI
        // thread, hence the switch to the main thread before the consumer runs.
        JSONObject(data).let {
            Observable.just(it)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(GuideJsonActionConsumer(this))
        }
    }

    override fun initView() {
        super.initView()
        val binding = binding!!
        binding.appBar.root.visibility = View.GONE
        binding.progress.visibility = View.GONE
    }

    @SuppressLint("JavascriptInterface")
    override fun configureWebSettings() {
        super.configureWebSettings()
        webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        // 允许无手势播放
        webView.settings.mediaPlaybackRequiresUserGesture = false
        // interface 以方法的形式注入
        webView.addJavascriptInterface(this, "Android")
    }

    override fun showLoadingFailedView() {
        super.showLoadingFailedView()
        val binding = binding!!
        val appBar = binding.appBar
        appBar.root.visibility = View.VISIBLE
        val completeTv = appBar.endText
        val closeImg = appBar.startIcon
        closeImg.setOnClickListener(FinishGuideClickListener(this))
        val action = arguments?.getString("From_Action")
        // The skip text and its click handler are set only for the add-device source. Other
        // sources get only the close icon.
        if (action == "/device/add") {
            completeTv.text = getString(R.string.add_device_skip)
            completeTv.visibility = View.VISIBLE
            appBar.layoutEnd.setOnClickListener(
                GuideWallClickListener(this)
            )
        }
    }

    override fun loadUrl2(url: String) {
        super.loadUrl2(url)
        webView.settings.cacheMode = -1
        // Hiding the bar after every load means a retry after a failure removes the bar that
        // showLoadingFailedView made visible.
        binding!!.appBar.root.visibility = View.GONE
    }

    override fun goBackOrExit(){
        val binding = binding!!
        // While the failure view is visible there is no working page to handle back, so the
        // activity closes directly. Otherwise the page receives a GoBack message through
        // JSSendMessageToWeb and decides what to do.
        if (binding.loadingFailedVs.visibility == View.VISIBLE) {
            requireActivity().finish()
        } else {
            webView
                .evaluateJavascript("javascript:JSSendMessageToWeb('{\"Type\":\"GoBack\"}')", null)
        }
    }

    override fun shouldClearCache(): Boolean {
        return true
    }

    override fun isBackEnabled(): Boolean {
        return false
    }


}

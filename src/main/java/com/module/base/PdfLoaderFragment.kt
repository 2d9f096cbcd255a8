/*
 * Shows a PDF whose URL arrives in the arguments. inflateBinding finds the app bar, progress bar,
 * failure stub and PdfView by hand. initView then reads the arguments, schedules a 20-second task
 * on FragmentHandler and starts loading. Download callbacks post state to the progress bar and, on
 * error or cancel, clear that handler's work. A configuration change toggles the URL between .pdf
 * and .dark.pdf and reloads, and onDestroy releases the PdfView's resources.
 */
package com.module.base

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.widget.LinearLayout
import android.widget.ProgressBar
import pdf.callback.DownloadStateListener
import app.base.session.PdfLoaderFinishClickListener
import app.base.session.PdfLoaderInflateListener
import app.base.session.PdfLoaderPostRunnable
import app.base.session.PdfLoaderProgressRunnable
import app.base.session.PdfLoaderShowRunnable
import app.util2.ThemeUtils.resolveThemeAttr
import com.module.base.databinding.FragmentPdfLoaderBinding
import com.module.base.databinding.LayoutWebViewAppbarBinding
import com.module.base.databinding.LayoutWebViewLoadingFailedBinding
import com.module.pdfloader.PdfView
import com.blankj.utilcode.util.ColorUtils
import java.io.IOException
import java.lang.ref.WeakReference

class PdfLoaderFragment : BaseViewBindingFragment<FragmentPdfLoaderBinding>() {
    @JvmField
    var loadingUrl: String? = null
    var pageTitle: String = ""
    /**
     * Created in initView; the download callbacks and onDestroy use it, so they depend on initView
     * having run first.
     */
    lateinit var weakMainThreadHandler: FragmentHandler
    @JvmField
    var loadingFailedBinding: LayoutWebViewLoadingFailedBinding? = null
    /**
     * Set in inflateBinding and never cleared, unlike the base class binding, so onDestroy can
     * still reach the PdfView after the view is destroyed.
     */
    lateinit var fragmentPdfLoaderBinding: FragmentPdfLoaderBinding
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())
    @JvmField
    val pendingTask: Runnable = PdfLoaderShowRunnable(this@PdfLoaderFragment)
    val pdfCallback = object : DownloadStateListener {
        override fun onProgress(progress: Int) = postLoadingState(
            this@PdfLoaderFragment, true, progress
        )

        // On error the loading state is switched off and pendingTask is queued on the main thread.
        // Every callback and message on weakMainThreadHandler is then dropped, which also cancels
        // the 20-second task from initView if it has not fired.
        override fun onError() {
            postLoadingState(this@PdfLoaderFragment, false, DEFAULT_VALUE)
            mainHandler.post(pendingTask)
            weakMainThreadHandler.removeCallbacksAndMessages(null)
        }

        // Same as onError except that pendingTask is not posted.
        override fun onCancel() {
            postLoadingState(this@PdfLoaderFragment, false, DEFAULT_VALUE)
            weakMainThreadHandler.removeCallbacksAndMessages(null)
        }

        override fun onStage(stage: Int) = postLoadingState(this@PdfLoaderFragment, true, stage)
        override fun onRetry(retry: Int) = postLoadingState(this@PdfLoaderFragment, true, retry)
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Posts the update onto the progress bar's message queue rather than running it in place,
         * so it runs on the UI thread; fragmentPdfLoaderBinding must already be set.
         */
        fun postLoadingState(
            fragment: PdfLoaderFragment, isLoading: Boolean, valueOf: Int
        ) {
            fragment.fragmentPdfLoaderBinding.progress.post(
                PdfLoaderProgressRunnable(isLoading, fragment, valueOf)
            )
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): FragmentPdfLoaderBinding {
        // Inflated without a parent; each required view is looked up, and a missing one throws
        // NullPointerException naming its resource.
        val root = inflater.inflate(R.layout.fragment_pdf_loader, null) as LinearLayout
        val appBarId = root.findViewById<View?>(R.id.app_bar) ?: throw
        NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.app_bar)))
        val appBar = LayoutWebViewAppbarBinding.bind(appBarId)
        val layoutLoadingFailed = root.findViewById<ViewStub?>(R.id.loading_failed_vs)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(
                        R.id.loading_failed_vs
                    )
                )
            )
        val contentLayout = root as LinearLayout
        val progressBar = root.findViewById<ProgressBar>(R.id.progress) ?: throw
        NullPointerException(
            "Missing required view with ID: ".plus(
                root.resources.getResourceName(
                    R.id.progress
                )
            )
        )
        val pdfView = root.findViewById<PdfView>(R.id.pdf_view) ?: throw
        NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.pdf_view)))
        fragmentPdfLoaderBinding = FragmentPdfLoaderBinding(
            root, appBar, layoutLoadingFailed, contentLayout, progressBar, pdfView
        )
        // 设置 PDF 背景色
        val currentContext = context
        if (currentContext != null) {
            fragmentPdfLoaderBinding.pdfView.contentView.setBackgroundColor(
                resolveThemeAttr(currentContext, R.attr.app_skin_content_bg_color)
            )
        }
        fragmentPdfLoaderBinding.loadingFailedVs.setOnInflateListener(PdfLoaderInflateListener(this))
        return fragmentPdfLoaderBinding
    }

    override fun initView() {
        // loading_url is the key PDFLoaderActivity fills from its pdf_url extra; requireArguments
        // throws if the fragment was created without arguments.
        loadingUrl = requireArguments().getString("loading_url")
        // PDFLoaderActivity sets no page_title, so on that path the title is empty.
        pageTitle = requireArguments().getString("page_title", "")
        weakMainThreadHandler = FragmentHandler(this)
        val runnable = PdfLoaderPostRunnable(this)
        // Runs after 20,000 ms unless onError, onCancel or onDestroy clears weakMainThreadHandler
        // first.
        weakMainThreadHandler.postDelayed(runnable, 20_000L)
        // binding is non-null here because initView is called from onViewCreated, after
        // onCreateView set it.
        binding!!.run {
            appBar.startIcon.setOnClickListener(PdfLoaderFinishClickListener(this@PdfLoaderFragment))
            appBar.titleText.text = pageTitle
        }
        fragmentPdfLoaderBinding.pdfView.loadSource(loadingUrl)
        fragmentPdfLoaderBinding.pdfView.setIOpenPdfCallback(pdfCallback)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val nightMode = Resources.getSystem().configuration.uiMode and
                Configuration.UI_MODE_NIGHT_MASK
        val isNightMode = nightMode == Configuration.UI_MODE_NIGHT_YES
        if (isNightMode) {
            // For example, a/b.pdf becomes a/b.dark.pdf in night mode, and a/b.dark.pdf becomes
            // a/b.pdf in day mode; the contains checks stop the suffix being added or removed
            // twice.
            if (!loadingUrl!!.contains(".dark")) {
                loadingUrl = loadingUrl!!.split(".pdf")[0] + ".dark.pdf"
            }
        } else {
            if (loadingUrl!!.contains(".dark")) {
                loadingUrl = loadingUrl!!.split(".dark")[0] + ".pdf"
            }
        }
        // The source is reloaded on every configuration change, even when the URL did not change.
        fragmentPdfLoaderBinding.pdfView.loadSource(loadingUrl)
        val bgColor = ColorUtils.getColor(R.color.webview_app_bar_layout_bg_color)
        val titleColor = ColorUtils.getColor(R.color.webview_text_title_color)
        fragmentPdfLoaderBinding.run {
            val startIcon = context?.getDrawable(R.drawable.ic_web_view_back)
            appBar.startIcon.setImageDrawable(startIcon)
            mainLayout.setBackgroundColor(bgColor)
            appBar.appBar.setBackgroundColor(bgColor)
            appBar.titleText.setTextColor(titleColor)
        }
        // 设置 PDF 背景色
        val currentContext = context
        if (currentContext != null) {
            fragmentPdfLoaderBinding.pdfView.contentView.setBackgroundColor(
                resolveThemeAttr(currentContext, R.attr.app_skin_content_bg_color)
            )
        }
    }

    /**
     * The handler reaches the fragment only through a WeakReference. handleMessage ignores
     * messages once that reference is cleared; otherwise it runs a Runnable carried in msg.obj and
     * ignores other payloads.
     */
    class FragmentHandler(fragment: PdfLoaderFragment) : Handler(
        Looper.getMainLooper()
    ) {
        val fragmentRef: WeakReference<PdfLoaderFragment> = WeakReference(fragment)
        override fun handleMessage(msg: Message) {
            if (fragmentRef.get() == null) return
            val obj = msg.obj
            when (obj) {
                is Runnable -> {
                    obj.run()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mainHandler.removeCallbacks(pendingTask)
        // Release resource
        fragmentPdfLoaderBinding.pdfView.apply {
            try {
                if (page != null) {
                    page!!.close()
                    page = null
                }
            } catch (ignored: Exception) {
            }
            renderTask?.apply {
                cancel(true)
                renderTask = null
            }
            context.unregisterReceiver(resultReceiver)
            downloadIntent?.run { context.stopService(this) }
            // The renderer is closed only once rendering has happened and it exists, and the field
            // is nulled so this path cannot close it again.
            if (rendered && renderer != null) {
                renderer!!.close()
                renderer = null
            }
            fileDescriptor?.run {
                try {
                    close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        weakMainThreadHandler.removeCallbacksAndMessages(null)
    }
}

/*
 * Hosts a PdfLoaderFragment on a screen without a title bar. onCreate builds the layout binding by
 * hand. initView then hands the intent's pdf_url extra to a new fragment under the key loading_url
 * and places it in the container. The status bar colour follows the night-mode bits of each new
 * configuration.
 */
package com.module.base

import android.content.res.Configuration
import android.os.Bundle
import android.view.Window
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.module.base.databinding.ActivityPdfloaderBinding
import com.blankj.utilcode.util.ColorUtils

class PDFLoaderActivity : BaseActivity() {

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only the YES and NO night values are matched; an undefined night mode leaves the status
        // bar colour as it was.
        when (newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> {
                applyStatusBarColor(ColorUtils.getColor(R.color.grey_900))
            }

            Configuration.UI_MODE_NIGHT_NO -> {
                applyStatusBarColor(ColorUtils.getColor(R.color.white))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        val root = layoutInflater.inflate(R.layout.activity_pdfloader, null) as ConstraintLayout
        // Fails fast with the resource name if the layout lacks the container, since the fragment
        // transaction below needs it.
        val fragment_container =
            root.findViewById<FrameLayout?>(R.id.fragment_container) ?: throw
            NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.fragment_container)))
        val binding = ActivityPdfloaderBinding(root, root, fragment_container)
        setContentView(binding.root)
        applyStatusBarColor()
        initView()
        applyStatusBarColor()
    }

    private fun initView() {
        val bundle = Bundle().apply {
            putString("loading_url", intent.getStringExtra("pdf_url"))
        }
        val fragment = PdfLoaderFragment().apply {
            arguments = bundle
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment).commit()
    }
}

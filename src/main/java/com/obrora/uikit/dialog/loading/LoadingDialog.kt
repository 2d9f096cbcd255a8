/*
 * Shows a loading dialog whose content is inflated through view binding in the init block, with
 * cancel behaviour and window size fixed at construction. show() fills or hides the message label
 * after the dialog is shown. dismiss() calls the callback only when the dialog was actually
 * showing, so repeated dismiss calls notify it once.
 */
package com.obrora.uikit.dialog.loading

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import com.obrora.uikit.R
import com.obrora.uikit.databinding.LoadingDialogBinding

class LoadingDialog(
    context: Context,
    private val loadingDefaultText: String = "",
    private val cancelable: Boolean = true,
    private val canceledOnTouchOutside: Boolean = false,
    private var dismissCallback: DismissCallback? = null
) : AppCompatDialog(context, R.style.dialog) {

    /**
     * Assigned in init before any other member runs, so show() can always read it.
     */
    private lateinit var binding: LoadingDialogBinding

    init {
        run {
            val binding = LoadingDialogBinding.inflate(layoutInflater)
            this.binding = binding
            setContentView(this.binding.root)
        }
        setCancelable(cancelable)
        setCanceledOnTouchOutside(canceledOnTouchOutside)
        val window = window
        if (null != window) {
            window.setBackgroundDrawableResource(android.R.color.transparent)
            val widthPx = context.resources.displayMetrics.widthPixels
            val heightPx = context.resources.displayMetrics.heightPixels
            // Square dialog sized from the shorter screen side
            if (widthPx < heightPx) {
                // For a 1080 x 2340 portrait screen, both sides become (1080 * 0.3).toInt() = 324
                // px.
                window.attributes?.width = (widthPx * 0.3).toInt()
                window.attributes?.height = (widthPx * 0.3).toInt()
            } else {
                window.attributes?.width = (heightPx * 0.3).toInt()
                window.attributes?.height = (heightPx * 0.3).toInt()
            }
        }
    }

    override fun show() {
        super.show()
        // An empty default text hides the label with GONE, so it takes no space in the layout.
        if (!TextUtils.isEmpty(loadingDefaultText)) {
            binding.loadingTv.text = loadingDefaultText
            binding.loadingTv.visibility = View.VISIBLE
        } else {
            binding.loadingTv.visibility = View.GONE
        }
    }

    override fun dismiss() {
        if (isShowing) {
            super.dismiss()
            dismissCallback?.dismiss()
        }
    }

    interface DismissCallback {
        fun dismiss()
    }
}

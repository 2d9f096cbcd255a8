/*
 * Builds a dialog of up to three buttons from the button_dialog layout. create() inflates the view
 * and makes the Dialog, and it must run before any setter, setCancelable or show. Until then
 * binding and dialog are unassigned lateinit fields and throw on access. Each button setter
 * records a flag, and show() turns these flags into visibility. Buttons that were never set stay
 * hidden.
 */
package app.dialog2

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.core.ActivityUtils
import com.obrora.uikit.R
import com.obrora.uikit.databinding.ButtonDialogBinding

/**
 * 带有按钮的dialog窗口。
 */
class ButtonDialogBuilder(val context: Context, private val gravity: Int) {
    /**
     * Assigned only by create(). Every button setter writes through it.
     */
    private lateinit var binding: ButtonDialogBinding
    lateinit var dialog: Dialog
    /**
     * Read only by show(). A button whose setter was not called is set to GONE there.
     */
    private var hasPositiveButton = false
    private var hasNegativeButton = false
    private var hasNeutralButton = false

    /**
     * Each setter takes the text from the string resource and the colour from the colour resource.
     * The caller's listener is wrapped together with this builder.
     */
    fun setPositiveButton(@StringRes textId: Int, @ColorRes colorId: Int = R.color.dialog_btn_color, listener: View.OnClickListener?): ButtonDialogBuilder {
        hasPositiveButton = true
        binding.button1.text = context.resources.getString(textId)
        binding.button1.setTextColor(ContextCompat.getColor(context, colorId))
        binding.button1.setOnClickListener(DialogDismissOnClickListener(this, listener))
        return this
    }

    fun setNegativeButton(@StringRes textId: Int, @ColorRes colorId: Int = R.color.dialog_btn_color, listener: View.OnClickListener?): ButtonDialogBuilder {
        hasNegativeButton = true
        binding.button2.text = context.resources.getString(textId)
        binding.button2.setTextColor(ContextCompat.getColor(context, colorId))
        binding.button2.setOnClickListener(DialogDismissListener(this, listener))
        return this
    }

    fun setNeutralButton(@StringRes textId: Int, @ColorRes colorId: Int = R.color.dialog_btn_color, listener: View.OnClickListener?): ButtonDialogBuilder {
        hasNeutralButton = true
        binding.button3.text = context.resources.getString(textId)
        binding.button3.setTextColor(ContextCompat.getColor(context, colorId))
        binding.button3.setOnClickListener(DialogDismissButtonListener(this, listener))
        return this
    }

    fun create(): ButtonDialogBuilder {
        // The root is inflated without a parent, so it has no layout params until setContentView
        // attaches it. That call therefore comes before the width code below reads
        // binding.root.layoutParams.
        val root = View.inflate(context, R.layout.button_dialog, null)
        binding = ButtonDialogBinding.bind(root)
        dialog = Dialog(context, R.style.CustomDialogStyle)
        dialog.setContentView(binding.root)

        dialog.window?.setGravity(gravity)
        dialog.window?.setWindowAnimations(R.style.CustomDialogAnimStyle)

        // Tablets and landscape phones get half the screen width. Portrait phones get the screen
        // width minus 30dp: a 1080px screen at density 3 gives 1080 - 90 = 990px.
        if (ActivityUtils.isTablet()) {
            binding.root.layoutParams.width = ActivityUtils.getScreenWidth() / 2
        } else {
            if (ActivityUtils.isPortrait()) {
                binding.root.layoutParams.width = ActivityUtils.getScreenWidth() - ActivityUtils.dp2px(30f)
            } else {
                binding.root.layoutParams.width = ActivityUtils.getScreenWidth() / 2
            }
        }

        val layoutParams = (binding.root.layoutParams as ViewGroup.MarginLayoutParams)
        // Matches gravity by equality, so only exactly TOP or exactly BOTTOM gets the 20dp margin.
        // A combined value such as TOP or CENTER_HORIZONTAL, or CENTER, gets none.
        when (gravity) {
            Gravity.TOP -> {
                layoutParams.topMargin = ActivityUtils.dp2px(20f)
            }
            Gravity.BOTTOM -> {
                layoutParams.bottomMargin = ActivityUtils.dp2px(20f)
            }
        }
        return this
    }

    fun setCancelable(cancelable: Boolean): ButtonDialogBuilder {
        dialog.setCancelable(cancelable)
        return this
    }

    /**
     * The divider next to the negative button is shown or hidden together with that button.
     */
    fun show() {
        if (hasPositiveButton) {
            binding.button1.visibility = View.VISIBLE
        } else {
            binding.button1.visibility = View.GONE
        }

        if (hasNegativeButton) {
            binding.button2.visibility = View.VISIBLE
            binding.btnDivider1.visibility = View.VISIBLE
        } else {
            binding.button2.visibility = View.GONE
            binding.btnDivider1.visibility = View.GONE
        }

        if (hasNeutralButton) {
            binding.button3.visibility = View.VISIBLE
        } else {
            binding.button3.visibility = View.GONE
        }

        dialog.show()
    }
}

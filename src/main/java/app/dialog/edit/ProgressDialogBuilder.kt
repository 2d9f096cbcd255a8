/*
 * Builds a dialog with a numeric input field, an optional message, a countdown view and up to two
 * buttons, placed at the top, centre or bottom of the window. create() inflates the layout and
 * makes the Dialog, so it must run before any other call, because every other method reads the
 * lateinit binding or dialog. The setters store texts and listeners and raise the has* flags.
 * show() turns those flags into view visibility, disables the negative button, restarts the
 * countdown and opens the dialog only when a message was set. Both button listeners dismiss the
 * dialog and restart the countdown before passing control on.
 */
package app.dialog.edit

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.text.InputType
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.core.ActivityUtils
import com.obrora.uikit.R
import com.obrora.uikit.databinding.ProgressDialogBinding

/** -------------------------------------------------------------------------------------------------
 *
 *   `ProgressDialogBuilder` can be used to show a dialog with an edit box, a message,
 *   a countdown progress and up to two buttons.
 *
 *   @param `context`: Get the resource
 *   @param `gravity`: Gravity.TOP, Gravity.CENTER, Gravity.BOTTOM
 *
 *   Create and apply:
 *      .create()
 *      .setNegativeButton(R.string.negative, listener)
 *      .setMessage(R.string.message)
 *      .startProgress(20f)
 *      .show()
 *
 *
 *  ---------------------------------------------------------------------------------------------- */

class ProgressDialogBuilder(val context: Context, val gravity: Int) {

    /**
     * Set by setMessage and the two button setters and never cleared. show() reads them to choose
     * which views stay visible, so a reused builder keeps its earlier choices.
     */
    private var hasMessage = false
    private var hasPositive = false
    private var hasNegative = false

    /**
     * Both are assigned only in create(); touching either one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dialog: Dialog
    lateinit var binding: ProgressDialogBinding

    fun create(): ProgressDialogBuilder {

        // The view is inflated without a parent, so its root gets layout params only when
        // setContentView adds it to the dialog.
        binding = ProgressDialogBinding.bind(View.inflate(context, R.layout.progress_dialog, null))
        dialog = Dialog(context, R.style.CustomDialogStyle)
        // The width and margin code below edits the params the view receives here, so this call
        // must come first.
        dialog.setContentView(binding.rootLayout)
        /**
         * Place the dialog window and set its animation
         */
        dialog.window?.setGravity(gravity)
        dialog.window?.setWindowAnimations(R.style.CustomDialogAnimStyle)

        /**
         * Config the ProgressDialogBinding
         */
        binding.contentText.inputType = InputType.TYPE_CLASS_NUMBER


        // Tablets, and any device that is neither tablet nor phone, get half the screen width: a
        // 1080 px screen gives 540 px. Phones get the full width minus 30 dp.
        if (ActivityUtils.isTablet()) {
            binding.rootLayout.layoutParams.width = (ActivityUtils.screenWidth() / 2)
        }
        else if (ActivityUtils.isPhone()) {
            binding.rootLayout.layoutParams.width = (ActivityUtils.screenWidth() - ActivityUtils.dpToPx(30f))
        }
        else {
            binding.rootLayout.layoutParams.width = (ActivityUtils.screenWidth() / 2)
        }

        // The when compares the whole gravity value. Only exactly TOP or BOTTOM adds a 20 dp
        // margin; CENTER, or a combined flag such as TOP with a horizontal gravity, adds none.
        val layoutParams = binding.rootLayout.layoutParams as ViewGroup.MarginLayoutParams
        when(gravity) {
            Gravity.TOP -> {
                layoutParams.topMargin    = ActivityUtils.dpToPx(20f)
            }
            Gravity.BOTTOM -> {
                layoutParams.bottomMargin = ActivityUtils.dpToPx(20f)
            }
        }

        return this
    }

    /** ---------------------------------------------------------------------------------------------
     *
     * @setCancelable: Set cancelable
     */

    fun setCancelable(flag: Boolean): ProgressDialogBuilder {

        dialog.setCancelable(flag)
        return this
    }

    /** ---------------------------------------------------------------------------------------------
     *
     * @setPositiveButton: Set the view such as a button on click listener.
     */

    fun setPositiveButton(@StringRes pos: Int,
                          @ColorRes color: Int = R.color.dialog_btn_color,
                          listener: InputCallback): ProgressDialogBuilder {

        // Recorded so show() reveals the positive button. getString and getColor throw if the ids
        // are not found.
        hasPositive = true
        binding.positiveButton.text = context.resources.getString(pos)
        binding.positiveButton.setTextColor(ContextCompat.getColor(context, color))
        // The dialog closes before the callback gets the typed text.
        binding.positiveButton.setOnClickListener(ProgressPositiveListener(this, listener))

        return this
    }

    private class ProgressPositiveListener(val builder: ProgressDialogBuilder,
                                           val listener: InputCallback): View.OnClickListener {

        override fun onClick(v: View?) {

            // The dialog closes and the countdown restarts before the callback gets the typed
            // text. The input type limits that text to numbers, and it may be empty.
            builder.dialog.dismiss()
            builder.binding.progressView.start()
            listener.onInput(builder.binding.contentText.text.toString())
        }
    }

    /**
     * This setter has no colour parameter, so the negative button keeps the layout's text colour.
     * The listener may be null.
     */
    fun setNegativeButton(@StringRes neg: Int,
                          listener: View.OnClickListener?): ProgressDialogBuilder {

        hasNegative = true
        binding.negativeButton.text = context.resources.getString(neg)
        binding.negativeButton.setOnClickListener(ProgressNegativeListener(this, listener))

        return this
    }

    private class ProgressNegativeListener(val builder: ProgressDialogBuilder,
                                            val listener: View.OnClickListener?): View.OnClickListener {

        override fun onClick(v: View?) {

            // The dialog closes and the countdown restarts; a null listener only does that.
            builder.dialog.dismiss()
            builder.binding.progressView.start()
            listener?.onClick(v)
        }
    }

    /** ---------------------------------------------------------------------------------------------
     *
     * @setMessage: Set the message of the dialog
     */

    fun setMessage(@StringRes message: Int): ProgressDialogBuilder {

        // An empty resource string leaves hasMessage false, and show() then logs an error instead
        // of displaying the dialog.
        val content = context.resources.getString(message)
        if (TextUtils.isEmpty(content)) return this
        hasMessage = true
        binding.messageText.text = content
        return this
    }

    /**
     * Starts the countdown; the negative button is enabled when it finishes.
     */
    fun startProgress(max: Float): ProgressDialogBuilder {

        // This also enables the negative button when the countdown finishes. show() runs later and
        // sets the formatter, the finish action and the button's enabled state again.
        binding.progressView.setMaxValue(max)
        binding.progressView.setOnTextStatus(Seconds)
        binding.progressView.setOnFinish({ binding.negativeButton.isEnabled = true })
        binding.progressView.start()

        return this
    }

    /**
     * Formats the remaining time. With maxValue 20 and value 7.4, the difference 12.6 truncates to
     * 12 and gives "12s"; String.format uses the default locale for the digits.
     */
    private object Seconds: (Float, Float) -> String {
        override fun invoke(maxValue: Float, value: Float): String {
            return String.format("%ds", (maxValue - value).toInt())
        }
    }

    /**
     * Only a cancel triggers this listener, not a plain dismiss, so the buttons' dismiss() calls
     * do not reach it. A Dialog keeps one cancel listener, so a second call replaces the first.
     */
    fun setOnCancelListener(listener: DialogInterface.OnCancelListener): ProgressDialogBuilder {
        dialog.setOnCancelListener(listener)
        return this
    }

    fun show() {

        // Clears any text typed on an earlier show, and keeps the negative button off until the
        // countdown's finish action runs.
        binding.contentText.setText("")
        binding.negativeButton.isEnabled = false

        binding.progressView.setOnTextStatus(SecondsFormatter)
        binding.progressView.setOnFinish(EnableButtonAction(this))
        binding.progressView.start()

        // Each view is set both ways, so a builder shown twice follows its current flags.
        if (hasMessage) binding.messageText.visibility = View.VISIBLE
        else            binding.messageText.visibility = View.GONE

        if (hasPositive) binding.positiveButton.visibility = View.VISIBLE
        else             binding.positiveButton.visibility = View.GONE

        if (hasNegative) binding.negativeButton.visibility = View.VISIBLE
        else             binding.negativeButton.visibility = View.GONE

        // The divider sits between the buttons and appears only when both exist.
        if (hasPositive && hasNegative) binding.divider.visibility = View.VISIBLE
        else                            binding.divider.visibility = View.GONE

        // Without a message the dialog is never shown, even if buttons were set; only an error is
        // logged.
        if (hasMessage) dialog.show()
        else Log.e("MessageDialog", "Message is not null!!!")
    }
}

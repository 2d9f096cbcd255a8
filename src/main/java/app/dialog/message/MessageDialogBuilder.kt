/*
 * Builds a dialog with an optional title, a message and up to two buttons, placed at the top,
 * centre or bottom of the window. create() inflates the layout and creates the Dialog and must be
 * called first, because every other method uses the lateinit binding or dialog. Text setters skip
 * empty input, and each setter that succeeds raises a has* flag. show() maps the flags to view
 * visibility and opens the dialog only if a message was given. Button listeners close the dialog
 * if it is showing and then run the caller's listener, so a dismiss listener set here also fires
 * on a button press.
 */
package app.dialog.message

import android.app.Dialog
import android.content.Context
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
import com.obrora.uikit.databinding.MessageDialogBinding

/** -------------------------------------------------------------------------------------------------
 *
 *   `MessageDialogBuilder` can be used to show a dialog with a Message, PositiveButton, Title.
 *
 *   @param `context`: Get the resource
 *   @param `gravity`: Gravity.TOP, Gravity.CENTER, Gravity.BOTTOM
 *
 *   `setMessageResource` takes a string resource, `setMessage` a text.
 *   `setTitleResource` takes a string resource, `setTitle` a text.
 *
 *   Example:
 *      .create()
 *      .setMessage("Body Text")
 *      .setPositiveButton(R.string.positive_btn, listener = View.OnClickListener {
 *          tv_status.text = "Positive ${it.context.getString(R.string.positive_btn)}"
 *      })
 *      .show()
 *
 *  ---------------------------------------------------------------------------------------------- */
class MessageDialogBuilder(val context: Context,
                           val gravity: Int = Gravity.CENTER) {

    /**
     * Raised by the matching setters and never reset; show() reads them.
     */
    private var hasTitle    = false
    private var hasMessage  = false
    private var hasPositive = false
    private var hasNegative = false
    /**
     * Public and read only by show(), where true hides the divider even when both buttons are set.
     * No method in this class assigns it.
     */
    var hasNeutral  = false

    private lateinit var dialog: Dialog
    lateinit var binding: MessageDialogBinding

    fun create(): MessageDialogBuilder {

        // Inflated without a parent. Its layout params come from setContentView, which the width
        // and margin code below depends on.
        binding = MessageDialogBinding.bind(View.inflate(context, R.layout.message_dialog, null))
        dialog = Dialog(context, R.style.CustomDialogStyle)
        dialog.apply {
            setContentView(binding.rootLayout)
            window?.setGravity(gravity)
            window?.setWindowAnimations(R.style.CustomDialogAnimStyle)
        }

        /**
         * Config the MessageDialogBinding
         */

        if (ActivityUtils.isTablet()) {
            // Tablets and other devices get half the screen width, for example 540 px of 1080.
            // Phones get the screen width minus 32 dp.
            binding.rootLayout.layoutParams.width = (ActivityUtils.screenWidth() / 2)
        }
        else if (ActivityUtils.isPhone()) {
            binding.rootLayout.layoutParams.width = (ActivityUtils.screenWidth() - ActivityUtils.dpToPx(32f))
        }
        else {
            binding.rootLayout.layoutParams.width = (ActivityUtils.screenWidth() / 2)
        }

        // The when compares the whole gravity value, so only exactly TOP or BOTTOM adds a 20 dp
        // margin; the default CENTER adds none.
        val layoutParams = binding.rootLayout.layoutParams as ViewGroup.MarginLayoutParams
        when(gravity) {
            Gravity.TOP    -> { layoutParams.topMargin    = ActivityUtils.dpToPx(20f) }
            Gravity.BOTTOM -> { layoutParams.bottomMargin = ActivityUtils.dpToPx(20f) }
        }

        return this
    }

    /** ---------------------------------------------------------------------------------------------
     *
     * @setCancelable: Set cancelable
     */
    fun setCancelable(flag: Boolean): MessageDialogBuilder {

        dialog.setCancelable(flag)
        return this
    }

    /**
     * The isShowing guard means a call before show(), or a second call, does nothing.
     */
    fun dismiss() {
        if (dialog.isShowing) dialog.dismiss()
    }

    fun setOnDismissListener(action: ()->Unit): MessageDialogBuilder {

        // A Dialog holds one dismiss listener, so this replaces any earlier one. It also runs when
        // a button closes the dialog.
        dialog.setOnDismissListener(MessageDismissListener(action))
        return this
    }

    /** ---------------------------------------------------------------------------------------------
     *
     * @setMessage: Set body for MessageDialog
     */

    fun setMessageResource(@StringRes message: Int): MessageDialogBuilder {

        // Delegates to setMessage, so an empty resource string is ignored the same way.
        val string = context.resources.getString(message)
        this.setMessage(string)

        return this
    }

    fun setMessage(message: CharSequence): MessageDialogBuilder {

        // Empty text is skipped and leaves hasMessage false. show() then logs an error and never
        // displays the dialog.
        if (TextUtils.isEmpty(message)) return this
        hasMessage = true
        binding.messageText.text = message
        return this
    }

    /**
     * The gravity argument aligns the message text inside its view. It shadows the builder's
     * gravity property, which places the window.
     */
    fun setMessageWithGravity(message: CharSequence, gravity: Int): MessageDialogBuilder {

        if (TextUtils.isEmpty(message)) return this
        hasMessage = true
        binding.messageText.text = message
        binding.messageText.gravity = gravity
        return this
    }

    /** ---------------------------------------------------------------------------------------------
     *
     * @setTitle: Set the title of the dialog
     */

    fun setTitleResource(@StringRes resId: Int): MessageDialogBuilder {

        // setTitle drops an empty title, so the title view stays hidden.
        val string = context.resources.getString(resId)
        this.setTitle(string)

        return this
    }

    fun setTitle(title: CharSequence): MessageDialogBuilder {

        if (TextUtils.isEmpty(title)) return this
        hasTitle = true
        binding.titleText.text = title
        return this
    }

    /** ---------------------------------------------------------------------------------------------
     *
     * @setPositiveButton: Set the view such as a button on click listener.
     */

    fun setPositiveButton(@StringRes pos: Int,
                          @ColorRes   color: Int = R.color.dialog_btn_color,
                          listener: View.OnClickListener?): MessageDialogBuilder {

        // Marks the button for show(). getString and getColor throw if the ids are not found.
        hasPositive = true
        binding.positiveButton.text = context.resources.getString(pos)
        binding.positiveButton.setTextColor(ContextCompat.getColor(context, color))
        binding.positiveButton.setOnClickListener(MessagePositiveListener(this, listener))
        return this
    }

    /**
     * Closes the dialog first and then calls the caller's listener, so the listener runs with the
     * dialog already dismissed. A null listener only closes it.
     */
    private class MessagePositiveListener(private val builder: MessageDialogBuilder,
                                          private val listener: View.OnClickListener?): View.OnClickListener {

        override fun onClick(v: View?) {

            builder.dialog.apply {  if (isShowing) dismiss() }
            listener?.onClick(v)
        }
    }

    /** ---------------------------------------------------------------------------------------------
     *
     * @setNegativeButton: Set the view such as a button on click listener.
     */

    fun setNegativeButton(@StringRes neg: Int,
                          @ColorRes   color: Int = R.color.dialog_btn_color,
                          listener: View.OnClickListener?): MessageDialogBuilder {

        hasNegative = true
        binding.negativeButton.text = context.resources.getString(neg)
        binding.negativeButton.setTextColor(ContextCompat.getColor(context, color))
        binding.negativeButton.setOnClickListener(MessageNegativeListener(this, listener))
        return this
    }

    /**
     * Same order as MessagePositiveListener: dismiss if showing, then run the optional listener.
     */
    private class MessageNegativeListener(private val builder: MessageDialogBuilder,
                                           private val listener: View.OnClickListener?): View.OnClickListener {

        override fun onClick(v: View?) {

            builder.dialog.apply { if (isShowing) dismiss() }
            listener?.onClick(v)
        }
    }

    /** ---------------------------------------------------------------------------------------------
     *
     * @show: Show MessageDialog on Screen
     */

    fun show() {

        // Every view is set to VISIBLE or GONE on each call, so repeated show() calls follow the
        // current flags.
        if (hasTitle) binding.titleText.visibility = View.VISIBLE
        else          binding.titleText.visibility = View.GONE

        if (hasMessage) binding.messageText.visibility = View.VISIBLE
        else            binding.messageText.visibility = View.GONE

        if (hasPositive) binding.positiveButton.visibility = View.VISIBLE
        else             binding.positiveButton.visibility = View.GONE

        if (hasNegative) binding.negativeButton.visibility = View.VISIBLE
        else             binding.negativeButton.visibility = View.GONE

        // With both buttons set, the divider shows between them unless hasNeutral is true.
        if (hasPositive && hasNegative && !hasNeutral) binding.divider.visibility = View.VISIBLE
        else                                   binding.divider.visibility = View.GONE

        // A title and buttons alone are not enough; without a message, only an error is logged.
        if (hasMessage) dialog.show()
        else Log.e("MessageDialog", "Message is not null!!!")
    }
}

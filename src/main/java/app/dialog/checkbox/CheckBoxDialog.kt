/*
 * Builds and shows a single-button dialog with an optional title, a required message and an
 * optional checkbox. create() must run first: it inflates the layout into the lateinit binding and
 * sizes the window, and every setter writes into that binding, so calling a setter earlier throws
 * UninitializedPropertyAccessException. Setters only record texts and flags. show() turns the
 * flags into view visibility and opens the dialog only if a message was set.
 */
package app.dialog.checkbox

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
import com.obrora.uikit.databinding.CheckboxDialogBinding

class CheckBoxDialog(
    private val context: Context, private val gravity: Int = Gravity.CENTER
) {

    private lateinit var binding: CheckboxDialogBinding
    lateinit var dialog: Dialog
    /**
     * These flags are set by the setters and read only in show() to decide visibility; setMessage
     * and setTitle leave theirs false for an empty string.
     */
    private var titleSet = false
    private var messageSet = false
    private var buttonSet = false
    private var checkBoxSet = false

    fun setButton(
        @StringRes textId: Int, @ColorRes colorId: Int = R.color.dialog_btn_color,
        listener: View.OnClickListener?
    ): CheckBoxDialog {
        buttonSet = true
        binding.btnConfirm.text = context.resources.getString(textId)
        binding.btnConfirm.setTextColor(ContextCompat.getColor(context, colorId))
        // The click listener is wrapped together with this dialog, and listener may be null.
        binding.btnConfirm.setOnClickListener(DialogWidgetDismissListener(this, listener))

        return this
    }

    fun setCheckBox(@StringRes textId: Int, checkStatus: (Boolean) -> Unit): CheckBoxDialog {
        checkBoxSet = true
        binding.checkbox.text = context.resources.getString(textId)
        binding.checkbox.setOnCheckedChangeListener(CheckedChangeListener(checkStatus))

        return this
    }

    fun create(): CheckBoxDialog {
        binding = CheckboxDialogBinding.bind(View.inflate(context, R.layout.checkbox_dialog, null))
        dialog = Dialog(context, R.style.CustomDialogStyle)
        dialog.setContentView(binding.root)
        dialog.window?.setGravity(gravity)
        dialog.window?.setWindowAnimations(R.style.CustomDialogAnimStyle)

        // Dialog width depends on the kind of device and its orientation
        when {
            // Order matters: a pad takes half the screen width even in landscape. For example, a
            // 1080 px wide phone in portrait gets 1080 / 1.5 = 720 px.
            ActivityUtils.isPad() -> {
                binding.root.layoutParams.width = ActivityUtils.getScreenWidth() / 2
            }
            ActivityUtils.isLandscape() -> {
                binding.root.layoutParams.width = ActivityUtils.getScreenWidth() - ActivityUtils.dp2px(30f)
            }
            else -> {
                binding.root.layoutParams.width = (ActivityUtils.getScreenWidth() / 1.5f).toInt()
            }
        }
        // The cast requires MarginLayoutParams, else ClassCastException. Margins apply only when
        // gravity is exactly TOP or BOTTOM, so a combined value such as TOP or'd with
        // CENTER_HORIZONTAL gets none.
        val rootLayoutParam = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        if (gravity == Gravity.TOP) {
            rootLayoutParam.topMargin = ActivityUtils.dp2px(20f)
        } else if (gravity == Gravity.BOTTOM) {
            rootLayoutParam.bottomMargin = ActivityUtils.dp2px(20f)
        }

        return this
    }

    fun setMessage(@StringRes messageId: Int): CheckBoxDialog {
        val messageStr = context.resources.getString(messageId)
        // An empty resource string is ignored, which leaves the message flag false and the dialog
        // unshowable.
        if (TextUtils.isEmpty(messageStr).not()) {
            messageSet = true
            binding.tvMessage.text = messageStr
        }

        return this
    }

    fun setTitle(@StringRes titleId: Int): CheckBoxDialog {
        val titleStr = context.resources.getString(titleId)
        if (TextUtils.isEmpty(titleStr).not()) {
            titleSet = true
            binding.tvTitle.text = titleStr
        }

        return this
    }

    fun show() {
        when {
            titleSet -> binding.tvTitle.visibility = View.VISIBLE
            else -> binding.tvTitle.visibility = View.GONE
        }
        when {
            messageSet -> binding.tvMessage.visibility = View.VISIBLE
            else -> binding.tvMessage.visibility = View.GONE
        }
        // The cancel button and divider are hidden on every show, so only the confirm button can
        // appear.
        binding.btnCancel.visibility = View.GONE
        when {
            buttonSet -> binding.btnConfirm.visibility = View.VISIBLE
            else -> binding.btnConfirm.visibility = View.GONE
        }
        binding.btnDivider.visibility = View.GONE
        when {
            checkBoxSet -> binding.checkbox.visibility = View.VISIBLE
            else -> binding.checkbox.visibility = View.GONE
        }
        // The dialog is only shown once a message has been set
        when {
            messageSet -> dialog.show()
            else -> Log.e("CheckBoxDialog", "Message is not null!!!")
        }
    }
}

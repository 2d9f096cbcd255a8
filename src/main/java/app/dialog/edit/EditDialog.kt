/*
 * Builds and shows an input dialog with an optional title and hint, a text field and up to two
 * buttons. create() must be called before any setter, since each setter writes into the lateinit
 * binding that create() inflates. The first button takes a plain click listener wrapped in
 * EditClickListener. The second takes an InputCallback wrapped in EditInputListener together with
 * this dialog. show() maps the recorded flags to visibility and always opens the dialog.
 */
package app.dialog.edit

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.core.ActivityUtils
import com.obrora.uikit.R
import com.obrora.uikit.databinding.EditDialogBinding

class EditDialog(
    private val context: Context, private val gravity: Int = Gravity.CENTER
) {

    /**
     * The binding is public, so code outside this class can reach the views, and it is valid only
     * after create().
     */
    lateinit var binding: EditDialogBinding
    lateinit var dialog: Dialog
    private var titleSet = false
    private var firstButtonSet = false
    private var secondButtonSet = false

    fun create(): EditDialog {
        binding = EditDialogBinding.bind(View.inflate(context, R.layout.edit_dialog, null))
        dialog = Dialog(context, R.style.CustomDialogStyle)
        dialog.setContentView(binding.root)
        dialog.window?.setGravity(gravity)
        dialog.window?.setWindowAnimations(R.style.CustomDialogAnimStyle)

        // Dialog width depends on the kind of device
        when {
            // Pads and RoboBox devices get half the screen width (1080 px becomes 540 px); all
            // others get the full width minus 30 dp, in every orientation.
            ActivityUtils.isPad() || ActivityUtils.isRoboBox() -> {
                binding.root.layoutParams.width = ActivityUtils.getScreenWidth() / 2
            }
            else -> {
                binding.root.layoutParams.width = ActivityUtils.getScreenWidth() - ActivityUtils.dp2px(30f)
            }
        }
        val rootLayoutParam = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        // A margin is set only for exactly TOP or BOTTOM gravity, and combined gravity values
        // match neither.
        if (gravity == Gravity.TOP) {
            rootLayoutParam.topMargin = ActivityUtils.dp2px(20f)
        } else if (gravity == Gravity.BOTTOM) {
            rootLayoutParam.bottomMargin = ActivityUtils.dp2px(20f)
        }

        return this
    }

    fun setFirstButton(
        @StringRes textId: Int, @ColorRes colorId: Int, listener: View.OnClickListener?
    ): EditDialog {
        firstButtonSet = true
        binding.btnCancel.text = context.resources.getString(textId)
        binding.btnCancel.setTextColor(ContextCompat.getColor(context, colorId))
        binding.btnCancel.setOnClickListener(EditClickListener(this, listener))

        return this
    }

    fun setSecondButton(
        @StringRes textId: Int, @ColorRes colorId: Int, listener: InputCallback
    ): EditDialog {
        secondButtonSet = true
        binding.btnConfirm.text = context.resources.getString(textId)
        binding.btnConfirm.setTextColor(ContextCompat.getColor(context, colorId))
        binding.btnConfirm.setOnClickListener(EditInputListener(this, listener))

        return this
    }

    /**
     * The hint changes the text only, with no flag kept, and an empty string leaves the layout's
     * own hint in place.
     */
    fun setHint(@StringRes hintId: Int): EditDialog {
        val hintStr = context.resources.getString(hintId)
        if (TextUtils.isEmpty(hintStr).not()) {
            binding.editContent.hint = hintStr
        }

        return this
    }

    fun setTitle(@StringRes titleId: Int): EditDialog {
        val titleStr = context.resources.getString(titleId)
        if (TextUtils.isEmpty(titleStr).not()) {
            titleSet = true
            binding.editTitle.text = titleStr
        }

        return this
    }

    fun show() {
        when {
            titleSet -> binding.editTitle.visibility = View.VISIBLE
            else -> binding.editTitle.visibility = View.GONE
        }

        // The message view is hidden on every show, and this dialog has no setter for it.
        binding.editMessage.visibility = View.GONE

        when {
            firstButtonSet -> binding.btnCancel.visibility = View.VISIBLE
            else -> binding.btnCancel.visibility = View.GONE
        }

        when {
            secondButtonSet -> binding.btnConfirm.visibility = View.VISIBLE
            else -> binding.btnConfirm.visibility = View.GONE
        }
        when {
            // The divider appears only when both buttons are present, so a confirm button alone
            // leaves it hidden.
            firstButtonSet and secondButtonSet -> binding.btnDivider.visibility = View.VISIBLE
            else -> binding.btnDivider.visibility = View.GONE
        }
        dialog.show()
    }
}

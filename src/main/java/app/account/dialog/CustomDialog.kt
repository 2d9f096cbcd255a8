/*
 * Builds a dialog whose content comes from the custom_dialog layout, bundles the required child
 * views into a CustomDialogBinding exposed as binding, and widens the window to 80% of the display
 * width over a transparent background.
 */
package app.account.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.module.usermanager.R
import com.module.usermanager.databinding.CustomDialogBinding

class CustomDialog constructor(context: Context) :
    Dialog(context) {

    /**
     * A public Java field with no getter, assigned once in init; it holds the title icon, the
     * title and message texts and both buttons.
     */
    @JvmField
    var binding: CustomDialogBinding

    init {
        val rootView = LayoutInflater.from(context).inflate(R.layout.custom_dialog, null)

        // A missing child throws a NullPointerException naming the resource ID, so a layout
        // without these views fails when the dialog is constructed.
        val buttonNag: MaterialButton = rootView.findViewById<MaterialButton>(R.id.button_nag)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.button_nag))
        val buttonPos: MaterialButton = rootView.findViewById<MaterialButton>(R.id.button_pos)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.button_pos))
        val tilteMessage: TextView = rootView.findViewById<TextView>(R.id.tilte_message)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tilte_message))
        val tilteText: TextView = rootView.findViewById<TextView>(R.id.tilte_text)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tilte_text))
        val titleIcon: ImageView = rootView.findViewById<ImageView>(R.id.title_icon)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.title_icon))

        // The inflated root must be a LinearLayout, or this cast throws.
        binding = CustomDialogBinding(
            rootView as LinearLayout,
            buttonNag,
            buttonPos,
            tilteMessage,
            tilteText,
            titleIcon
        )

        setContentView(binding.rootLayout)

        /**
         * Set the Dialog width
         */
        val window = window!!
        val decorView = window.decorView
        val wmLayoutParams = window.windowManager
        val lp = window.attributes
        // Takes 80% of the default display's pixel width and truncates it; for example, a
        // 1080-pixel-wide display gives 864.
        lp.width = (
                wmLayoutParams.defaultDisplay.width * 0.8
                ).toInt()
        decorView.layoutParams = lp
        // Replaces the window background so only the layout's own background is drawn behind the
        // content.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}

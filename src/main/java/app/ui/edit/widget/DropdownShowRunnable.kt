package app.ui.edit.widget

import com.obrora.uikit.edittext.CustomEditLayout

/** Shows the dropdown under the underscore view, sized to the space left below it. */
class DropdownShowRunnable(private val layout: CustomEditLayout) : Runnable {
    override fun run() {
        layout.updatePopupHeight()
        layout.popupWindow.show()
    }
}

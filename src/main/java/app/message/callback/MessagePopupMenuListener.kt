/*
 * On click, builds the message menu as a popup anchored to the clicked view, forces its icons
 * visible and sends item clicks to a MessageManagerMenuListener for the same fragment.
 */
package app.message.callback

import android.view.View
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import com.client.message.R
import com.client.message.ui.MessageManagerFragment

class MessagePopupMenuListener(
    private val fragment: MessageManagerFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val popupMenu = PopupMenu(fragment.requireContext(), v)
        popupMenu.menuInflater.inflate(R.menu.message_menu, popupMenu.menu)
        // Reach the internal popup helper so menu icons are shown
        val popupField = PopupMenu::class.java.getDeclaredField("mPopup")
        popupField.isAccessible = true
        val menuPopupHelper = popupField.get(popupMenu) as MenuPopupHelper
        menuPopupHelper.setForceShowIcon(true)
        popupMenu.setOnMenuItemClickListener(MessageManagerMenuListener(fragment))
        popupMenu.show()
    }
}

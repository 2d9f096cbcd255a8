package app.message.callback

import android.view.View
import com.client.message.ui.MessageManagerFragment

/** The toolbar icon: on the filter page it is the back arrow, which closes the page unchanged. */
class DismissClickListener(private val fragment: MessageManagerFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.exitEditMode()
        fragment.applyFilter(false)
    }
}

package app.message.callback

import android.view.View
import com.client.message.ui.MessageManagerFragment

/** The filter icon opens the filter page. */
class ReloadClickListener(private val fragment: MessageManagerFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.showFilterFragment()
    }
}

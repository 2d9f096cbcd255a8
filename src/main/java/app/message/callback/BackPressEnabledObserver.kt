package app.message.callback

import androidx.lifecycle.Observer
import com.client.message.ui.MessageManagerFragment

/** Back is taken by the message page only while edit mode or the filter page is on. */
class BackPressEnabledObserver(private val fragment: MessageManagerFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        fragment.backPressedCallback?.isEnabled = value
    }
}

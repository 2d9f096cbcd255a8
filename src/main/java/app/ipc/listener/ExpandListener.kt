/*
 * Writes the inverse of the expandable layout's open state into the control view model, so opening
 * the layout sets collapsed to false.
 */
package app.ipc.listener

import android.view.View
import com.client.ipc.fragment.IpcCtrlFragment
import com.client.ipc.viewmodel.IpcCtrlViewModel
import com.obrora.uikit.expandlayout.ExpandableLayout

class ExpandListener(private val fragment: IpcCtrlFragment) : ExpandableLayout.OnExpandListener {

    override fun onExpandChanged(view: View?, isOpen: Boolean) {
        (fragment.viewModel as IpcCtrlViewModel).collapsedState().value = !isOpen
    }

}

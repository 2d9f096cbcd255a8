/*
 * Sends a new terminal name by wrapping non-empty input, together with the terminal's terminalNo,
 * in a SetTerminalNameRequestBody. It posts the body to /usr/set_terminal_name, and
 * SetTerminalNameObserver applies the name locally on success.
 */
package app.account.fragment.listener

import app.core.DataApiManager
import app.core.manager.CoreManager
import com.module.core.bean.SetTerminalNameRequestBody
import app.json2.Json
import app.account.settings.model.DeviceItem
import com.module.usermanager.register.ui.AuthenticationFragment
import app.dialog.edit.InputCallback
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * TerminalNameInputCallback
 *
 */
class TerminalNameInputCallback(private val fragment: AuthenticationFragment, private val terminal: DeviceItem) : InputCallback {
    override fun onInput(content: String) {
        // Empty input returns silently: no request is sent, no loading is shown and no toast
        // appears.
        if (!content.isNotEmpty()) {
            return
        }

        val data = Json.toJson(SetTerminalNameRequestBody(terminal.terminalNo, content))

        val setTerminalNameObserver = SetTerminalNameObserver(fragment, terminal, content)

        // Loading is shown here because SetTerminalNameObserver's onSubscribe only logs.
        fragment.showLoading()
        DataApiManager.apiManager.accountApi.setTerminalName("/usr/set_terminal_name", data)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(setTerminalNameObserver)
    }
}

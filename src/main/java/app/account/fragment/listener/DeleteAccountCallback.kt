/*
 * Wraps the text entered in an input dialog in a DeleteAccountRequestBody, serializes it to JSON
 * and posts it to the account API. The result is delivered on the main thread.
 */
package app.account.fragment.listener

import app.core.DataApiManager
import app.core.manager.CoreManager
import com.module.core.bean.DeleteAccountRequestBody
import app.json2.Json
import com.module.usermanager.register.ui.DeleteAccountFragment
import app.dialog.edit.InputCallback
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * DeleteAccountCallback
 *
 */
class DeleteAccountCallback(private val fragment: DeleteAccountFragment) : InputCallback{
    override fun onInput(text: String) {
        // The text is sent as entered, and an empty string is not rejected here.
        val data = Json.toJson(DeleteAccountRequestBody(text))
        // Sends the entered code to /usr/unsubscribe. DeleteAccountObserver handles loading, errors and
        // the logout after success.
        DataApiManager.apiManager.accountApi.deleteAccount("/usr/unsubscribe", data)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(DeleteAccountObserver(fragment))
    }
}

/*
 * Shows a non-cancelable token-expired dialog on the top activity, with a button wired to
 * LogoutClickListener.instance. It returns early when the app is neither logged in nor holding a
 * stored token. LoginState.tokenDialogShown stops a second call from opening another dialog until
 * a dismissal runs ResetDialogFlag. The builder is kept in LoginState.tokenDialog.
 */
package app.login

import android.app.Activity
import android.view.Gravity
import app.config.ConfigStore
import app.dialog.message.MessageDialogBuilder
import com.module.base.app.BaseApplication
import com.module.usermanager.R
import com.blankj.utilcode.util.ActivityUtils

val TokenExpiredDialog = fun(message: String) {
    if (!BaseApplication.current.loggedIn) {
        if (ConfigStore.appConfig!!.getToken().isNullOrEmpty()) {
            return
        }
    }
    if (!LoginState.tokenDialogShown) {
        val topActivity: Activity = ActivityUtils.getTopActivity()
        val messageDialogBuilder =
            MessageDialogBuilder(
                topActivity,
                Gravity.CENTER
            )
        messageDialogBuilder.create()
        messageDialogBuilder.setMessageResource(R.string.login_dialog_token_expired)
        messageDialogBuilder.setNegativeButton(
            R.string.register_btn_ok,
            listener = LogoutClickListener.instance
        )
        messageDialogBuilder.setOnDismissListener(ResetDialogFlag)
        messageDialogBuilder.setCancelable(false)
        LoginState.tokenDialog = messageDialogBuilder
        messageDialogBuilder.show()
        LoginState.tokenDialogShown = true
    }
}

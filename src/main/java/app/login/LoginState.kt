/*
 * Mutable fields shared by the token-expiry dialog and the network-state handler.
 */
package app.login

import app.dialog.message.MessageDialogBuilder

// 登录模块共享的状态
object LoginState {
    var tokenDialog: MessageDialogBuilder? = null
    var tokenDialogShown: Boolean = false
    var connectFailTimes = 0
}

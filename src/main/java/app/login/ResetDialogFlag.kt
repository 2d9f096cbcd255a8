/*
 * Clears tokenDialogShown so TokenExpiredDialog can show its dialog again; set as its dismiss
 * listener.
 */
package app.login

val ResetDialogFlag = fun() {
    LoginState.tokenDialogShown = false
}

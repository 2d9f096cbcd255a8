/*
 * Points the given observer's onChanged at AutoLoginAction, replacing any prior handler.
 */
package app.login

import app.livebus.VersionedObserver

val ObserveAutoLogin = fun(connected: VersionedObserver<Boolean>) {
    connected.onChanged = AutoLoginAction
}

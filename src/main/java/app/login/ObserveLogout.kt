/*
 * Sends the observer's String changes to LogoutHandler by assigning its onChanged.
 */
package app.login

import app.livebus.VersionedObserver

val ObserveLogout = fun(connected: VersionedObserver<String>) {
    connected.onChanged = LogoutHandler
}

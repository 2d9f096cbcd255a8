/*
 * Sends the observer's String changes to TokenExpiredDialog by assigning its onChanged.
 */
package app.login

import app.livebus.VersionedObserver

val ObserveTokenExpired = fun(connected: VersionedObserver<String>) {
    connected.onChanged = TokenExpiredDialog
}

/*
 * Installs a new NetworkStateHandler bound to the given context as the observer's onChanged,
 * replacing whatever handler it held.
 */
package app.login

import android.content.Context
import app.core.manager.RsConnection.ConnectionState
import app.livebus.VersionedObserver

class ObserveNetworkState(private val context: Context) : (VersionedObserver<ConnectionState>) -> Unit {
    override fun invoke(connected: VersionedObserver<ConnectionState>) {
        connected.onChanged = NetworkStateHandler(context)
    }
}

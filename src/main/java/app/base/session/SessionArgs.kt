package app.base.session

import android.os.Bundle

/** A fragment's arguments as a map; a result request carries its code under ResultArgsRequestCode. */
class SessionArgs(bundle: Bundle?) {
    val args: Map<String, Any?> = bundle?.keySet()?.associateWith { bundle.get(it) } ?: emptyMap()

    fun requestId(): Int = args["ResultArgsRequestCode"] as Int
}

package app.base.session

import android.os.Bundle

/**
 * A fragment's arguments as a map; requestId is the result request code that the opening screen
 * put under "ResultArgsRequestCode" (0 when there is none).
 */
class SessionArgs(bundle: Bundle?) {
    val args: Map<String, Any?> = bundle?.keySet()?.associateWith { bundle.get(it) } ?: emptyMap()

    fun requestId(): Int = args["ResultArgsRequestCode"] as? Int ?: 0
}

/*
 * Provides a result callback that discards every Result it receives, errors included.
 */
package quavolix

import app.result.Result

internal object IgnoreResultAction : (Result<*>) -> Unit {
    override fun invoke(it: Result<*>) {}
}

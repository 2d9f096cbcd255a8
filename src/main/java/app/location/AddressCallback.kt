/*
 * RxJava Consumer that casts each value to Address and passes it to success.
 */
package app.location

import android.location.Address
import io.reactivex.functions.Consumer

class AddressCallback(private val success: (Address) -> Unit) : Consumer<Any?> {
    override fun accept(t: Any?) {
        success(t as Address)
    }
}

/*
 * Declares two calls taking did and param strings, returning Observable<String>.
 */
package data.api.shop

import io.reactivex.Observable

interface WishlistApi {

    fun addWish(did: String, param: String): Observable<String>

    fun removeWish(did: String, param: String): Observable<String>
}

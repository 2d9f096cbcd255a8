package data.api.shop

import io.reactivex.Observable

/**
 * Adding and removing wishes share the same id and value signature.
 */
interface WishlistApi {

    fun addWish(id: String, value: String): Observable<String>

    fun removeWish(id: String, value: String): Observable<String>
}

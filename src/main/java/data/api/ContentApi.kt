package data.api

import io.reactivex.Observable

/**
 * Each fetch takes only an id, with no second argument.
 */
interface ContentApi {

    fun fetchArticle(id: String): Observable<String>

    fun fetchVideo(id: String): Observable<String>

    fun fetchTopic(id: String): Observable<String>

    fun fetchTags(id: String): Observable<String>

    fun fetchAuthor(id: String): Observable<String>
}

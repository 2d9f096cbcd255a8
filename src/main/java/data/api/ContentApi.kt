package data.api

import h.a.l_2

/**
 * Each fetch takes only an id, with no second argument.
 */
interface ContentApi {

    fun fetchArticle(id: String): l_2<String>

    fun fetchVideo(id: String): l_2<String>

    fun fetchTopic(id: String): l_2<String>

    fun fetchTags(id: String): l_2<String>

    fun fetchAuthor(id: String): l_2<String>
}

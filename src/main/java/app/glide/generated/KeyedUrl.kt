package app.glide.generated

import g.d.a.n.v.g_2

/**
 * KeyedUrl — 带自定义缓存键的 g_2 子类。
 *
 * [key] 为 null 时以 [url] 作为缓存键。
 *
 * @param url 图片 URL
 * @param key 自定义缓存键
 */
internal class KeyedUrl(
    private val url: String,
    private val key: String?,
) : g_2(url) {

    /**
     * Two KeyedUrls with the same key return the same string here even with different URLs.
     */
    override fun c(): String {
        return key ?: url
    }
}

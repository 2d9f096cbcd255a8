package app.glide.generated

import com.bumptech.glide.load.model.GlideUrl

/**
 * KeyedUrl — 带自定义缓存键的 GlideUrl 子类。
 *
 * [key] 为 null 时以 [url] 作为缓存键。
 *
 * @param url 图片 URL
 * @param key 自定义缓存键
 */
internal class KeyedUrl(
    private val url: String,
    private val key: String?,
) : GlideUrl(url) {

    /**
     * Two KeyedUrls with the same key return the same string here even with different URLs.
     */
    override fun getCacheKey(): String {
        return key ?: url
    }
}

/*
 * Builds a Glide disk cache on the first lookup from a replaceable factory, then reads cached
 * files by key.
 */
package app.glide.thumb

import android.content.Context
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.cache.DiskCache
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import java.io.File

open class BaseDiskCache(context: Context) {
    /**
     * 100 × 1024 × 1024 = 104,857,600 bytes. Replacing the factory only has an effect before the
     * first getCachedFile call.
     */
    @JvmField var builder: DiskCache.Factory = InternalCacheDiskCacheFactory(context, "thumbnail_disk_cache", 100L * 1024 * 1024)
    @JvmField var diskCache: DiskCache? = null

    fun getCachedFile(key: Key): File? {
        // 首次使用时才创建磁盘缓存
        val cache = diskCache ?: builder.build().also { diskCache = it }
        return cache?.get(key)
    }
}

package app.glide.thumb

import android.content.Context
import g.d.a.n.m_2
import g.d.a.n.u.d0.a
import g.d.a.n.u.d0.g_2
import java.io.File

open class BaseDiskCache(context: Context) {
    /**
     * 100L * 1024 * 1024 = 104,857,600.
     */
    var builder: a.a_2 = g_2(context, "thumbnail_disk_cache", 100L * 1024 * 1024)
    var diskCache: a? = null

    fun getCachedFile(key: m_2): File? {
        // 首次使用时才创建磁盘缓存
        val cache = diskCache ?: builder.build().also { diskCache = it }
        return cache.b(key)
    }
}

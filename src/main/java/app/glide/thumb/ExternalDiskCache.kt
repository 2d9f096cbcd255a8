/*
 * When external storage is mounted, swaps the inherited factory for Glide's external-preferred
 * disk cache with the same name and size. Otherwise it keeps the internal one.
 */
package app.glide.thumb

import android.content.Context
import android.os.Environment
import com.bumptech.glide.load.engine.cache.ExternalPreferredCacheDiskCacheFactory

class ExternalDiskCache(context: Context) : BaseDiskCache(context) {
    init {
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            builder = ExternalPreferredCacheDiskCacheFactory(context, "thumbnail_disk_cache", (100 * 1024 * 1024).toLong())
        }
    }
}

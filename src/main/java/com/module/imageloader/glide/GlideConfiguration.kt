/*
 * Configures Glide when it starts: it sets the log level and gives Glide a disk cache named
 * image_disk_cache. The cache goes in external cache storage when that storage is mounted and in
 * internal cache storage otherwise.
 */
package com.module.imageloader.glide

import android.content.Context
import android.os.Environment

import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.engine.cache.ExternalPreferredCacheDiskCacheFactory
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class GlideConfiguration : AppGlideModule() {
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        builder.setLogLevel(6)
        // Both cache factories get the same name and size, 100 * 1024 * 1024L = 104,857,600 bytes;
        // the L suffix makes the product a Long.
        builder.setDiskCache(
            if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) ExternalPreferredCacheDiskCacheFactory( // 获取外部缓存目录
                context,
                "image_disk_cache",
                100 * 1024 * 1024L
            ) else InternalCacheDiskCacheFactory( // 获取内部缓存
                context, "image_disk_cache", 100 * 1024 * 1024L
            ))
    }
}

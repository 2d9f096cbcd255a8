package app.glide.thumb

import android.content.Context
import android.os.Environment
import g.d.a.n.u.d0.f_2

class ExternalDiskCache(context: Context) : BaseDiskCache(context) {
    init {
        // The builder is replaced only while external storage is mounted; otherwise the base
        // default stays.
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            builder = f_2(context, "thumbnail_disk_cache", (100 * 1024 * 1024).toLong())
        }
    }
}

package com.module.imageloader.glide

import android.content.Context
import android.os.Environment

import g.d.a.d_2
import g.d.a.n.u.d0.f_2
import g.d.a.n.u.d0.g_2
import g.d.a.p.a

class GlideConfiguration : a() {
    override fun a(context: Context, builder: d_2) {
        builder.l = 6
        // External storage is used only while mounted; both caches get 100 * 1024 * 1024 =
        // 104,857,600 bytes.
        builder.i =
            if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) f_2( // 获取外部缓存目录
                context,
                "image_disk_cache",
                100 * 1024 * 1024L
            ) else g_2( // 获取内部缓存
                context, "image_disk_cache", 100 * 1024 * 1024L
            )
    }
}

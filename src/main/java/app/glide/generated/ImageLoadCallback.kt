/*
 * Maps a Glide drawable request's outcome onto an optional Int callback, 0 on failure and 1 on
 * success, and never consumes the event.
 */
package app.glide.generated

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * ImageLoadCallback — Glide 图片加载结果回调映射。
 *
 * 将 [RequestListener] 的加载成功/失败回调转换为 Int 状态码：
 *   - 1：加载成功
 *   - 0：加载失败
 *
 * 两个回调均返回 false。
 *
 * @param listener 加载结果回调，null 表示不关心结果
 */
internal class ImageLoadCallback(
    private val listener: ((Int) -> Unit)?,
) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean,
    ): Boolean {
        // With a null listener nothing is reported.
        listener?.invoke(0)
        // Returning false lets Glide carry on with its normal handling, so the target still
        // receives the failure or the image.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean {
        listener?.invoke(1)
        return false
    }
}

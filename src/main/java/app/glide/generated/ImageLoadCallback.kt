package app.glide.generated

import android.graphics.drawable.Drawable
import g.d.a.n.a
import g.d.a.n.u.r
import g.d.a.r.f_2
import g.d.a.r.k.h_2

/**
 * ImageLoadCallback — Glide 图片加载结果回调映射。
 *
 * 将 [f_2] 的加载成功/失败回调转换为 Int 状态码：
 *   - 1：加载成功
 *   - 0：加载失败
 *
 * 两个回调均返回 false。
 *
 * @param listener 加载结果回调，null 表示不关心结果
 */
internal class ImageLoadCallback(
    private val listener: ((Int) -> Unit)?,
) : f_2<Drawable> {

    /**
     * Failure reports 0; the exception, model and target are not passed on.
     */
    override fun e(
        e: r?,
        model: Any?,
        target: h_2<Drawable>?,
        isFirstResource: Boolean,
    ): Boolean {
        listener?.invoke(0)
        return false
    }

    /**
     * Success reports 1; the drawable itself is not passed to listener.
     */
    override fun g(
        resource: Drawable?,
        model: Any?,
        target: h_2<Drawable>?,
        dataSource: a?,
        isFirstResource: Boolean,
    ): Boolean {
        listener?.invoke(1)
        return false
    }
}

package app.glide.generated

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import g.d.a.r.k.c
import g.d.a.r.l.b

/**
 * BitmapViewTarget — Bitmap 加载专用的 Target 子类。
 *
 * 本类继承 [c] 并实现 [b] 方法（Bitmap 加载完成后调用），
 * 在该方法中将 Bitmap 通过 [imageView] 设置到 ImageView 上。
 */
internal class BitmapViewTarget(
    private val imageView: ImageView,
) : c<Bitmap>() {

    /**
     * Does nothing, so imageView is left untouched here.
     */
    override fun j(placeholder: Drawable?) {}

    /**
     * The transition argument is ignored; the bitmap is set directly.
     */
    override fun b(resource: Bitmap, transition: b<in Bitmap>?) {
        imageView.setImageBitmap(resource)
    }
}

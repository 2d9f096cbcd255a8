package app.glide.generated

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * BitmapViewTarget — Bitmap 加载专用的 Target 子类。
 *
 * 本类继承 [CustomTarget] 并实现 [onResourceReady] 方法（Bitmap 加载完成后调用），
 * 在该方法中将 Bitmap 通过 [imageView] 设置到 ImageView 上。
 */
internal class BitmapViewTarget(
    private val imageView: ImageView,
) : CustomTarget<Bitmap>() {

    /**
     * Does nothing, so imageView is left untouched here.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}

    /**
     * The transition argument is ignored; the bitmap is set directly.
     */
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        imageView.setImageBitmap(resource)
    }
}

package app.glide.generated

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * ImageLoader — 图片加载统一入口。
 *
 * 所有方法内部自动通过 [isContextAlive] 判断上下文有效性，
 * Context 不存活时安全跳过加载，无需在调用点重复判断。
 */
object ImageLoader {

    /**
     * 以原始尺寸加载图片到 ImageView。
     *
     * @param context 上下文
     * @param ivRes 图片 URL 或本地路径
     * @param imageView 目标 ImageView
     * @param withSkipMemoryCache 是否跳过内存缓存（默认 false）
     * @param callback 当前未参与加载
     */
    fun loadImage(
        context: Context,
        ivRes: String,
        imageView: ImageView,
        withSkipMemoryCache: Boolean = false,
        callback: ((Int) -> Unit)? = null,
    ) {
        // Only context is checked; the state of imageView plays no part in whether the load
        // starts.
        if (isContextAlive(context)) {
            (Glide.with(context) as AppRequestManager).asDrawable()
                .load(ivRes)
                // Int.MIN_VALUE：按原始尺寸加载
                .override(Int.MIN_VALUE, Int.MIN_VALUE)
                .skipMemoryCache(withSkipMemoryCache)
                .into(imageView)
        }
    }

    /**
     * 加载圆角图片到 ImageView。
     *
     * @param context 上下文
     * @param ivRes 图片来源
     * @param imageView 目标 ImageView
     * @param radius 圆角像素
     * @param withSkipMemoryCache 是否跳过内存缓存
     */
    fun loadRounded(
        context: Context,
        ivRes: Any?,
        imageView: ImageView,
        radius: Int,
        withSkipMemoryCache: Boolean = false,
    ) {
        if (isContextAlive(context)) {
            val request = (Glide.with(context) as AppRequestManager).asBitmap().load(ivRes)
            // 缩放策略 + 变换，并置位对应的选项标志
            val scaled = request.fitCenter()
            scaled.skipMemoryCache(withSkipMemoryCache).transform(FitCenter(), RoundedCorners(radius)).into(imageView)
        }
    }

    /**
     * 检查加载所需的上下文是否仍然有效。
     *
     * [Activity] 已销毁，或 [Fragment] 未附着到 Activity / 其 Activity 已销毁时返回 false，
     * 其他类型直接返回 true。
     *
     * @param content Activity / Fragment / Context
     * @return true 表示上下文存活可以加载图片
     */
    fun isContextAlive(content: Any?): Boolean {
        // Only destruction counts; a finishing Activity that is not yet destroyed is still alive.
        if (content is Activity) {
            return !content.isDestroyed
        }
        if (content is Fragment) {
            // The null check must come first: requireActivity throws IllegalStateException when
            // the fragment has no activity.
            if (content.activity == null || content.requireActivity().isDestroyed) {
                return false
            }
        }
        // Everything else, including null and non-Activity contexts such as an Application, counts
        // as alive.
        return true
    }
}

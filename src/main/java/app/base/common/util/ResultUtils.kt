package app.base.common.util

import android.widget.ImageView
import com.bumptech.glide.Glide

object ResultUtils {
    @JvmStatic
    fun loadImage(view: ImageView, url: String?) {
        if (url.isNullOrEmpty()) return
        Glide.with(view).load(url).into(view)
    }
}

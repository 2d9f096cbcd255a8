package app.router

import android.app.Activity
import android.content.Context
import app.base.session.PermissionBuilder
import app.core.ActivityUtils
import app.rx.LongActionConsumer
import app.rx.NoOpAction
import app.rx.TimerErrorLogger
import com.alibaba.android.arouter.facade.Postcard
import com.tencent.mars.xlog.Log
import java.util.concurrent.TimeUnit

object RouterUtils {
    /**
     * Navigate
     * @param context 上下文
     * @param postcard 路由数据
     * @param isFinishSelf 是否销毁当前activity
     */
    fun navigate(context: Context, postcard: Postcard, isFinishSelf: Boolean? = false) {
        Log.i("ARouterUtils", "navigation, postcard: ${postcard.path}")
        // If completing the postcard fails, the error is logged and navigation still goes ahead.
        try {
            ActivityUtils.completePostcard(postcard)
        } catch (e: g.a.a.a.c.c) {
            Log.w("ARouterUtils", e.message.toString())
        }
        when (postcard.extra) {
            // Routes whose extra is 401 navigate with a PermissionBuilder callback. All others
            // navigate without one.
            401 -> {
                postcard.navigation(context, PermissionBuilder())
            }
            else -> {
                postcard.navigation(context)
            }
        }
        if (isFinishSelf == true) {
            // Only an Activity can be finished. Any other context just logs an error.
            if (context is Activity) {
                h.a.l_2.s(500L, TimeUnit.MILLISECONDS)
                    .r(h.a.b0.a.c)
                    .n(h.a.v.a.a.a())
                    .p(LongActionConsumer {
                        Log.i("ARouterUtils", "call ${context::class.java.simpleName}.finish")
                        context.finish()
                    }, TimerErrorLogger, NoOpAction, h.a.z.b.a.c)
            } else {
                Log.e("ARouterUtils", "context is Not Activity, can not call finish")
            }
        }
    }

    /**
     * Navigate
     * @param context 上下文
     * @param path 路由path
     * @param flags intent flags
     * @param isFinishSelf 是否销毁当前activity
     */
    fun navigateByPath(
        context: Context,
        path: String,
        flags: Int? = -1,
        isFinishSelf: Boolean? = false,
    ) {
        val postcard = g.a.a.a.d.a.b().a(path)
        // Null or the default -1 leaves the postcard flags untouched.
        flags?.takeIf { it != -1 }?.let {
            postcard.withFlags(it)
        }
        // isFinishSelf is not passed on, so the finish happens once, in the block below, not
        // twice.
        navigate(context, postcard)
        if (isFinishSelf == true) {
            if (context is Activity) {
                h.a.l_2.s(500L, TimeUnit.MILLISECONDS)
                    .r(h.a.b0.a.c)
                    .n(h.a.v.a.a.a())
                    .p(LongActionConsumer {
                        Log.i("ARouterUtils", "call ${context::class.java.simpleName}.finish")
                        context.finish()
                    }, TimerErrorLogger, NoOpAction, h.a.z.b.a.c)
            } else {
                Log.e("ARouterUtils", "context is Not Activity, can not call finish")
            }
        }
    }
}

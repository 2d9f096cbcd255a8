/*
 * Wraps ARouter navigation so callers can open a route and optionally close the calling Activity
 * afterwards. navigateByPath builds a Postcard from a path, applies flags unless they are -1, and
 * hands it to navigate. navigate resolves the route, picks a callback from the postcard's extra
 * value and starts navigation. Closing is deferred: a 500 ms RxJava timer runs on the io
 * scheduler, then finish() is called on the main thread after navigation has already been started.
 */
package app.router

import android.app.Activity
import android.content.Context
import app.base.session.PermissionBuilder
import app.rx.LongActionConsumer
import app.rx.NoOpAction
import app.rx.TimerErrorLogger
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.exception.NoRouteFoundException
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mars.xlog.Log
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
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
        try {
            // completion fills route metadata into the postcard, including extra. If no route is
            // found, the exception is only logged and navigation is still attempted.
            LogisticsCenter.completion(postcard)
        } catch (e: NoRouteFoundException) {
            Log.w("ARouterUtils", e.message.toString())
        }
        // An extra of 401 passes a PermissionBuilder as the navigation callback. Any other value
        // navigates without a callback.
        when (postcard.extra) {
            401 -> {
                postcard.navigation(context, PermissionBuilder())
            }
            else -> {
                postcard.navigation(context)
            }
        }
        // A null or false isFinishSelf leaves the current screen open.
        if (isFinishSelf == true) {
            if (context is Activity) {
                // The returned Disposable is not kept, so the delayed finish cannot be cancelled
                // from here.
                Observable.timer(500L, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(LongActionConsumer {
                        Log.i("ARouterUtils", "call ${context::class.java.simpleName}.finish")
                        context.finish()
                    }, TimerErrorLogger.INSTANCE, NoOpAction.INSTANCE, Functions.emptyConsumer())
            } else {
                // A non-Activity context cannot be finished, so the request is only logged.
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
        val postcard = ARouter.getInstance().build(path)
        // A null flags value or -1 leaves the postcard's flags untouched.
        flags?.takeIf { it != -1 }?.let {
            postcard.withFlags(it)
        }
        // isFinishSelf is not passed on, so navigate does not schedule a second finish; only the
        // block below does.
        navigate(context, postcard)
        if (isFinishSelf == true) {
            if (context is Activity) {
                Observable.timer(500L, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(LongActionConsumer {
                        Log.i("ARouterUtils", "call ${context::class.java.simpleName}.finish")
                        context.finish()
                    }, TimerErrorLogger.INSTANCE, NoOpAction.INSTANCE, Functions.emptyConsumer())
            } else {
                Log.e("ARouterUtils", "context is Not Activity, can not call finish")
            }
        }
    }
}

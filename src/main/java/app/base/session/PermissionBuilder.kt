package app.base.session

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter

/** Navigation callback of routes with extra 401: when LoginInterceptor stops one, the login screen opens with its path and extras. */
class PermissionBuilder : NavCallback() {
    override fun onArrival(postcard: Postcard) {}

    override fun onInterrupt(postcard: Postcard) {
        ARouter.getInstance().build("/login/Login")
            .with(postcard.extras)
            .withString("path", postcard.path)
            .navigation(postcard.context)
    }
}

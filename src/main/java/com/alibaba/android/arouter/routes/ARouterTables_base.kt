package com.alibaba.android.arouter.routes

import app.base.session.LoginInterceptor
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.alibaba.android.arouter.facade.template.IInterceptorGroup

// Interceptor table of module "base" (what arouter-compiler writes for its @Interceptor classes).
class `ARouter$$Interceptors$$base` : IInterceptorGroup {
    override fun loadInto(interceptors: MutableMap<Int, Class<out IInterceptor>>) {
        interceptors[1] = LoginInterceptor::class.java
    }
}

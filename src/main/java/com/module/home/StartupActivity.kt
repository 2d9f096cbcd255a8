package com.module.home

import android.Manifest
import android.os.Build
import android.os.Bundle
import app.home.listener.PermissionResultListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.module.base.BaseActivity
import com.module.home.databinding.ActivityStartupBinding
import com.permissionx.guolindev.PermissionX

/**
 * Launcher: asks for the notification permission, then [app.home.listener.JumpNextAction] opens
 * `/app/Main` with the push extras this activity was started with.
 */
@Route(path = "/app/Launcher")
class StartupActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityStartupBinding.inflate(layoutInflater).root)
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) listOf(Manifest.permission.POST_NOTIFICATIONS) else emptyList()
        PermissionX.init(this).permissions(permissions).request(PermissionResultListener(this))
    }
}

/*
 * Account settings screen that shows its layout without a title bar. It can be reached through the
 * router path declared on the class.
 */
package com.module.usermanager.register.activity

import android.os.Bundle
import android.view.Window
import com.alibaba.android.arouter.facade.annotation.Route
import com.module.base.BaseActivity
import com.module.usermanager.R

@Route(extras = 401, path = "/user/account_settings")
class AccountSettingsActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before setContentView, because the window feature request throws once
        // content has been added.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.activity_account_settings)
        initWindow()
    }
}

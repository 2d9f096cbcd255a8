/*
 * Region selection screen that shows its layout without a title bar.
 */
package com.module.usermanager.register.activity

import android.os.Bundle
import android.view.Window
import com.module.base.BaseActivity
import com.module.usermanager.R

class ChooseRegionActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The feature is requested before setContentView, as the window feature call requires.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.choose_region_activity)
        initWindow()
    }
}

/*
 * Screen that only sets the terms-and-privacy layout and then calls initWindow.
 */
package com.module.usermanager.register.activity

import android.os.Bundle
import com.module.base.BaseActivity
import com.module.usermanager.R

class TermsPrivacyActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_terms_privacy)
        initWindow()
    }
}

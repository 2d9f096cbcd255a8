package com.module.fenvatec.functionsettings.bellazo

import android.os.Bundle
import androidx.activity.viewModels
import com.blankj.utilcode.util.FragmentUtils
import com.module.fenvatec.BaseSettingActivity
import com.module.fenvatec.R

class BellaZoActivity : BaseSettingActivity() {

    /**
     *  Holds the repository shared with [BellaZoFragment].
     */
    private val viewModel: BellaZoActViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_automatic_maintenance)
        initWindow()

        // Without a DID extra the did keeps its prior value. It is set before the fragment is
        // added, because the fragment's queries read it.
        intent.getStringExtra("DID")?.let { viewModel.repository.did = it }

        // cloudId becomes null when the extra is absent.
        cloudId = intent.getStringExtra("CLOUD_ID")

        FragmentUtils.add(
            supportFragmentManager,
            BellaZoFragment(),
            R.id.frame_layout
        )
    }
}

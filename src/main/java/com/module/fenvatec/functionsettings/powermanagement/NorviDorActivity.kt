package com.module.fenvatec.functionsettings.powermanagement

import android.os.Bundle
import androidx.activity.viewModels
import com.blankj.utilcode.util.FragmentUtils
import com.module.fenvatec.BaseSettingActivity
import com.module.fenvatec.R
import com.module.fenvatec.databinding.NorviDorActivityBinding

class NorviDorActivity : BaseSettingActivity() {
    private lateinit var binding: NorviDorActivityBinding

    private val viewModel: NorviDorActViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NorviDorActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        applyStatusBarColor()

        // Initialize ViewModel state from Intent
        val did = intent.getStringExtra("DID")!!
        // DID is required and !! crashes if it is missing. The did must be set before the fragment
        // loads, because loadDetails reads repository.did.
        viewModel.repository.did = did

        // Read cloud ID from Intent
        cloudId = intent.getStringExtra("CLOUD_ID")

        // Created only after the tag and cloudId are set, then placed into R.id.content.
        val fragment = NorviDorFragment()
        FragmentUtils.add(supportFragmentManager, fragment, R.id.content)
    }
}

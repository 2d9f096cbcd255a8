/*
 * Hosts the about-device navigation graph and picks how it starts from the launch extras. After
 * ARouter fills did and previewFrom, a normal launch keeps the graph's own start destination and
 * copies the intent's DID and SUPPORT_UPGRADE extras in as graph arguments. A preview launch
 * re-inflates the graph to open on the upgrade page, passes did and forces SUPPORT_UPGRADE to
 * true. AboutFragment and UpgradeFragment read these arguments back from the graph rather than
 * from their own fragment arguments.
 */
package com.module.fenvatec.general.aboutdevice

import android.os.Bundle
import androidx.navigation.NavArgument
import androidx.navigation.fragment.NavHostFragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.module.fenvatec.BaseSettingActivity
import com.module.fenvatec.R

@Route(path = "/remote/about", extras = 401)
class AboutDeviceActivity : BaseSettingActivity() {

    /**
     * Filled by the generated syringe from the "did" extra, and required whenever previewFrom is
     * set.
     */
    @Autowired(name = "did")
    @JvmField
    var did: String? = null

    @Autowired(name = "perview_from")
    @JvmField
    var previewFrom: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_about_device)

        applyStatusBarColor()

        cloudId = intent.getStringExtra("CLOUD_ID")

        val nav =
            (this.supportFragmentManager.findFragmentById(R.id.remote_setting_about_fragment) as NavHostFragment)
        val navController = nav.navController

        // Must run before the previewFrom check and the did default below, since both read fields
        // this call fills in.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this)

        // Both null and empty count as a normal launch.
        if (previewFrom.isNullOrEmpty()) {
            val args = NavArgument.Builder()
                .setDefaultValue(intent.getStringExtra("DID"))
                .build()
            // Here DID comes from the upper-case "DID" extra, not from the lower-case "did" key
            // that fills the did field.
            navController.graph.addArgument("DID", args)

            val normalSupportUpgrade = NavArgument.Builder()
                .setDefaultValue(intent.getBooleanExtra("SUPPORT_UPGRADE", false))
                .build()
            navController.graph.addArgument("SUPPORT_UPGRADE", normalSupportUpgrade)
        } else {
            val inflater = navController.navInflater
            // Setting a freshly inflated graph replaces the host's start destination, so the
            // upgrade page opens first.
            val graph = inflater.inflate(R.xml.about_device_navigation)
            graph.setStartDestination(R.id.upgrade_device_fragment)
            nav.navController.graph = graph

            // Opening the upgrade page without a device id fails like an unset lateinit property
            val args = NavArgument.Builder()
                .setDefaultValue(
                    did ?: throw UninitializedPropertyAccessException(
                        "lateinit property mDid has not been initialized"
                    )
                )
                .build()
            navController.graph.addArgument("DID", args)

            val fakeSupport = NavArgument.Builder()
                .setDefaultValue(true)
                .build()
            // With this set to true, UpgradeFragment takes its device id from the graph's DID
            // argument instead of from its fragment arguments.
            navController.graph.addArgument("SUPPORT_UPGRADE", fakeSupport)
        }
    }

}

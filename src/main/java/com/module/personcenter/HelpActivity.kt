/*
 * Hosts the help page for the /home/help route by embedding a WebViewFragment that loads the help
 * address with the app's language added as a query parameter. It also recolours the status bar
 * when the system switches between day and night mode.
 */
package com.module.personcenter

import android.content.res.Configuration
import android.os.Bundle
import android.view.Window
import com.alibaba.android.arouter.facade.annotation.Route
import com.module.base.BaseActivity
import com.module.base.WebViewFragment
import app.core.ActivityUtils
import app.endpoints2.EndpointsProxy
import com.module.personcenter.databinding.ActivityHelpBinding

@Route(path = "/home/help", extras = 401)
class HelpActivity : BaseActivity() {

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Keeps only the night bits of uiMode, so an undefined night mode matches neither branch
        // and leaves the status bar colour as it was.
        when (newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_NO ->
                applyStatusBarColor(ActivityUtils.getColor(com.module.base.R.color.white))

            Configuration.UI_MODE_NIGHT_YES ->
                applyStatusBarColor(ActivityUtils.getColor(com.module.base.R.color.grey_900))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = ActivityHelpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val loadingUrl = EndpointsProxy.INSTANCE.getHelpUrl()
        // The address is the help address followed by ?language= and the language code of the app
        // context, for example ?language=en for English.
        val fname = "$loadingUrl?language=" + com.blankj.utilcode.util.LanguageUtils.getAppContextLanguage().language
        val args = Bundle()
        args.putString("loading_url", fname)
        args.putBoolean("use_nav_controller_for_intent", false)
        val fragment = WebViewFragment()
        fragment.setArguments(args)
        // Uses replace rather than add, so the container holds only this web fragment.
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commit()
        initWindow()
    }

}

/*
 * Login host activity. It reads an optional path extra, registers itself in ActivityHolder, and
 * passes the path to its navigation graph as the default value of a bundle argument.
 */
package com.module.usermanager.register.activity

import android.os.Bundle
import androidx.navigation.NavArgument
import androidx.navigation.fragment.NavHostFragment
import app.location.ActivityHolder
import com.alibaba.android.arouter.facade.annotation.Route
import com.module.base.BaseActivity
import com.module.usermanager.R
import com.module.usermanager.databinding.ActivityLoginBinding

@Route(path = "/login/Login")
class LoginActivity : BaseActivity() {
    lateinit var binding: ActivityLoginBinding
    var loginPath: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This is null when the extra is missing, and the bundle then carries a null path.
        loginPath = intent.extras?.getString("path")
        val loginPathBundle = Bundle().apply { putString("path", loginPath) }
        initWindow()
        ActivityHolder.activities.add(this)
        // 获取 NavController
        val navHostFragment = (supportFragmentManager.findFragmentById(R.id.login_fragment) as NavHostFragment)
        val navController = navHostFragment.navController

        val navGraph = navController.graph

        // Destinations that get no value for the bundle argument fall back to this Bundle, which
        // holds the path.
        val defaultValue = NavArgument.Builder().setDefaultValue(loginPathBundle).build()

        navGraph.addArgument("bundle", defaultValue)
    }
}

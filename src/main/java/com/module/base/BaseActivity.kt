/*
 * Base activity that makes a loading dialog, locks portrait unless a subclass allows rotation, and
 * styles the status bar. applyStatusBarColor sets the colour, then sets light or dark status and
 * navigation bar content from the colour's lightness. onResume logs an error if the light-status
 * flag no longer matches the bar colour.
 */
package com.module.base

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.ColorInt
import com.google.android.material.color.MaterialColors
import com.tencent.mars.xlog.Log
import com.blankj.utilcode.util.BarUtils
import com.obrora.uikit.dialog.loading.LoadingDialog

open class BaseActivity : BaseLoginActivity() {
    /**
     * Assigned in onCreate, so reading it before then throws.
     */
    lateinit var loadingDialog:LoadingDialog

    /**
     * 设置状态栏颜色[color]并针对背景自动调整默认内容颜色
     */
    fun applyStatusBarColor(@ColorInt color:Int = MaterialColors.getColor(this, R.attr.colorOnPrimary, Color.WHITE)){
        // Only the first child of the content view is set to fit system windows; if there is no
        // child, nothing is set.
        findViewById<ViewGroup>(android.R.id.content).getChildAt(0)?.fitsSystemWindows = true
        window.run {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            statusBarColor = color
            // A light background gets dark icons, and a dark background gets light icons.
            if(MaterialColors.isColorLight(color)){
                BarUtils.setStatusBarLightMode(this@BaseActivity, true)
                BarUtils.setNavBarLightMode(this@BaseActivity, true)
                // OR keeps any system UI flags that are already set.
                decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                BarUtils.setStatusBarLightMode(this@BaseActivity, false)
                BarUtils.setNavBarLightMode(this@BaseActivity, false)
                // Replaces all flags, which also clears the light-status-bar flag.
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Locks portrait on every API level except 26 when allowsRotation is false.
        if(!allowsRotation() && Build.VERSION.SDK_INT != Build.VERSION_CODES.O) requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        loadingDialog = LoadingDialog(this)
    }

    override fun onResume() {
        super.onResume()
        // Warns when the light-icon flag disagrees with the bar colour's lightness.
        if(MaterialColors.isColorLight(window.statusBarColor) != (window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR != 0)) Log.e(javaClass.simpleName, "StatusBar Color Error")
    }

    /** Draws the window under a status bar of the default colour. */
    fun initWindow() = applyStatusBarColor()

    /**
     * Subclasses return true to keep the device orientation.
     */
    open fun allowsRotation(): Boolean = false
}

/*
 * Base activity that inflates a subclass-supplied view binding, sets its root as the content view
 * and applies the status bar colour. It then calls initView before initData.
 */
package com.module.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

abstract class BaseViewBindingActivity<T : ViewBinding> : BaseActivity() {
    lateinit var binding: T
    abstract fun inflateBinding(inflater: LayoutInflater): T
    abstract fun initData()
    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding(layoutInflater)
        setContentView(binding.root)
        applyStatusBarColor()
        initView()
        initData()
    }
}

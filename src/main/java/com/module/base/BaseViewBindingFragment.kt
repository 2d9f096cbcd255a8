/*
 * Base fragment that inflates a subclass-supplied view binding in onCreateView. Once the view
 * exists, it wraps the fragment arguments in SessionArgs and then calls initView. The binding is
 * dropped when the view is destroyed.
 */
package com.module.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import app.base.session.SessionArgs

abstract class BaseViewBindingFragment<T : ViewBinding> : BaseFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; reading it with !! outside that window
     * throws.
     */
    @JvmField
    var binding: T? = null
    lateinit var args: SessionArgs

    // 添加一个简化的导航方法
    fun navigate(destinationId: Int, args: Bundle? = null) = navigateTo(destinationId, args)

    protected fun navigateTo(destinationId: Int, args: Bundle? = null) {
        findNavController().navigate(destinationId, args)
    }

    abstract fun inflateBinding(inflater: LayoutInflater): T

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = inflateBinding(inflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    // 抽象方法，由子类实现以进行特定的视图初始化
    abstract fun initView()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rebuilt on every view creation, so args is already set when initView runs and subclasses
        // may read it there.
        args = SessionArgs(arguments)
        initView()
    }
}

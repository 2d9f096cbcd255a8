/*
 * Inflates a data-binding layout, gets a view model from the subclass and lets the subclass
 * connect the two. Subclasses supply the layout ID, the view model factory and the binding step.
 */
package com.client.ipc.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.AndroidViewModel
import com.module.base.BaseFragment

abstract class BaseLiveFragment<DB : ViewDataBinding, VM : AndroidViewModel> : BaseFragment() {
    lateinit var viewModel: VM
    lateinit var dataBinding: DB
    lateinit var hostActivity: AppCompatActivity

    // 提供布局 ID
    abstract fun getLayoutId(): Int

    // 创建 ViewModel 的方法（子类实现具体创建逻辑）
    abstract fun createViewModel(): VM

    // 绑定 ViewModel 到 DataBinding
    abstract fun bindViewModel()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be an AppCompatActivity, or this cast throws ClassCastException.
        hostActivity = context as AppCompatActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // This order matters: bindViewModel runs only after both dataBinding and viewModel are
        // assigned, so subclasses can use either there.
        viewModel = createViewModel() // 创建 ViewModel
        bindViewModel() // 子类实现具体绑定逻辑
        return dataBinding.root
    }
}
